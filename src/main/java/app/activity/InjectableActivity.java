/*
 * Hilt base for StartActivity (variant 0) and MainActivity (any other variant). It has a lazily
 * created activity component, an inject that runs once, and a saved-state holder set in onCreate
 * and cleared in onDestroy. inject casts the generated component and the activity, then fills the
 * subclass's fields. Some values are fetched at once and some are factories that keep providers
 * from the activity component and from the singleton component it holds. Only the variant 0 path
 * builds an AuthViewModelFactory.
 */
package app.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.AppComponent2;

import app.prisatra.ContextReceiver;
import prisatra.MainComponent;
import app.prisatra.MainViewModelFactory;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.analytics5.AnalyticsViewModelFactory;

import com.google.android.play.core.appupdate.AppUpdateManager;

import uk.gov.ralvavo.ptcalc.presentation.StartActivity;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseActivity;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BindingProvider;
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Monitor for hiltComponent's double-checked creation; both constructor branches create it.
     */
    public final Object componentLock;
    /**
     * Volatile, so a thread that reads it as non-null without the lock sees the finished manager.
     */
    public volatile ActivityComponentManager componentImpl;
    /**
     * Stays null when the application is not a Hilt component manager, which onDestroy allows for.
     */
    public SavedStateHandleHolder extrasHolder;
    /**
     * Set on the first inject, so any later call does nothing.
     */
    public boolean injected;
    public final int variant;

    public InjectableActivity(int i) {
        this.variant = i;
        // Variant 1 registers a ContextReceiver instead of the inject lambda. Every other value, 0
        // included, uses the lambda.
        if (i != 1) {
            this.componentLock = new Object();
            this.injected = false;
            addOnContextAvailableListener(context -> inject());
        } else {
            this.componentLock = new Object();
            this.injected = false;
            addOnContextAvailableListener(new ContextReceiver(this));
        }
    }

    public final ActivityComponentManager hiltComponent() {
        switch (this.variant) {
            case 0:
                if (this.componentImpl == null) {
                    // The unlocked check avoids the monitor once built. The recheck inside stops
                    // two threads from each making a manager.
                    synchronized (this.componentLock) {
                        if (this.componentImpl == null) {
                            switch (this.variant) {
                                case 0:
                                    this.componentImpl = new ActivityComponentManager(this);
                                    break;
                                default:
                                    this.componentImpl = new ActivityComponentManager(this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentImpl;
            default:
                if (this.componentImpl == null) {
                    synchronized (this.componentLock) {
                        if (this.componentImpl == null) {
                            switch (this.variant) {
                                case 0:
                                    this.componentImpl = new ActivityComponentManager(this);
                                    break;
                                default:
                                    this.componentImpl = new ActivityComponentManager(this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentImpl;
        }
    }

    public final void inject() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 0 needs a component that is both a StartActivityInjector and an
                    // AppComponent, and a StartActivity subclass; a mismatch throws
                    // ClassCastException.
                    AppComponent appComponent = (AppComponent) ((StartActivityInjector) generatedComponent());
                    StartActivity startActivity = (StartActivity) this;
                    startActivity.helper = appComponent.createViewModelDependencies();
                    AppComponent2 singletonComponent = appComponent.appComponent;
                    // provider1 comes from the activity component; the other two come from the
                    // singleton component it holds.
                    startActivity.store = new AnalyticsViewModelFactory(singletonComponent.writerProvider, singletonComponent.stateProvider, appComponent.provider1);
                    startActivity.navigator = appComponent.createBrowserController();
                    // Resolved now with get(), unlike the factories on the neighbouring lines,
                    // which keep providers.
                    startActivity.appUpdateManager = (AppUpdateManager) singletonComponent.taxYearProvider.get();
                    startActivity.errorScreenFactory = AppComponent2.createErrorScreenFactory(singletonComponent);
                    // AuthViewModelFactory takes, in order, the deep link manager, the token
                    // command, analytics, the last-login store and the clock. These five providers
                    // fill those slots by position, whatever their field names.
                    startActivity.viewModelFactory = new AuthViewModelFactory(singletonComponent.deepLinkManagerProvider, singletonComponent.formatterProvider, appComponent.provider6, appComponent.provider7, singletonComponent.viewModelFactoryProvider);
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Any non-zero variant needs a component that is both a MainComponent and an
                    // AppComponent, and a MainActivity subclass, or a cast throws.
                    AppComponent appComponent3 = (AppComponent) ((MainComponent) generatedComponent());
                    MainActivity mainActivity = (MainActivity) this;
                    mainActivity.helper = appComponent3.createViewModelDependencies();
                    AppComponent2 singletonComponent2 = appComponent3.appComponent;
                    mainActivity.store = new AnalyticsViewModelFactory(singletonComponent2.writerProvider, singletonComponent2.stateProvider, appComponent3.provider1);
                    // uiHelper and appUpdateManager are fetched once here. The same
                    // taxYearProvider supplies the AppUpdateManager on both paths.
                    mainActivity.uiHelper = (BindingProvider) singletonComponent2.vaultProvider.get();
                    mainActivity.appUpdateManager = (AppUpdateManager) singletonComponent2.taxYearProvider.get();
                    // The 22 providers match MainViewModelFactory's parameters by position only,
                    // so this list must follow that constructor's order.
                    mainActivity.viewModelFactory = new MainViewModelFactory(singletonComponent2.binderProvider, singletonComponent2.providerC0, appComponent3.provider15, appComponent3.provider9, appComponent3.provider8, singletonComponent2.apiServiceProvider, singletonComponent2.deepLinkManagerProvider, appComponent3.provider11, singletonComponent2.lazyProviderM, singletonComponent2.lazyProviderN, singletonComponent2.factoryProvider, singletonComponent2.handlerProvider, singletonComponent2.providerO, appComponent3.provider10, singletonComponent2.serializerProvider, singletonComponent2.lazyProviderL, appComponent3.provider13, singletonComponent2.errorInterceptorProvider, singletonComponent2.reminderProvider, singletonComponent2.optionProvider, singletonComponent2.sessionStoreProvider, singletonComponent2.fontProvider);
                    mainActivity.browserService = AppComponent2.createBrowserService(singletonComponent2);
                }
                return;
        }
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        switch (this.variant) {
            case 0:
                return hiltComponent();
            default:
                return hiltComponent();
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return hiltComponent().generatedComponent();
            default:
                return hiltComponent().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                // Outside a Hilt application no saved-state holder is taken and extrasHolder stays
                // null.
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder viewModelHolder = hiltComponent().getSavedStateHandleHolder();
                    this.extrasHolder = viewModelHolder;
                    // Only an invalid holder gets this activity's default creation extras.
                    if (viewModelHolder.isInvalid()) {
                        viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder viewModelHolder2 = hiltComponent().getSavedStateHandleHolder();
                    this.extrasHolder = viewModelHolder2;
                    if (viewModelHolder2.isInvalid()) {
                        viewModelHolder2.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                // Null when onCreate skipped the Hilt path; then there is nothing to clear.
                SavedStateHandleHolder holder = this.extrasHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            default:
                super.onDestroy();
                SavedStateHandleHolder holder2 = this.extrasHolder;
                if (holder2 != null) {
                    holder2.clear();
                    return;
                }
                return;
        }
    }
}
