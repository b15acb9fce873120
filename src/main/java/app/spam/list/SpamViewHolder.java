package app.spam.list;

import android.widget.CompoundButton;

import app.model2.AppModel;
import app.ui.binding.CardRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import adapter.BaseViewHolder;

/**
 * Row of the spam list: the app's icon, the notification's title and text, and a check box. A
 * change of the box is written to the item, then onCheckedChange recounts the selection.
 */
public final class SpamViewHolder extends BaseViewHolder {
    public final CardRowBinding binding;
    public final Function0<Unit> onCheckedChange;

    public SpamViewHolder(CardRowBinding binding, Function0<Unit> onCheckedChange) {
        super(binding.rootLayout);
        this.binding = binding;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final void bind(Object o) {
        final AppModel item = (AppModel) o;
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.iconImage.setImageDrawable(item.icon);
        this.binding.firstText.setText(item.appName);
        this.binding.secondText.setText(item.size);
        // Detached while the state is set, so a recycled row does not report its old item.
        this.binding.checkBox.setOnCheckedChangeListener(null);
        this.binding.checkBox.setChecked(item.isChecked);
        this.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                item.isChecked = isChecked;
                onCheckedChange.invoke();
            }
        });
    }
}
