/*
 * Wires the app's dependency graph at three levels. The constructor keeps the application context
 * module and wraps five lazy singletons in DoubleCheck, each built by a SwitchingProvider from its
 * index; inject(App) gives App a worker factory keyed by worker class name;
 * retainedComponentBuilder starts the chain of retained, activity and fragment components that
 * hilt-android's managers walk. Every activity and fragment component answers
 * getHiltInternalFactoryFactory with a new factory from internalFactoryFactory, so view models
 * come from the same wiring at every level. The component builders ignore the activity, fragment
 * and saved-state holder they receive.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.Room;
import androidx.work.ListenableWorker;

import com.aldenex.data.storage.data_base.DataBase;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import com.aldenex.smartcleaner.presentation.app.App;
import com.aldenex.smartcleaner.presentation.notification.activity.PushActivity;
import com.aldenex.smartcleaner.presentation.notification.activity.TopPushActivity;
import com.aldenex.smartcleaner.presentation.notification.worker.InitPushWorker;
import com.aldenex.smartcleaner.presentation.notification.worker.NotificationWorker;
import com.aldenex.smartcleaner.presentation.notification.worker.UpdateBatteryWorker;
import com.aldenex.smartcleaner.presentation.notification.worker.UpdateClearWorker;
import com.aldenex.smartcleaner.presentation.notification.worker.UpdateCoolWorker;
import com.aldenex.smartcleaner.presentation.notification.worker.UpdateStepWorker;
import com.aldenex.smartcleaner.presentation.notification.worker.UpdateWidgetTimeWorker;
import com.aldenex.smartcleaner.presentation.screen.about_us.AboutUsFragment;
import com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us.RateUsDialogFragment;
import com.aldenex.smartcleaner.presentation.screen.factory.BaseDialogFragment;
import com.aldenex.smartcleaner.presentation.screen.factory.BaseFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.BookmarksFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsFragment;
import com.aldenex.smartcleaner.presentation.screen.feature_launch.FeatureLaunchFragment;
import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;
import com.aldenex.smartcleaner.presentation.screen.main.MainFragment;
import com.aldenex.smartcleaner.presentation.screen.manage_permissions.ManagePermissionsFragment;
import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;
import com.aldenex.smartcleaner.presentation.screen.no_internet.NoInternetFragment;
import com.aldenex.smartcleaner.presentation.screen.notifications_settings.NotificationsSettingsFragment;
import com.aldenex.smartcleaner.presentation.screen.settings.SettingsFragment;
import com.aldenex.smartcleaner.presentation.screen.splash.SplashFragment;
import com.example.ecosystem_sdk.EcosystemConfig;

import aboutus.AboutUsFragment_GeneratedInjector;
import addgame.AddGameFragmentInjector;
import ads.coroutines.AdConfigHolder;
import analytics.FirebaseABTestManager;
import app.NotificationsSettingsFragment_GeneratedInjector;
import app.browser.flow.OnLoadCallback;
import app.diary.ui.RefreshListener;
import app.feature.flow.SecurityFragmentInjector;
import app.finalscreen.FinalScreenCallback;
import app.flow.MainActivityInjector;
import app.home.flow.ActionCallback;
import app.launch.LaunchCallback;
import app.packages.PackageList;
import app.permissions.PermissionCallback;
import app.push.ComponentInjector;
import app.push.TopPushInjector;
import app.spam.SpamActions;
import billing.BillingManager;
import bookmark.edit.FragmentInjector;
import bookmarks.GroupViewHolder;
import config.ConfigRepository;
import datamanager.DataManager;
import db.SplashFragmentComponent;
import di.ConfidentialPermissionsFragmentInjector;
import featuremain.FeatureMainFragment_GeneratedInjector;
import featuremore.FeatureMoreFragment_GeneratedInjector;
import gamebooster.GameBoosterFragmentInjector;
import injector.BaseDialogFragmentComponent;
import injector.BaseFragmentComponent;
import main.MainScreenCallback;
import metrica.AppMetricaManager;
import moreinjection.MoreFragment_GeneratedInjector;
import networkscreen.NetworkCallback;
import nointernetinjection.NoInternetFragment_GeneratedInjector;
import rateus.RateUsDialogFragment_GeneratedInjector;
import repository.AppRepository;
import settings.SettingsFragmentInjector;
import spamsettings.SpamSettingsFragment_GeneratedInjector;
import tracking.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

/**
 * The application component, written by hand in place of what Hilt's annotation processors would
 * generate. It holds the app-wide singletons AppViewModelFactory reads and hands out the
 * activity-retained, activity and fragment components that hilt-android's managers look up.
 */
public final class AppComponentImpl implements AppComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    // Name of the Room database file.
    public static final String DATABASE_NAME = "data_base";

    /**
     * Held only to reach the application context; context() reads it on every call.
     */
    public final ApplicationContextModule predictionFeatures;

    /**
     * Index 0: the DataManager with its Room database.
     */
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Index 1: a default EcosystemConfig.
     */
    public final Provider<EcosystemConfig> ecosystemConfigProvider;

    /**
     * Index 2: one AdConfigHolder, so every get() returns the holder whose isHidden all its
     * readers share.
     */
    public final Provider<AdConfigHolder> adConfigHolderProvider;

    /**
     * Index 3: the BillingManager, built from the application context with a tracker of its own.
     */
    public final Provider<BillingManager> billingManagerProvider;

    /**
     * Index 4: the manager built over a fresh ConfigRepository and AppMetricaManager.
     */
    public final Provider<FirebaseABTestManager> abTestManagerProvider;

    public AppComponentImpl(ApplicationContextModule applicationContextModule) {

        // Must be set before any provider's get() runs, since the cases that need a context call
        // back into context(), which reads this field.
        this.predictionFeatures = applicationContextModule;

        // Each of these is built on its first get() and the same instance is returned afterwards.
        this.dataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(this, 0));

        // The index given to each SwitchingProvider must match the case in get() that builds this
        // type; get() casts unchecked, so a mismatch surfaces only where the result is first used.
        this.ecosystemConfigProvider = DoubleCheck.provider(new SwitchingProvider<EcosystemConfig>(this, 1));

        this.adConfigHolderProvider = DoubleCheck.provider(new SwitchingProvider<AdConfigHolder>(this, 2));

        this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(this, 3));

        this.abTestManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseABTestManager>(this, 4));
    }

    /**
     * The application context, not an activity, so objects built from it may outlive any screen.
     */
    public Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(predictionFeatures);
    }

    // A new tracker on every call; the billing manager gets its own when it is built.
    public AnalyticsTracker getAnalyticsTracker() {
        return new AnalyticsTracker(context());
    }

    /**
     * The installed apps, queried anew on each call; the game booster labels them and stops
     * their background processes.
     */
    public static AppRepository provideAppRepository(AppComponentImpl component) {
        // Flags 0 and no filter, so system apps and this app are included, unlike
        // providePackageList.
        return new AppRepository(component.context().getPackageManager().getInstalledApplications(0));
    }

    /**
     * The user apps other than this one, queried anew on each call, as MainActivityViewModel and
     * NotificationListener list them.
     */
    public static PackageList providePackageList(AppComponentImpl component) {
        Context context = component.context();
        List<PackageInfo> userApps = new ArrayList<>();
        // Each package is kept unless it is flagged system or is this app. For installed [this
        // app, user app A, system app B] the list is [A]; a package whose applicationInfo is null
        // counts as not system and is kept.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            boolean system = info.applicationInfo != null
                    && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!system && !info.packageName.equals(context.getPackageName())) {
                userApps.add(info);
            }
        }
        // The list keeps the order in which the package manager returned the packages.
        return new PackageList(userApps);
    }

    // WorkManager asks App for its configuration, whose worker factory is set here.
    @Override
    public void inject(App app) {
        // Only workerFactory is set. provideFactory wraps the class-name map in a
        // HiltWorkerFactory, and the map is rebuilt on every call.
        app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories());
    }

    /**
     * The @HiltWorker classes by class name, which is how HiltWorkerFactory looks a worker up.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories() {
        // Sized for the seven puts below. Each key is a worker's class name, the string
        // WorkManager passes when it asks for a worker, so a worker left out of this map is not
        // built by this factory.
        MapBuilder builder = MapBuilder.newMapBuilder(7);
        // The constructor reference stands for WorkerAssistedFactory.create(Context,
        // WorkerParameters), so each worker needs a constructor taking exactly those two
        // arguments.
        builder.put(InitPushWorker.class.getName(), workerFactory(InitPushWorker::new));
        builder.put(NotificationWorker.class.getName(), workerFactory(NotificationWorker::new));
        builder.put(UpdateBatteryWorker.class.getName(), workerFactory(UpdateBatteryWorker::new));
        builder.put(UpdateClearWorker.class.getName(), workerFactory(UpdateClearWorker::new));
        builder.put(UpdateCoolWorker.class.getName(), workerFactory(UpdateCoolWorker::new));
        builder.put(UpdateStepWorker.class.getName(), workerFactory(UpdateStepWorker::new));
        builder.put(UpdateWidgetTimeWorker.class.getName(), workerFactory(UpdateWidgetTimeWorker::new));
        return builder.build();
    }

    private static Provider<WorkerAssistedFactory<? extends ListenableWorker>> workerFactory(
            WorkerAssistedFactory<? extends ListenableWorker> factory) {
        // The provider hands back the same factory on every get(); the factory still makes a new
        // worker on each create.
        return () -> factory;
    }

    /**
     * Hilt's view-model factory for one activity or fragment: it builds the view models
     * AppViewModelFactory lists and leaves every other class to the default factory.
     */
    public DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        // A new builder on every call. One view-model component is built here only to read its set
        // of view-model keys; the builder itself goes to the factory, which builds the components
        // for later view models from it.
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(this);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(builder.build().viewModelKeys(), builder);
    }

    // Nothing binds @DisableFragmentGetContextFix, so the Hilt fragments keep the getContext fix.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() gives a new retained component; the saved-state handle holder is accepted
        // and dropped, and the builder returns itself so calls can chain.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ActivityRetainedComponentImpl();
            }
        };
    }

    // Lives as long as the activity's view-model store, across configuration changes.
    public final class ActivityRetainedComponentImpl implements GeneratedComponent, ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        /**
         * Created with the component and returned as is; hilt-android's retained component manager
         * signals onCleared through it when the activity's retained view model is cleared.
         */
        public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // The activity is ignored, and each build() yields a new ActivityComponentImpl that
            // holds nothing from it.
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityComponentImpl();
                }
            };
        }
    }

    /**
     * One per activity instance. The activities declare no injected members, so injecting one
     * sets nothing.
     */
    public final class ActivityComponentImpl implements GeneratedComponent, ActivityComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            DefaultViewModelFactories.ActivityEntryPoint,
            MainActivityInjector, ComponentInjector, TopPushInjector {

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call makes a new factory from the app component, the same wiring the fragment
            // components use.
            return internalFactoryFactory();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Same pattern one level down: the fragment is ignored and each build() gives a new
            // FragmentComponentImpl.
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponentImpl();
                }
            };
        }

        @Override
        public void inject(MainActivity activity) {
        }

        @Override
        public void inject(PushActivity activity) {
        }

        @Override
        public void inject(TopPushActivity activity) {
        }
    }

    /**
     * One per fragment instance. The fragments declare no injected members, so injecting one sets
     * nothing.
     */
    public final class FragmentComponentImpl implements GeneratedComponent, FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            AboutUsFragment_GeneratedInjector, SplashFragmentComponent, SpamSettingsFragment_GeneratedInjector,
            SpamActions, RefreshListener, ConfidentialPermissionsFragmentInjector, FragmentInjector,
            GroupViewHolder, OnLoadCallback, NetworkCallback, FeatureMoreFragment_GeneratedInjector,
            AddGameFragmentInjector, GameBoosterFragmentInjector, FeatureMainFragment_GeneratedInjector,
            SecurityFragmentInjector, MoreFragment_GeneratedInjector, LaunchCallback, SettingsFragmentInjector,
            NotificationsSettingsFragment_GeneratedInjector, ActionCallback, FinalScreenCallback,
            RateUsDialogFragment_GeneratedInjector, MainScreenCallback, PermissionCallback,
            BaseFragmentComponent, BaseDialogFragmentComponent, NoInternetFragment_GeneratedInjector {

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return internalFactoryFactory();
        }

        @Override
        public void injectAboutUsFragment(AboutUsFragment fragment) {
        }

        @Override
        public void injectSplashFragment(SplashFragment fragment) {
        }

        /**
         * The injector interfaces name their one method differently (refresh, onConfirm,
         * onRefresh, run, execute, onCompleted, onInjected and the inject forms), but each takes a
         * fragment and, like the rest here, has an empty body.
         */
        @Override
        public void refresh(SpamSettingsFragment fragment) {
        }

        @Override
        public void onConfirm(SpamFragment fragment) {
        }

        @Override
        public void onRefresh(AppsDiaryFragment fragment) {
        }

        @Override
        public void injectConfidentialPermissionsFragment(ConfidentialPermissionsFragment fragment) {
        }

        @Override
        public void injectEditBookmarkFragment(EditBookmarkFragment fragment) {
        }

        @Override
        public void inject(BookmarksFragment fragment) {
        }

        @Override
        public void run(SecureBrowserFragment fragment) {
        }

        @Override
        public void onNetworkReady(NetworkFragment fragment) {
        }

        @Override
        public void injectFeatureMoreFragment(FeatureMoreFragment fragment) {
        }

        @Override
        public void inject(AddGameFragment fragment) {
        }

        @Override
        public void inject(GameBoosterFragment fragment) {
        }

        @Override
        public void injectFeatureMainFragment(FeatureMainFragment fragment) {
        }

        @Override
        public void injectSecurityFragment(SecurityFragment fragment) {
        }

        @Override
        public void injectMoreFragment(MoreFragment fragment) {
        }

        @Override
        public void run(FeatureLaunchFragment fragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
        }

        @Override
        public void injectNotificationsSettingsFragment(NotificationsSettingsFragment fragment) {
        }

        @Override
        public void execute(HomeFragment fragment) {
        }

        @Override
        public void onCompleted(FinalScreenFragment fragment) {
        }

        @Override
        public void injectRateUsDialogFragment(RateUsDialogFragment fragment) {
        }

        @Override
        public void onInjected(MainFragment fragment) {
        }

        @Override
        public void execute(ManagePermissionsFragment fragment) {
        }

        /**
         * BaseFragment and BaseDialogFragment share the name injectFragment; the overload is
         * picked by parameter type.
         */
        @Override
        public void injectFragment(BaseFragment fragment) {
        }

        @Override
        public void injectFragment(BaseDialogFragment fragment) {
        }

        @Override
        public void injectNoInternetFragment(NoInternetFragment fragment) {
        }
    }

    // Builds the singleton selected by index; DoubleCheck keeps the first instance.
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {

        /**
         * Kept to reach context() and getAnalyticsTracker() from get().
         */
        public final AppComponentImpl component;

        /**
         * Selects the case in get(); 0 to 4 are used, matching the constructor.
         */
        public final int index;

        public SwitchingProvider(AppComponentImpl component, int index) {
            this.component = component;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // Reached through DoubleCheck, which keeps the first result, so a case runs again only
            // if an earlier call threw.
            switch (index) {

                case 0: {
                    Context context = component.context();
                    // build() only prepares the database object; Room opens the file named
                    // DATABASE_NAME on first access, not here.
                    return (T) new DataManager(context, Room.databaseBuilder(context, DataBase.class, DATABASE_NAME).build());
                }

                case 1:
                    return (T) new EcosystemConfig();

                case 2:
                    // A fresh holder starts with isHidden false, so ads show until something sets
                    // it.
                    return (T) new AdConfigHolder();

                case 3:
                    // Each BillingManager gets a tracker made just for it from the application
                    // context.
                    return (T) new BillingManager(component.context(), component.getAnalyticsTracker());

                case 4:
                    // The repository and metrics manager made here are not shared with any other
                    // provider of this component.
                    return (T) new FirebaseABTestManager(new ConfigRepository(), new AppMetricaManager());

                // An index outside 0 to 4 fails only when that provider is first asked, not when
                // the component is built.
                default: throw new AssertionError(index);
            }
        }
    }
}
