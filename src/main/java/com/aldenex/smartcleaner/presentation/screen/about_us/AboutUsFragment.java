/*
 * Wires the about-us screen: it gives its Hilt base the binding inflater, and once the views exist
 * it sets the toolbar title and attaches click handlers to the navigation icon and the two text
 * buttons.
 */
package com.aldenex.smartcleaner.presentation.screen.about_us;

import app.aboutus.ActionClickListener;
import app.aboutus.AboutUsDisableAction;
import app.aboutus.AboutUsEnableAction;
import app.ui.binding.TextPairBinding;

public final class AboutUsFragment extends Hilt_AboutUsFragment<TextPairBinding> {
    public static final int NO_FLAGS = 0;

    public AboutUsFragment() {
        super(AboutUsBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        TextPairBinding binding = getBinding();
        binding.toolbar.title.setText(getString(2131951646));
        binding.toolbar.toolbar.setNavigationOnClickListener(new ActionClickListener(this, NO_FLAGS));

        binding.subtitle.setOnClickListener(new AboutUsEnableAction(this));

        binding.title.setOnClickListener(new AboutUsDisableAction(this));
    }
}
