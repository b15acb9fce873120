package com.aldenex.smartcleaner.presentation.screen.settings;

import adapter.BindingAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import databinding.FragmentSettingsBinding;

import com.aldenex.smartcleaner.presentation.screen.settings.items.SettingsItem;
import items.SettingItems;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.feature.settings.SettingsItemIdMapper;
import app.feature.settings.SettingsItemViewHolderFactory;
import app.feature.settings.StateCollector;

public final class SettingsFragment extends Hilt_SettingsFragment<FragmentSettingsBinding> {
    public static final int INITIAL_INDEX = 0;
    public static final int REQUEST_CODE_DEFAULT = 0;

    public final Lazy viewModel$delegate;
    public BindingAdapter<SettingsItem> adapter;

    public SettingsFragment() {
        super(BindingInflater.INSTANCE);
        // The fragment itself is the ViewModelStoreOwner, so the view model lives exactly as long
        // as this fragment.
        Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new StoreProvider(owner$delegate), new ExtrasProvider(owner$delegate), new FactoryProvider(this, owner$delegate));
    }


    @Override
    public final void setupViews() {
        Toolbar snapshot = ((FragmentSettingsBinding) getBinding()).toolbar.toolbar;
        ((FragmentSettingsBinding) getBinding()).toolbar.title.setText(getString(2131952311));
        // Clearing the navigation icon leaves the toolbar without an up button.
        snapshot.setNavigationIcon(null);

        SettingItems.Companion companion = SettingItems.Companion;
        ArrayList settingItems = SettingItems.items;
        BindingAdapter<SettingsItem> bindingAdapter = new BindingAdapter<>(settingItems, new SettingsItemViewHolderFactory(this), null, SettingsItemIdMapper.instance, 4);
        adapter = bindingAdapter;

        ((FragmentSettingsBinding) getBinding()).recyclerView.setAdapter(bindingAdapter);

        MutableStateFlow settingsState = ((SettingsViewModel) this.viewModel$delegate.getValue()).settingsState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Launched in the view lifecycle's scope, so collection is cancelled when the view is
        // destroyed. It is restarted on each setupViews call.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StateCollector(viewLifecycleOwner, Lifecycle.State.STARTED, settingsState, null, this));
    }

    @Override
    public final void onDestroyView() {
        // Released before super so the fragment does not keep the adapter beyond its view.
        adapter = null;
        super.onDestroyView();
    }
}
