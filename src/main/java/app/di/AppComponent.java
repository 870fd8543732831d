/*
 * Activity-level dependency component, created by ScopedComponent's activity builder from the
 * singleton AppComponent2 and the retained ScopedComponent it came from. It keeps both and builds
 * eighteen SwitchingProviders over itself. From those it serves the activity's needs: the launch
 * view-model factory, the view-model key set, a navigator, and builders for fragment and
 * view-model components that receive the same parents. getHiltInternalFactoryFactory joins the key
 * set and a fresh view-model builder into the factory Hilt's default view-model factories use. The
 * launch factory, the key map and the navigator are built anew on every call.
 */
package app.di;

import android.content.Context;
import app.activity.ActivityInjector;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.launch.LaunchViewModelFactory;
import app.login.AnalyticsClients;
import app.login.LoginDependencies;
import app.prisatra.MainEntryPoint;
import app.throttle.AuthThrottle;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import java.util.Map;
import navigation.NavigatorEntryPoint;
import app.auth.AuthLoginBuilder;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserServiceImpl;

public final class AppComponent implements ActivityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, MainEntryPoint, NavigatorEntryPoint {
    /**
     * The singleton component; most LaunchViewModelFactory arguments and all of the navigator's
     * services come from its providers.
     */
    public final AppComponent2 appComponent;
    /**
     * Always this instance, set first in the constructor.
     */
    public final AppComponent parent;
    /**
     * The retained component this one was built from, handed on to the fragment and view-model
     * builders so they share the same parent.
     */
    public final ScopedComponent scopedComponent;

    /**
     * Each provider pairs appComponent2 and this component with a binding index, and the index,
     * not the number in the field's name, picks what it serves.
     */
    public final SwitchingProvider provider0;

    public final SwitchingProvider provider1;

    public final SwitchingProvider provider2;

    public final SwitchingProvider provider3;

    public final SwitchingProvider provider4;

    public final SwitchingProvider provider5;

    public final SwitchingProvider provider6;

    public final SwitchingProvider provider7;

    public final SwitchingProvider provider8;

    public final SwitchingProvider provider9;

    public final SwitchingProvider provider10;

    public final SwitchingProvider provider11;

    public final SwitchingProvider provider12;

    public final SwitchingProvider provider13;

    public final SwitchingProvider provider14;

    public final SwitchingProvider provider15;

    public final SwitchingProvider provider16;

    public final SwitchingProvider provider17;

    public AppComponent(AppComponent2 appComponent2, ScopedComponent scopedComponent) {
        this.parent = this;
        this.appComponent = appComponent2;
        this.scopedComponent = scopedComponent;

        // Field numbers and indices part ways: provider8 takes 10, provider10 takes 12, provider12
        // takes 14, provider14 takes 15 and provider15 takes 8. Across all eighteen fields the
        // indices 0 to 17 each appear exactly once, and the last argument is 0 for every one.
        this.provider0 = new SwitchingProvider(appComponent2, this, 0, 0);

        this.provider1 = new SwitchingProvider(appComponent2, this, 1, 0);

        this.provider2 = new SwitchingProvider(appComponent2, this, 2, 0);

        this.provider3 = new SwitchingProvider(appComponent2, this, 3, 0);

        this.provider4 = new SwitchingProvider(appComponent2, this, 4, 0);

        this.provider5 = new SwitchingProvider(appComponent2, this, 5, 0);

        this.provider6 = new SwitchingProvider(appComponent2, this, 6, 0);

        this.provider7 = new SwitchingProvider(appComponent2, this, 7, 0);

        this.provider8 = new SwitchingProvider(appComponent2, this, 10, 0);

        this.provider9 = new SwitchingProvider(appComponent2, this, 9, 0);

        this.provider10 = new SwitchingProvider(appComponent2, this, 12, 0);

        this.provider11 = new SwitchingProvider(appComponent2, this, 11, 0);

        this.provider12 = new SwitchingProvider(appComponent2, this, 14, 0);

        this.provider13 = new SwitchingProvider(appComponent2, this, 13, 0);

        this.provider14 = new SwitchingProvider(appComponent2, this, 15, 0);

        this.provider15 = new SwitchingProvider(appComponent2, this, 8, 0);

        this.provider16 = new SwitchingProvider(appComponent2, this, 16, 0);

        this.provider17 = new SwitchingProvider(appComponent2, this, 17, 0);
    }

    /**
     * Builds a new factory on each call and gives it fifteen Provider objects rather than resolved
     * values: providers 0 to 5 of this component interleaved with singleton providers. The order
     * is positional and must match the LaunchViewModelFactory constructor.
     */
    public final LaunchViewModelFactory createViewModelDependencies() {
        return new LaunchViewModelFactory(this.provider0, this.provider1, this.provider2, this.provider3, this.appComponent.storeProvider, this.appComponent.stateProvider, this.provider4, this.appComponent.binderProvider, this.appComponent.providerC0, this.appComponent.viewModelFactoryProvider, this.appComponent.stepProvider, this.appComponent.navigatorProvider, this.appComponent.handlerProvider, this.provider5, this.appComponent.taxYearProvider);
    }

    /**
     * Every key maps to TRUE, so the map acts as a set of class names. Keys are stored as strings
     * and must match the runtime class names exactly (the shrunk names R8 gave them are the classes' own names here).
     */
    @Override
    public final Map getViewModelKeys() {
        // The expected size of 20 matches the twenty keys below. Guava's build() throws
        // IllegalArgumentException if a key is put twice, so each class name may appear only once.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(20);
        Boolean bool = Boolean.TRUE;
        builder.put("accesscode.AccessCodesListViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.pensioncontributions.ChangePensionContributionViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.postgradloan.ChangePostgradLoansViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax.ChangeScottishIncomeTaxViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan.ChangeStudentLoansViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode.ChangeTaxCodeViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.CheckYourAnswersViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked.HoursWorkedInputViewModel", bool);
        builder.put("infomessage.InfoMessageViewModel", bool);
        builder.put("localisation.LocalisationViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuViewModel", bool);
        builder.put("app.pega.PegaViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.RemindersViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input.TaxCalculatorInputViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result.TaxCalculatorResultViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsBannerViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsViewModel", bool);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsViewModel", bool);
        ImmutableMap map = builder.build();
        // Dagger's LazyClassKeyMap wraps the string-keyed map, and it is in that form that
        // getHiltInternalFactoryFactory passes the key set on.
        return LazyClassKeyMap.of(map);
    }

    /**
     * Builds a new AppNavigator on each call. Only the services come from providers, and the
     * sign-in decision's dependencies are assembled here.
     */
    public final AppNavigator createBrowserController() {
        return createNavigator(this.appComponent);
    }

    /** The navigator from the singleton component alone (also what App.get(context).component hands the middle generation's screens). */
    public static AppNavigator createNavigator(AppComponent2 appComponent) {
        // The application context comes from the application module, and checkNotNullFromProvides
        // throws NullPointerException if it is null, before any service is built.
        Context context = appComponent.applicationModule.context;
        Preconditions.checkNotNullFromProvides(context);
        BrowserServiceImpl browserService = AppComponent2.createBrowserService(appComponent);
        // Each provider is resolved and cast here, so a binding of another type fails with
        // ClassCastException at this point rather than inside AppNavigator.
        AuthLoginBuilder crypto = (AuthLoginBuilder) appComponent.cryptoProvider.get();
        AccessCodeStore accessStore = (AccessCodeStore) appComponent.readerProvider.get();
        AuthThrottle authThrottle = (AuthThrottle) appComponent.validatorProvider.get();
        ExtendedAnalyticsLogger extended = (ExtendedAnalyticsLogger) appComponent.mapperProvider.get();
        AnalyticsLogger basic = (AnalyticsLogger) appComponent.presenterProvider.get();
        // Basic and extended loggers are combined into the analytics the sign-in decision uses.
        AnalyticsClients log = new AnalyticsClients(basic, extended);
        // The crypto builder, access-code store, throttle and combined analytics go into the
        // sign-in dependencies, which AppNavigator receives together with the context and browser
        // service.
        LoginDependencies checker = new LoginDependencies(crypto, accessStore, authThrottle, log);
        return new AppNavigator(context, browserService, checker);
    }

    /** The builder of the fragment components of this activity's fragments. */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this activity component as the parent of the fragments, along with the singleton
        // and retained components.
        return ApplicationComponent.builder(appComponent, scopedComponent, this);
    }

    /** The builder of the view-model components this activity's view models are made in. */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Uses LoadingDialogController's builder constructor, which stores appComponent in its
        // dialog field and scopedComponent in its callback field; a new builder is made on each
        // call.
        return new LoadingDialogController(appComponent, scopedComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both arguments are built fresh on each call: the twenty-key map and a new view-model
        // builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
