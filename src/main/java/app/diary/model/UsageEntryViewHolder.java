package app.diary.model;

import adapter.BaseViewHolder;
import app.ui.binding.LinearImageTextBinding;

/**
 * One row of the apps diary: the app's icon, its label and its minutes; the row's own title
 * text labels the number.
 */
public final class UsageEntryViewHolder extends BaseViewHolder {
    public final LinearImageTextBinding binding;

    public UsageEntryViewHolder(LinearImageTextBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item) {
        UsageEntry entry = (UsageEntry) item;
        this.binding.icon.setImageDrawable(entry.icon);
        this.binding.firstText.setText(entry.name);
        this.binding.secondText.setText(String.valueOf(entry.totalMinutes));
    }
}
