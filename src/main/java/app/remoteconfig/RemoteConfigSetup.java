package app.remoteconfig;

import app.actions.ClosePageAction;
import app.container.AppContainer;
import app.di.factory.Repository;
import app.remoteconfig.client.RemoteConfigClient;
import app.remoteconfig.client.RemoteConfigFactory;
import app.remoteconfig.defaults.ConfigDefaults;
import app.remoteconfig.defaults.ConfigDefaultsBuilder;
import app.remoteconfig.defaults.RemoteConfigConstants;
import app.remoteconfig.settings.ConfigSettingsBuilder;
import app.settings.BuildType;
import app.state.NotStartedMultipleCardState;
import app.tracking.AnalyticsTracker;
import app.util3.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import uk.gov.ralvavo.ptcalc.R$xml;

public abstract class RemoteConfigSetup implements Repository {
    /**
     * Builds the remote config client, applies fetch settings and loads defaults from the bundled
     * XML; it returns the client even when the defaults cannot be loaded.
     */
    public static RemoteConfigClient createRemoteConfig(AppHelper appHelper, BuildType buildType) {
        appHelper.getClass();
        Intrinsics.checkNotNullParameter(buildType, "buildType");

        RemoteConfigClient instance = ((RemoteConfigFactory) AppContainer.getDefault().get(RemoteConfigFactory.class)).create();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        int[] defaultArray = RemoteConfigConstants.defaultArray;
        // Despite its name this holds seconds: ten minutes converted gives 600.
        long millis = TimeUnit.MINUTES.toSeconds(10L);
        // A constant 600 never fails this check; it only matters if the interval is made
        // configurable.
        if (millis < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + millis + " is an invalid argument");
        }

        NotStartedMultipleCardState configSettings = new NotStartedMultipleCardState(0);
        // A fetch is given up after 60 seconds, while a new fetch is allowed at most every 600
        // seconds.
        configSettings.fetchTimeoutSeconds = 60L;
        configSettings.minimumFetchIntervalSeconds = millis;

        com.google.firebase.crashlytics.internal.metadata.a_2 configInitializer = new com.google.firebase.crashlytics.internal.metadata.a_2(4, instance, configSettings);
        // The settings are applied on the client's task runner, so they take effect asynchronously
        // and may land after this method returns.
        AnalyticsTracker.register(instance.taskRunner, configInitializer);

        int resourceId = R$xml.remote_config_defaults;
        Context context = instance.appContext;
        HashMap hashMap = new HashMap();
        try {
            Resources resources = context.getResources();
            // With no resources, no defaults are parsed and an empty map is stored below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(resourceId);
                String value = null;
                String tagName = null;
                String key = null;
                // Event 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG and 4 TEXT, as in the
                // XmlPullParser constants.
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // Only the close of an entry commits a pair; a key or value missing from
                        // it drops the entry with a warning.
                        if (xml.getName().equals("entry")) {
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                // A repeated key replaces the earlier value, so the last entry
                                // wins.
                                hashMap.put(key, value);
                            }
                            // Clearing both stops a leftover key or value from leaking into the
                            // next entry.
                            key = null;
                            value = null;
                        }
                        // Resetting on every end tag makes whitespace text between tags get
                        // ignored.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error keeps the pairs read so far; they are still stored as defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        ConfigDefaults configDefaults;
        try {
            ConfigDefaultsBuilder configDefaultsBuilder = ConfigDefaults.newBuilder();
            configDefaultsBuilder.values = new JSONObject(hashMap);
            configDefaults = configDefaultsBuilder.build();
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            AnalyticsTracker.reportError(null);
            // If the map cannot become JSON, the client is returned with no defaults stored.
            return instance;
        }

        // The cache write is asynchronous; the returned client may briefly lack its defaults.
        instance.defaultConfigsCache.put(configDefaults).addOnSuccessListener(com.google.firebase.concurrent.a_2.a(), new ClosePageAction(24));

        return instance;
    }

    public static ConfigSettingsBuilder createConfigSettings(RemoteConfigModule remoteConfigModule) {
        remoteConfigModule.getClass();

        ConfigSettingsBuilder configSettingsBuilder = new ConfigSettingsBuilder();
        return configSettingsBuilder;
    }
}
