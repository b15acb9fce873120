/*
 * Screen that turns spam filtering on or off, both globally and for single apps, with search over
 * its list. The constructor wires two ViewModels: one shared with the host activity and one scoped
 * to this fragment. setupViews connects the toolbar, search controls and list, then collects the
 * activity's notifications state while the view exists. In applySpamToggle, the first item stores
 * the global flag and passes every adapter selection key to a setter. Any other item updates or
 * appends the app's entry in the listener's shared package list, then starts a background update.
 */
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

import kotlinx.coroutines.flow.StateFlow;

import com.aldenex.smartcleaner.databinding.FragmentSpamSettingsBinding;
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;

import datamanager.ToolType;

import kotlin.Lazy;

import app.packages.PackageFlag;

import app.foreground.ForegroundUtilsKt;

import app.status.StatusItem;
import app.status.StatusType;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.spam2.BackClickListener;
import app.spam2.CheckAllSetter;
import app.spam2.HideKeyboardTouchListener;
import spamsettings.NotificationsCollectCoroutine;
import app.spam2.SearchHideAction;
import app.spam2.SearchShowAction;
import app.spam2.SearchTextWatcher;
import app.spam2.SpamListUpdateCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SpamSettingsFragment extends Hilt_SpamSettingsFragment<FragmentSpamSettingsBinding> {

    public static final int DEFAULT_MODE;

    public final Lazy settingsViewModel;
    public final Lazy mainViewModel;
    /**
     * Cleared in onDestroyView; applySpamToggle skips the selection step while it is null.
     */
    public BindingAdapter<StatusItem> adapter;

    public SpamSettingsFragment() {
        super(BindingInflater.INSTANCE);
        // Activity-scoped: the store, extras and factory all come from the host activity, so this
        // is the activity's MainActivityViewModel, and first access needs the fragment attached.
        this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
                new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this),
                new ActivityViewModelFactoryProvider(this));

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is this fragment, resolved once on first use; NONE means the lazy is not
        // guarded against concurrent first access.
        Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // Fragment-scoped: this ViewModel lives in the fragment's own ViewModelStore and uses the
        // fragment's default factory and extras.
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SpamSettingsViewModel.class),
                new OwnerStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(ownerLazy),
                new OwnerFactoryProvider(this, ownerLazy));
    }

    /**
     * Resolves the fragment-scoped ViewModel, creating it on the first call.
     */
    public final SpamSettingsViewModel getSettingsViewModel() {
        return (SpamSettingsViewModel) settingsViewModel.getValue();
    }

    @Override
    public final void setupViews() {
        ((FragmentSpamSettingsBinding) getBinding()).includedBinding.title.setText(getString(2131952325));
        ((FragmentSpamSettingsBinding) getBinding()).includedBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        View buttonSearch = ((FragmentSpamSettingsBinding) getBinding()).buttonSearch;
        Intrinsics.checkNotNullExpressionValue(buttonSearch, "binding.buttonSearch");
        buttonSearch.setOnClickListener(new SearchShowAction(this));
        ((FragmentSpamSettingsBinding) getBinding()).resultList.setOnTouchListener(HideKeyboardTouchListener.INSTANCE);
        View buttonCloseSearch = ((FragmentSpamSettingsBinding) getBinding()).buttonCloseSearch;
        Intrinsics.checkNotNullExpressionValue(buttonCloseSearch, "binding.buttonCloseSearch");
        buttonCloseSearch.setOnClickListener(new SearchHideAction(this));
        TextView searchInAppList = ((FragmentSpamSettingsBinding) getBinding()).searchInAppList;
        Intrinsics.checkNotNullExpressionValue(searchInAppList, "binding.searchInAppList");
        searchInAppList.addTextChangedListener(new SearchTextWatcher(this));

        // Reading mainViewModel here creates or fetches the activity-scoped ViewModel, so the
        // fragment must be attached to its activity.
        StateFlow value = ((MainActivityViewModel) mainViewModel.getValue()).getNotificationsState();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        Lifecycle.State state = Lifecycle.State.STARTED;
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed; STARTED, the flow and this fragment are handed to
        // NotificationsCollectCoroutine.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new NotificationsCollectCoroutine(viewLifecycleOwner, state, value, this));
    }

    /**
     * Static accessor that casts the inherited binding, for code that holds only the fragment
     * reference.
     */
    public static final FragmentSpamSettingsBinding getBinding(SpamSettingsFragment fragment) {
        return (FragmentSpamSettingsBinding) fragment.getBinding();
    }

    @Override
    public final void onDestroyView() {
        // Dropping the adapter before the view goes away keeps applySpamToggle from touching the
        // old adapter afterwards.
        adapter = null;
        super.onDestroyView();
    }

    static {
        DEFAULT_MODE = 0;
    }

    // The first item switches spam filtering as a whole; every other item toggles a single app.
    public static final void applySpamToggle(SpamSettingsFragment fragment, StatusItem item, boolean enable) {
        // The item is changed in place before either branch reads item.enabled.
        item.enabled = enable;
        if (item.type == StatusType.FIRST) {
            SpamSettingsViewModel viewModel = fragment.getSettingsViewModel();
            boolean newState = item.enabled;
            // The new global state is stored through the data manager and pushed to the listener's
            // controller.
            viewModel.dataManager.setStartAppFlag(newState);
            NotificationListener.controller.setEnabled(newState);

            SpamSettingsViewModel ownerViewModel = fragment.getSettingsViewModel();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // These are the same steps as SpamViewModel.recordSpamCheck: a spam-tool use stamped
            // with the current time, then a foreground notification refresh.
            ownerViewModel.dataManager.recordUsage(Calendar.getInstance().getTime().getTime(), ToolType.SPAM);
            ForegroundUtilsKt.updateForegroundNotificationStep(context);

            BindingAdapter adapter = fragment.adapter;
            if (adapter != null) {
                CheckAllSetter setter = new CheckAllSetter(enable);
                // Each key of the adapter's selection map is passed to a CheckAllSetter built with
                // the new state.
                Iterator itemIds = adapter.selection.keySet().iterator();
                while (itemIds.hasNext()) {
                    setter.invoke(itemIds.next());
                }
            }
        } else {
            SpamSettingsViewModel viewModel2 = fragment.getSettingsViewModel();
            viewModel2.getClass();

            // Built from the item's package name and new state. It is appended to the shared list
            // only when no entry exists, and it is always passed to the background update.
            PackageFlag newFlag = new PackageFlag(item.packageName, item.enabled);

            PackageFlag existing = null;
            NotificationListener.NotificationCompanion companion = NotificationListener.controller;
            // Static shared list; when it is null nothing is updated or appended, but the
            // background update still starts.
            Iterable states = NotificationListener.packageStates;
            if (states != null) {
                for (Object obj : states) {
                    // The first match by package name wins, and later duplicates are left
                    // unchanged.
                    if (Intrinsics.areEqual(((PackageFlag) obj).packageName, item.packageName)) {
                        existing = (PackageFlag) obj;
                        break;
                    }
                }
            }

            // Example: if packageStates holds a false entry for package a and item a is switched
            // on, that entry becomes true and nothing is appended; switching on item b with no
            // entry appends newFlag.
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

            // Runs SpamListUpdateCoroutine on the IO dispatcher in the settings ViewModel's scope,
            // so it continues after the view is gone and is cancelled only when that ViewModel is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new SpamListUpdateCoroutine(viewModel2, newFlag, null));
        }
    }
}
