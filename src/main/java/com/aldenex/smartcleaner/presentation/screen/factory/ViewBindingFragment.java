package com.aldenex.smartcleaner.presentation.screen.factory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Base of the screens: inflates the view binding with the inflater the screen passes up, keeps it
 * while the view exists and calls the screen's setup hooks once the view is created. The screens'
 * Hilt_ classes sit between this class and the screen.
 */
public abstract class ViewBindingFragment<VB extends ViewBinding> extends BaseFragment {
    private final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater;

    private VB binding;

    /**
     * Set by the screens to the back callback they register, so they can disable it later.
     */
    public OnBackPressedCallback backPressedCallback;

    public ViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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

    public final VB getViewBinding() {
        return getBinding();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container: the fragment manager adds the root itself.
        this.binding = this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screens override the one of these hooks that their version names.
        setupViews();
        initView();
        setupScreen();
        initListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public void setupViews() {
    }

    public void initView() {
    }

    public void setupScreen() {
    }

    public void initListeners() {
    }

    /**
     * The screens whose Hilt_ class has its own injector override this; by default it is the
     * base fragment's injection.
     */
    public void injectFragment() {
        inject();
    }
}
