package uk.gov.ralvavo.ptcalc.presentation.common;

import callbacks.ConfigFetchCallback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.P;
import androidx.lifecycle.z_2;

import analytics.AnalyticsConsentController;

import appcontext.AppContextHolder;

import collections.ArrayViews;

import compat.ContextHelper;
import compat.ContextUtils;

import configclient.DefaultRemoteConfigClient;
import configclient.RemoteConfigClient;

import configfetch.ConfigCore;
import configfetch.ConfigSettings;

import app.analytics7.AnalyticsConsentStore;

import di.BaseApplication;

import actions.ClosePageAction;

import fetch.FetchRequest;

import app.notification.ContextHolder;

import remoteconfig.FirebaseConfig;
import remoteconfig.FirebaseConfigListener;

import app.session2.AppBackgroundObserver;

import tasks.CompletedTask;
import tasks.TaskHandle;

import uk.gov.ralvavo.ptcalc.common.R;

import java.util.HashMap;
import java.util.List;

/**
 * Application entry point that starts the remote config fetch, applies stored analytics consent,
 * creates notification channels and registers the lifecycle listener, in that order, on every
 * process start.
 */
public class App extends BaseApplication {

    public RemoteConfigClient remoteConfigClient;

    public AnalyticsConsentStore analyticsConsentRepository;

    public AnalyticsConsentController analyticsClientManager;

    public ContextHolder notificationChannelManager;

    public AppBackgroundObserver appLifecycleListener;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Fetching and activating the remote configuration
        DefaultRemoteConfigClient configClient = (DefaultRemoteConfigClient) remoteConfigClient;
        FirebaseConfig remoteConfig = configClient.remoteConfig;
        ConfigCore fetchHandler = remoteConfig.fetchHandler;
        ConfigSettings settings = fetchHandler.settings;
        long defaultInterval = ConfigCore.DEFAULT_MINIMUM_FETCH_INTERVAL;
        // The stored minimum fetch interval wins over the default, so a fetch inside that window
        // is served from cache rather than the network.
        long minimumFetchInterval = settings.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        HashMap headers = new HashMap<>(fetchHandler.customHeaders);
        // The fetch is tagged as a base fetch on a copy of the custom headers, so the shared
        // header map is left unchanged.
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        TaskHandle cachedConfigs = fetchHandler.configCache.read();
        FetchRequest fetchRequest = new FetchRequest(fetchHandler, minimumFetchInterval, headers);
        // The cached configs are read first and the fetch request continues from that result on
        // the fetch executor.
        CompletedTask fetchTask = cachedConfigs.continueWith(fetchHandler.executor, fetchRequest)
                .onSuccessThen(com.google.firebase.concurrent.a_2.a(), new ClosePageAction(25));
        FirebaseConfigListener activation = new FirebaseConfigListener(remoteConfig);
        // Activation runs only after a successful fetch; the completion callback is added last so
        // it fires whether the fetch succeeded or failed.
        fetchTask.onSuccessThen(remoteConfig.executor, activation).addCompleteListener(new ConfigFetchCallback(3, configClient));

        // Synchronising analytics consent
        if (analyticsConsentRepository.isAnalyticsConsented()) {
            analyticsClientManager.applyConsent();
        } else {
            analyticsClientManager.resetAnalyticsData();
        }

        // Creating notification channels
        Object lock = ContextHelper.LOCK;
        // Array size must match the number of channels filled in below; an unset slot would put a
        // null into the channel list.
        NotificationChannel[] channels = new NotificationChannel[5];
        Context context = notificationChannelManager.context;
        NotificationManager manager = ContextUtils.getSystemService(context, NotificationManager.class);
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
        Iterable iterable = (Iterable) ArrayViews.asList(channels);
        for (NotificationChannel channel : (Iterable<NotificationChannel>) iterable) {
            channel.setLightColor(ContextUtils.getColor(context, uk.gov.ralvavo.components.R.color.hmrc_blue));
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
        z_2 registry = P.G.D;
        // Registered after the other set-up, so lifecycle events only arrive once the work above
        // has run.
        registry.a(appLifecycleListener);
    }

}
