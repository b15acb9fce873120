package com.aldenex.smartcleaner.presentation.screen.factory;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Base of the dialogs: the dialog's content is the view binding inflated with the inflater the
 * dialog passes up; setupViews runs once the view is created.
 */
public abstract class ViewBindingDialogFragment<VB extends ViewBinding> extends BaseDialogFragment {
    private final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater;

    private VB binding;

    public ViewBindingDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    /**
     * Valid from onCreateView until onDestroyView; throws outside that span.
     */
    public final VB getBinding() {
        VB current = this.binding;
        if (current == null) {
            throw new IllegalStateException("The binding of " + getClass().getSimpleName() + " is used outside its view's life");
        }
        return current;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public void setupViews() {
    }

    /**
     * Stretches the dialog's window over the whole screen; does nothing before the dialog exists.
     */
    public final void setFullScreen() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
