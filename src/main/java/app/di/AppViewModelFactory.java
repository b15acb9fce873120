/*
 * Supplies view models by class name: the constructor creates one SwitchingProvider per view model
 * with a fixed index from 0 to 25, and viewModelProviders puts those providers into a 26-entry map
 * keyed by each class's fully qualified name. A provider builds nothing until its get() is called.
 * get() then switches on the index, calls the matching constructor and takes shared dependencies
 * from the AppComponentImpl it holds. Each index set in the constructor must equal the case in
 * get() that builds the same type as the field's type argument.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.example.ecosystem_sdk.EcosystemViewModel;
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us.RateUsDialogViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.BookmarksViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.deep_clean.SelmeVioViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature_launch.FeatureLaunchViewModel;
import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenViewModel;
import com.aldenex.smartcleaner.presentation.screen.home.HomeViewModel;
import com.aldenex.smartcleaner.presentation.screen.more.MoreViewModel;
import com.aldenex.smartcleaner.presentation.screen.no_internet.NoInternetViewModel;
import com.aldenex.smartcleaner.presentation.screen.notifications_settings.NotificationsSettingsViewModel;
import com.aldenex.smartcleaner.presentation.screen.scan.ScanViewModel;
import com.aldenex.smartcleaner.presentation.screen.settings.SettingsViewModel;
import com.aldenex.smartcleaner.presentation.screen.splash.SplashViewModel;

import ads.coroutines.AdController;
import analytics.ABTestViewModel;
import billing.BillingViewModel;
import install.referrer.TrafficSource;
import install.referrer.TrafficViewModel;

import java.util.Collections;
import java.util.Map;

import dagger.internal.MapBuilder;

/**
 * Holds one provider per view model and exposes them as a name-to-provider map; no view model is
 * built while this factory is constructed.
 */
public final class AppViewModelFactory extends ViewModelFactoryBase {

    /**
     * Source of every shared dependency; each SwitchingProvider gets this same component, so the
     * view models it builds draw on one component's providers.
     */
    public final AppComponentImpl appComponent;

    /**
     * Each provider field below is assigned once in the constructor, and its index selects the
     * case in SwitchingProvider.get that builds the type named in its type argument.
     */
    public SwitchingProvider<AddGameViewModel> addGameViewModelProvider;

    public SwitchingProvider<AppsDiaryViewModel> appsDiaryViewModelProvider;

    public SwitchingProvider<BookmarksViewModel> bookmarksViewModelProvider;

    public SwitchingProvider<ConfidentialPermissionsViewModel> confidentialPermissionsViewModelProvider;

    public SwitchingProvider<SelmeVioViewModel> selmeVioViewModelProvider;

    public SwitchingProvider<EcosystemViewModel> ecosystemViewModelProvider;

    public SwitchingProvider<EditBookmarkViewModel> editBookmarkViewModelProvider;

    public SwitchingProvider<FeatureLaunchViewModel> featureLaunchViewModelProvider;

    public SwitchingProvider<FeatureMainViewModel> featureMainViewModelProvider;

    public SwitchingProvider<FeatureMoreViewModel> featureMoreViewModelProvider;

    public SwitchingProvider<FinalScreenViewModel> finalScreenViewModelProvider;

    public SwitchingProvider<GameBoosterViewModel> gameBoosterViewModelProvider;

    public SwitchingProvider<HomeViewModel> homeViewModelProvider;

    public SwitchingProvider<MainActivityViewModel> mainActivityViewModelProvider;

    public SwitchingProvider<MoreViewModel> moreViewModelProvider;

    public SwitchingProvider<NetworkViewModel> networkViewModelProvider;

    public SwitchingProvider<NoInternetViewModel> noInternetViewModelProvider;

    public SwitchingProvider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;

    public SwitchingProvider<RateUsDialogViewModel> rateUsDialogViewModelProvider;

    public SwitchingProvider<ScanViewModel> scanViewModelProvider;

    public SwitchingProvider<SecureBrowserViewModel> secureBrowserViewModelProvider;

    public SwitchingProvider<SecurityViewModel> securityViewModelProvider;

    public SwitchingProvider<SettingsViewModel> settingsViewModelProvider;

    public SwitchingProvider<SpamSettingsViewModel> spamSettingsViewModelProvider;

    public SwitchingProvider<SpamViewModel> spamViewModelProvider;

    public SwitchingProvider<SplashViewModel> splashViewModelProvider;

    /**
     * Creates all 26 providers up front; only the index differs between them, and the component
     * and this factory are passed to each.
     */
    public AppViewModelFactory(AppComponentImpl appComponent,
        ViewModelComponentBuilder viewModelComponentBuilder) {

        // Assigned first because every provider below is built from this.appComponent, which would
        // still be null if this line came later.
        this.appComponent = appComponent;

        // Index 0 reaches case 0 in get(), which calls the AddGameViewModel constructor; changing
        // the number here without changing that case would make get() return another class and
        // fail the caller's cast.
        this.addGameViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 0);

        this.appsDiaryViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 1);

        this.bookmarksViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 2);

        this.confidentialPermissionsViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 3);

        this.selmeVioViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 4);

        // Index 5 maps to the case with the most dependencies, which builds several helper objects
        // for each new EcosystemViewModel.
        this.ecosystemViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 5);

        this.editBookmarkViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 6);

        this.featureLaunchViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 7);

        this.featureMainViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 8);

        this.featureMoreViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 9);

        this.finalScreenViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 10);

        this.gameBoosterViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 11);

        this.homeViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 12);

        this.mainActivityViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 13);

        this.moreViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 14);

        this.networkViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 15);

        this.noInternetViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 16);

        this.notificationsSettingsViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 17);

        this.rateUsDialogViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 18);

        this.scanViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 19);

        this.secureBrowserViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 20);

        this.securityViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 21);

        this.settingsViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 22);

        this.spamSettingsViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 23);

        this.spamViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 24);

        // 25 is the highest index; with 0 through 25 that makes 26 providers, the same count given
        // to MapBuilder below and the number of cases before default.
        this.splashViewModelProvider = new SwitchingProvider<>(this.appComponent, this, 25);
    }

    /**
     * Builds a new map on every call, holding the same provider objects each time, so the
     * providers are shared across calls while the map is not.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> viewModelProviders() {
        
        // The capacity of 26 matches the 26 put calls below; adding a view model means a new
        // field, constructor line, case in get() and key here, and this number should grow with
        // them.
        MapBuilder builder = MapBuilder.newMapBuilder(26);

        // Keys are plain strings that spell out the full class name; the compiler does not check
        // them, so moving or renaming a view model class needs its key changed by hand.
        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameViewModel", this.addGameViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryViewModel", this.appsDiaryViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.BookmarksViewModel", this.bookmarksViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsViewModel", this.confidentialPermissionsViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.deep_clean.SelmeVioViewModel", this.selmeVioViewModelProvider);

        // The only key outside the application's own packages; it still maps to a provider from
        // this factory and is built in case 5.
        builder.put("com.example.ecosystem_sdk.EcosystemViewModel", this.ecosystemViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkViewModel", this.editBookmarkViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature_launch.FeatureLaunchViewModel", this.featureLaunchViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel", this.featureMainViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel", this.featureMoreViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenViewModel", this.finalScreenViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterViewModel", this.gameBoosterViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.home.HomeViewModel", this.homeViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel", this.mainActivityViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.more.MoreViewModel", this.moreViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkViewModel", this.networkViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.no_internet.NoInternetViewModel", this.noInternetViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.notifications_settings.NotificationsSettingsViewModel", this.notificationsSettingsViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us.RateUsDialogViewModel", this.rateUsDialogViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.scan.ScanViewModel", this.scanViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserViewModel", this.secureBrowserViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityViewModel", this.securityViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.settings.SettingsViewModel", this.settingsViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsViewModel", this.spamSettingsViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamViewModel", this.spamViewModelProvider);

        builder.put("com.aldenex.smartcleaner.presentation.screen.splash.SplashViewModel", this.splashViewModelProvider);

        // Returns the filled map; lookups by a name not put above find no provider.
        return builder.build();
    }

    // Builds a new instance of the view model selected by index on every get().
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {

        /**
         * Shared component whose provider fields and static helpers supply the constructor
         * arguments in get().
         */
        public final AppComponentImpl component;

        public final AppViewModelFactory factory;

        /**
         * Selects the case in get(); only 0 through 25 are handled, and any other value throws an
         * AssertionError.
         */
        public final int index;

        public SwitchingProvider(AppComponentImpl component, AppViewModelFactory factory, int index) {

            this.component = component;
            this.factory = factory;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {

            // The unchecked cast in each case relies on the index matching T; a mismatch is not
            // caught here and only surfaces where the caller uses the result as T.
            switch (index) {

                case 0: {

                    // Needs both the data manager and the app repository; the repository comes
                    // from a static helper that takes the component, not from a provider field.
                    return (T) new AddGameViewModel(component.dataManagerProvider.get(), AppComponentImpl.provideAppRepository(component)
                    );
                }

                case 1: {

                    // Gets only the package list, through a static helper on AppComponentImpl that
                    // is called again for each new instance.
                    return (T) new AppsDiaryViewModel(AppComponentImpl.providePackageList(component)
                    );
                }

                case 2: {

                    return (T) new BookmarksViewModel(component.dataManagerProvider.get()
                    );
                }

                case 3: {

                    // Takes no arguments, so its instances share nothing through the component.
                    return (T) new ConfidentialPermissionsViewModel()
                    ;
                }

                case 4: {

                    return (T) new SelmeVioViewModel(component.dataManagerProvider.get()
                    );
                }

                case 5: {

                    // Each call creates a new AdController, BillingViewModel, ABTestViewModel,
                    // TrafficViewModel and TrafficSource; billingManagerProvider.get() is called
                    // twice, once for the ad controller and once for the billing view model, and
                    // whether both get the same manager depends on that provider.
                    return (T) new EcosystemViewModel(component.ecosystemConfigProvider.get(), new AdController(component.adConfigHolderProvider.get(), component.billingManagerProvider.get()), new BillingViewModel(component.billingManagerProvider.get()), component.getAnalyticsTracker(), new ABTestViewModel(component.abTestManagerProvider.get()), new TrafficViewModel(new TrafficSource())
                    );
                }

                case 6: {

                    return (T) new EditBookmarkViewModel(component.dataManagerProvider.get()
                    );
                }

                case 7: {

                    return (T) new FeatureLaunchViewModel(component.dataManagerProvider.get()
                    );
                }

                case 8: {

                    return (T) new FeatureMainViewModel(component.dataManagerProvider.get(), AppComponentImpl.providePackageList(component)
                    );
                }

                case 9: {

                    return (T) new FeatureMoreViewModel(component.dataManagerProvider.get(), AppComponentImpl.providePackageList(component)
                    );
                }

                case 10: {

                    return (T) new FinalScreenViewModel(component.dataManagerProvider.get()
                    );
                }

                case 11: {

                    return (T) new GameBoosterViewModel(component.dataManagerProvider.get(), AppComponentImpl.provideAppRepository(component)
                    );
                }

                case 12: {

                    return (T) new HomeViewModel(component.dataManagerProvider.get()
                    );
                }

                case 13: {

                    // The context comes from Hilt's ApplicationContextModule factory, applied to
                    // the component's predictionFeatures field, and is passed before the data
                    // manager.
                    return (T) new MainActivityViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.predictionFeatures), component.dataManagerProvider.get()
                    );
                }

                case 14: {

                    return (T) new MoreViewModel(component.dataManagerProvider.get()
                    );
                }

                case 15: {

                    // Same argument order as case 13: the context from predictionFeatures first,
                    // then the data manager.
                    return (T) new NetworkViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.predictionFeatures), component.dataManagerProvider.get()
                    );
                }

                case 16: {

                    return (T) new NoInternetViewModel(component.dataManagerProvider.get()
                    );
                }

                case 17: {

                    return (T) new NotificationsSettingsViewModel(component.dataManagerProvider.get()
                    );
                }

                case 18: {

                    return (T) new RateUsDialogViewModel(component.dataManagerProvider.get()
                    );
                }

                case 19: {

                    // Unlike most cases it takes no data manager, only the package list.
                    return (T) new ScanViewModel(AppComponentImpl.providePackageList(component)
                    );
                }

                case 20: {

                    // Like case 3, it is built with no dependencies.
                    return (T) new SecureBrowserViewModel()
                    ;
                }

                case 21: {

                    // Needs the data manager and the package list, in that order, as cases 8 and 9
                    // do.
                    return (T) new SecurityViewModel(component.dataManagerProvider.get(), AppComponentImpl.providePackageList(component)
                    );
                }

                case 22: {

                    return (T) new SettingsViewModel(component.dataManagerProvider.get()
                    );
                }

                case 23: {

                    return (T) new SpamSettingsViewModel(component.dataManagerProvider.get()
                    );
                }

                case 24: {

                    return (T) new SpamViewModel(component.dataManagerProvider.get()
                    );
                }

                case 25: {

                    return (T) new SplashViewModel(component.dataManagerProvider.get()
                    );
                }

                // Reached only when a provider was created with an index outside 0 to 25; the
                // index is used as the error's detail message.
                default: throw new AssertionError(index);
            }
        }
    }
}
