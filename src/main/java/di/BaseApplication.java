package di;

import android.app.Application;

import analytics.AnalyticsConsentController;
import app.analytics7.AnalyticsConsentStore;
import app.di.AppComponent2;
import app.locale.DeviceProtectedContextProvider;
import app.mapper.DtoMappers;
import app.notification.ContextHolder;
import app.remoteconfig.RemoteConfigHolder;
import app.session2.AppBackgroundObserver;
import app.util3.AppHelper;
import uk.gov.ralvavo.ptcalc.app.remoteconfig.FirebaseRemoteConfigClient;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.App;

/**
 * The application's Hilt base (the role of Hilt's generated Hilt_App): it creates the singleton
 * component with its module objects, injects App's fields before App.onCreate reads them, and hands
 * the component to the Hilt bases of the activities, fragments and receivers, which reach it
 * through the application as a component manager.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponent2(new AppHelper(), new DeviceProtectedContextProvider(this), new AppHelper(),
                    new AppHelper(), new AppHelper(), new AppHelper(), new AppHelper(), new RemoteConfigHolder(),
                    new DtoMappers()));
    private boolean injected;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    /** App's injected fields, from the singleton providers that build their types. */
    protected void inject() {
        if (injected) {
            return;
        }
        injected = true;
        AppComponent2 component = (AppComponent2) generatedComponent();
        App app = (App) this;
        app.remoteConfigClient = (FirebaseRemoteConfigClient) component.preferenceProvider.get();
        app.analyticsConsentRepository = (AnalyticsConsentStore) component.stateProvider.get();
        app.analyticsClientManager = (AnalyticsConsentController) component.dispatcherProvider.get();
        app.notificationChannelManager = (ContextHolder) component.loggerProvider.get();
        app.appLifecycleListener = (AppBackgroundObserver) component.holderProvider.get();
    }
}
