package app.ui.security;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import adapter.BaseViewHolder;
import app.ui.binding.CardRowBinding;
import model.AppSummary;

/**
 * A row of the flagged-apps list: icon, label and the threat the scan named. A tap asks the
 * system to uninstall the app; the launcher's callback learns the outcome.
 */
public final class SecurityVirusViewHolder extends BaseViewHolder<AppSummary> {
    public final CardRowBinding binding;
    public final ActivityResultLauncher<Intent> uninstallLauncher;

    public SecurityVirusViewHolder(@NonNull CardRowBinding binding, ActivityResultLauncher<Intent> uninstallLauncher) {
        super(binding.getRoot());
        this.binding = binding;
        this.uninstallLauncher = uninstallLauncher;
    }

    @Override
    public void bind(AppSummary item) {
        binding.iconImage.setImageDrawable(item.icon);
        binding.firstText.setText(item.name);
        binding.secondText.setText(item.threatName);
        binding.checkBox.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.packageName));
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            uninstallLauncher.launch(intent);
        });
    }
}
