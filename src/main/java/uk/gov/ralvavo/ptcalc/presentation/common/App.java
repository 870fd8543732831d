package uk.gov.ralvavo.ptcalc.presentation.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import analytics.AnalyticsConsentController;

import appcontext.AppContextHolder;

import app.analytics7.AnalyticsConsentStore;

import app.di.AppComponent2;

import di.BaseApplication;

import app.notification.ContextHolder;

import app.session2.AppBackgroundObserver;

import uk.gov.ralvavo.ptcalc.app.remoteconfig.FirebaseRemoteConfigClient;
import uk.gov.ralvavo.ptcalc.common.R;

import java.util.Arrays;
import java.util.List;

/**
 * Application entry point that starts the remote config fetch, applies stored analytics consent,
 * creates notification channels and registers the lifecycle listener, in that order, on every
 * process start.
 */
public class App extends BaseApplication {

    public FirebaseRemoteConfigClient remoteConfigClient;

    public AnalyticsConsentStore analyticsConsentRepository;

    public AnalyticsConsentController analyticsClientManager;

    public ContextHolder notificationChannelManager;

    public AppBackgroundObserver appLifecycleListener;

    /** The middle generation's screens reach the app through App.get(context) (or App.from) and its component. */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    public static App from(Context context) {
        return get(context);
    }

    /** The App, as the middle generation's renewal screens reach it (App.app(context)). */
    public static App app(Context context) {
        return get(context);
    }

    /** The singleton component, as the middle generation's renewal screens ask for it (component(), appComponent()). */
    public AppComponent2 component() {
        return getComponent();
    }

    public AppComponent2 appComponent() {
        return component();
    }

    /** The application's component: the singleton component BaseApplication creates. */
    public AppComponent2 getComponent() {
        return (AppComponent2) generatedComponent();
    }

    /** The same component under the name other middle-generation screens read (App.from(context).appComponent). */
    public AppComponent2 getAppComponent() {
        return getComponent();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Fetching and activating the remote configuration (the client's fetchAndActivate, which R8 had
        // inlined here with Firebase's fetch internals: a base fetch within the stored minimum fetch
        // interval, its activation, and the client's completion listener)
        remoteConfigClient.fetchAndActivate();

        // Synchronising analytics consent
        if (analyticsConsentRepository.isAnalyticsConsented()) {
            analyticsClientManager.applyConsent();
        } else {
            analyticsClientManager.resetAnalyticsData();
        }

        // Creating notification channels
        // Array size must match the number of channels filled in below; an unset slot would put a
        // null into the channel list.
        NotificationChannel[] channels = new NotificationChannel[5];
        Context context = notificationChannelManager.context;
        NotificationManager manager = ContextCompat.getSystemService(context, NotificationManager.class);
        channels[0] = new NotificationChannel(
                context.getString(R.string.notification_channel_id_default),
                context.getString(R.string.notification_channel_title_default),
                NotificationManager.IMPORTANCE_LOW
        );
        channels[1] = new NotificationChannel(
                context.getString(R.string.notification_channel_id_help_to_save),
                context.getString(R.string.notification_channel_title_help_to_save),
                NotificationManager.IMPORTANCE_LOW
        );
        channels[2] = new NotificationChannel(
                context.getString(R.string.notification_channel_id_messages),
                context.getString(R.string.notification_channel_title_messages),
                NotificationManager.IMPORTANCE_DEFAULT
        );
        channels[3] = new NotificationChannel(
                context.getString(R.string.notification_channel_id_self_assessment),
                context.getString(R.string.notification_channel_title_self_assessment),
                NotificationManager.IMPORTANCE_LOW
        );
        // The access code channel alone is high importance so codes interrupt the user; the others
        // are low or default.
        channels[4] = new NotificationChannel(
                context.getString(R.string.notification_channel_id_mfa_access_code),
                context.getString(R.string.notification_channel_title_mfa_access_code),
                NotificationManager.IMPORTANCE_HIGH
        );
        Iterable iterable = (Iterable) Arrays.asList(channels);
        for (NotificationChannel channel : (Iterable<NotificationChannel>) iterable) {
            channel.setLightColor(ContextCompat.getColor(context, uk.gov.ralvavo.components.R.color.hmrc_blue));
            // 1 is Notification.VISIBILITY_PUBLIC, so full content shows on the lock screen.
            channel.setLockscreenVisibility(1);
        }
        List list = (List) iterable;
        // If the service lookup returns null, channel creation is skipped rather than failing
        // start-up.
        if (manager != null) {
            manager.createNotificationChannels(list);
        }

        // Preparing the app-scoped context
        AppContextHolder.context = getApplicationContext().getApplicationContext();

        // Registering the app lifecycle events listener
        Lifecycle registry = ProcessLifecycleOwner.get().getLifecycle();
        // Registered after the other set-up, so lifecycle events only arrive once the work above
        // has run.
        registry.addObserver(appLifecycleListener);
    }

}
