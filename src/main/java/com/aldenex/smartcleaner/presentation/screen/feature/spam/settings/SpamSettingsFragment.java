package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import adapter.BindingAdapter;

import cg.d0_2;

import com.aldenex.smartcleaner.databinding.FragmentSpamSettingsBinding;
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;

import datamanager.ToolType;

import df.d_2;

import app.packages.PackageFlag;

import app.foreground.ForegroundUtilsKt;

import item.StatusItem;
import item.StatusType;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import qf.b0_2;
import qf.l_2;

import app.spam2.BackClickListener;
import app.spam2.CheckAllSetter;
import app.spam2.HideKeyboardTouchListener;
import spamsettings.NotificationsCollectCoroutine;
import app.spam2.SearchHideAction;
import app.spam2.SearchShowAction;
import app.spam2.SearchTextWatcher;
import app.spam2.SpamListUpdateCoroutine;

import zf.f_2;
import zf.m0_2;

/**
 * Spam settings list. The FIRST item switches spam filtering as a whole, and each other item
 * carries one package name.
 */
public final class SpamSettingsFragment extends Hilt_SpamSettingsFragment<FragmentSpamSettingsBinding> {

    public static final int DEFAULT_MODE;

    public final d_2 settingsViewModel;
    public final d_2 mainViewModel;
    public BindingAdapter<StatusItem> adapter;

    /**
     * mainViewModel is scoped to the hosting activity and shared with its other fragments.
     * settingsViewModel is scoped through ownerLazy below.
     */
    public SpamSettingsFragment() {
        super(BindingInflater.INSTANCE);
        this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, b0_2.a(MainActivityViewModel.class),
                new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this),
                new ActivityViewModelFactoryProvider(this));

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store, extras and factory providers all read this one owner holder, so they agree on
        // the owner.
        d_2 ownerLazy = com.android.billingclient.api.d0_2.i(new OwnerProvider(fragmentProvider));
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, b0_2.a(SpamSettingsViewModel.class),
                new OwnerStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(ownerLazy),
                new OwnerFactoryProvider(this, ownerLazy));
    }

    public final SpamSettingsViewModel getSettingsViewModel() {
        return (SpamSettingsViewModel) settingsViewModel.getValue();
    }

    @Override
    public final void setupViews() {
        ((FragmentSpamSettingsBinding) getBinding()).includedBinding.title.setText(getString(2131952325));
        ((FragmentSpamSettingsBinding) getBinding()).includedBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        View buttonSearch = ((FragmentSpamSettingsBinding) getBinding()).buttonSearch;
        l_2.h(buttonSearch, "binding.buttonSearch");
        buttonSearch.setOnClickListener(new SearchShowAction(this));
        ((FragmentSpamSettingsBinding) getBinding()).resultList.setOnTouchListener(HideKeyboardTouchListener.INSTANCE);
        View buttonCloseSearch = ((FragmentSpamSettingsBinding) getBinding()).buttonCloseSearch;
        l_2.h(buttonCloseSearch, "binding.buttonCloseSearch");
        buttonCloseSearch.setOnClickListener(new SearchHideAction(this));
        TextView searchInAppList = ((FragmentSpamSettingsBinding) getBinding()).searchInAppList;
        l_2.h(searchInAppList, "binding.searchInAppList");
        searchInAppList.addTextChangedListener(new SearchTextWatcher(this));

        // The notifications flow is read from the activity-scoped view model. Its collector is
        // started in the view lifecycle's scope and handed STARTED, so it is bound to this view,
        // not to the fragment.
        d0_2 value = (d0_2) ((MainActivityViewModel) mainViewModel.getValue()).notificationsState.getValue();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        l_2.h(viewLifecycleOwner, "viewLifecycleOwner");
        Lifecycle.State state = Lifecycle.State.STARTED;
        f_2.g(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0,
                new NotificationsCollectCoroutine(viewLifecycleOwner, state, value, null, this), 3);
    }

    public static final FragmentSpamSettingsBinding getBinding(SpamSettingsFragment fragment) {
        return (FragmentSpamSettingsBinding) fragment.getBinding();
    }

    @Override
    public final void onDestroyView() {
        // The adapter is dropped with the view. applySpamToggle then skips its select-all loop
        // while this is null.
        adapter = null;
        super.onDestroyView();
    }

    static {
        DEFAULT_MODE = 0;
    }

    // The first item switches spam filtering as a whole; every other item toggles a single app.
    public static final void applySpamToggle(SpamSettingsFragment fragment, StatusItem item, boolean enable) {
        // The item is updated first, so both branches read the new value from item.enabled.
        item.enabled = enable;
        if (item.type == StatusType.FIRST) {
            SpamSettingsViewModel viewModel = fragment.getSettingsViewModel();
            boolean newState = item.enabled;
            // The master flag is saved and pushed to the running listener. Then a SPAM usage is
            // logged with the current time.
            viewModel.dataManager.setStartAppFlag(newState);
            NotificationListener.controller.setEnabled(newState);

            SpamSettingsViewModel ownerViewModel = fragment.getSettingsViewModel();
            Context context = fragment.requireContext();
            l_2.h(context, "requireContext()");
            ownerViewModel.dataManager.recordUsage(Calendar.getInstance().getTime().getTime(), ToolType.SPAM);
            ForegroundUtilsKt.updateForegroundNotificationStep(context);

            // Turning the master switch sets every key in the adapter's selection to the same
            // value. This is skipped when the view and adapter are gone.
            BindingAdapter adapter = fragment.adapter;
            if (adapter != null) {
                CheckAllSetter setter = new CheckAllSetter(enable);
                Iterator itemIds = adapter.selection.keySet().iterator();
                while (itemIds.hasNext()) {
                    setter.invoke(itemIds.next());
                }
            }
        } else {
            SpamSettingsViewModel viewModel2 = fragment.getSettingsViewModel();
            viewModel2.getClass();

            PackageFlag newFlag = new PackageFlag(item.packageName, item.enabled);

            // Looks up this package's entry by name, and only the first match is used. A null list
            // means no lookup at all.
            PackageFlag existing = null;
            NotificationListener.NotificationCompanion companion = NotificationListener.controller;
            Iterable states = NotificationListener.packageStates;
            if (states != null) {
                for (Object obj : states) {
                    if (l_2.d(((PackageFlag) obj).packageName, item.packageName)) {
                        existing = (PackageFlag) obj;
                        break;
                    }
                }
            }

            // A found entry is edited in place. Otherwise newFlag is appended, unless the listener
            // holds no list. In that case only the coroutine below receives the change.
            if (existing != null) {
                existing.enabled = item.enabled;
            }

            if (existing == null) {
                NotificationListener.NotificationCompanion companion2 = NotificationListener.controller;
                List states2 = NotificationListener.packageStates;
                if (states2 != null) {
                    states2.add(newFlag);
                }
            }

            // The update runs in the view model's scope, which outlives this fragment's view.
            f_2.g(ViewModelKt.getViewModelScope(viewModel2), m0_2.b, 0,
                    new SpamListUpdateCoroutine(viewModel2, newFlag, null), 2);
        }
    }
}
