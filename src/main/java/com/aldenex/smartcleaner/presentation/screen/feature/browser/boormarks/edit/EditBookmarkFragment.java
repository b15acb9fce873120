/*
 * Dialog fragment for adding or editing a bookmark. It fills the form from the static
 * currentBookmark, sets the title and the delete button from the "isAdd" argument, and wires the
 * save and delete clicks to actions. Its view model is created lazily through a chain of small
 * providers that all resolve to this fragment as the store owner. currentBookmark is read when the
 * views are set up and cleared when the view is destroyed.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import com.aldenex.smartcleaner.R;

import app.packages.UrlEntry;

import kotlin.Lazy;

import app.ui.binding.EditTextFormBinding;

import bookmark.edit.DeleteBookmarkClickAction;
import bookmark.edit.SaveBookmarkClickAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EditBookmarkFragment extends Hilt_EditBookmarkFragment<EditTextFormBinding> {

    public static final Companion companion = new Companion();
    public final Lazy viewModel;
    /**
     * Static so that a caller can hand over the bookmark before the fragment is shown; the null
     * checks in setupViews leave both fields empty when none is set.
     */
    public static UrlEntry currentBookmark;

    public EditBookmarkFragment() {
        super(BindingInflater.INSTANCE);
        FragmentOwnerProvider factoryProvider = new FragmentOwnerProvider(this);
        // NONE mode skips locking, and this one Lazy is shared by the store, extras and factory
        // providers so that all of them see the same owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(factoryProvider));

        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(EditBookmarkViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner)
        );
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawableResource(R.color.dialog_background);
        return dialog;
    }

    @Override
    public final void setupViews() {

        Bundle arguments = getArguments();
        // With no argument bundle the value is null, which matches neither branch below, so the
        // title and delete button stay as laid out; a bundle without the key gives false, which
        // means edit mode.
        Boolean isAddNewBookmark = arguments != null ? arguments.getBoolean("isAdd") : null;

        if (Intrinsics.areEqual(isAddNewBookmark, false)) {
            getBinding().thirdText.setText(getString(R.string.edit_bookmark));
        } else if (Intrinsics.areEqual(isAddNewBookmark, true)) {
            // In add mode firstText acts as the delete button and is hidden, because there is
            // nothing to delete yet.
            View dialogButtonDelete = getBinding().firstText;
            Intrinsics.checkNotNullExpressionValue(dialogButtonDelete, "binding.dialogButtonDelete");
            dialogButtonDelete.setVisibility(View.GONE);
            getBinding().thirdText.setText(getString(R.string.add_bookmark));
        }

        getBinding().firstEditText.setText(currentBookmark != null ? currentBookmark.label : null);
        getBinding().secondEditText.setText(currentBookmark != null ? currentBookmark.url : null);

        EditTextFormBinding binding = getBinding();
        // The save action gets the whole binding so it can read both edit fields.
        binding.secondText.setOnClickListener(new SaveBookmarkClickAction(binding, this));
        binding.firstText.setOnClickListener(new DeleteBookmarkClickAction(this));
    }


    @Override
    public final void onResume() {
        super.onResume();
        setFullScreen();
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the superclass call so that a later dialog does not reuse a stale
        // bookmark.
        currentBookmark = null;
        super.onDestroyView();
    }

    public static final class Companion {
    }

}
