package com.aldenex.smartcleaner.presentation.screen.final_screen;

import com.aldenex.smartcleaner.databinding.FragmentFinalScreenDialogBinding;
import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingDialogFragment;

/**
 * The final screen's help (R.id.action_finalScreenDialog, its endGameHelp button): what the screen
 * shows, and a close button.
 */
public final class FinalScreenDialogFragment extends ViewBindingDialogFragment<FragmentFinalScreenDialogBinding> {

    public FinalScreenDialogFragment() {
        super(FragmentFinalScreenDialogBinding::inflate);
    }

    @Override
    public final void setupViews() {
        getBinding().buttonClose.setOnClickListener(view -> dismiss());
    }
}
