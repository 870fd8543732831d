/*
 * Builds the app's Firebase Remote Config client from the shared instance: it sets a 60-second
 * fetch timeout and a 600-second minimum fetch interval, then reads key and value pairs from a
 * defaults XML resource into a map and installs that map as the defaults. XML parse and read
 * errors are logged, not thrown, so the instance is returned with whatever entries were read.
 */
package app.remoteconfig;

import app.util3.AppHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker;

public abstract class RemoteConfigSetup implements Provider {
    public static FirebaseRemoteConfig createRemoteConfig(AppHelper appHelper, Context context, BuildTypeChecker buildType) {
        // Throws NullPointerException when appHelper is null.
        appHelper.getClass();
        Intrinsics.checkNotNullParameter(buildType, "buildType");

        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        // Ten minutes in seconds: 600.
        long millis = TimeUnit.MINUTES.toSeconds(10L);
        if (millis < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + millis + " is an invalid argument");
        }

        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        configSettings.setFetchTimeoutInSeconds(60L);
        configSettings.setMinimumFetchIntervalInSeconds(millis);

        // The settings are applied asynchronously, and may land after this method returns.
        instance.setConfigSettingsAsync(configSettings.build());

        // The defaults XML is read through the application context (the one Firebase keeps).
        int resourceId = R.xml.remote_config_defaults;
        HashMap hashMap = new HashMap();
        try {
            // A null context throws NullPointerException here, which the catch below does not
            // handle.
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(resourceId);
                String value = null;
                String tagName = null;
                String key = null;
                // Uses XmlPullParser's event codes: 1 ends the document, 2 starts a tag, 3 ends
                // one, 4 is text.
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    // tagName records the tag just opened, so the next text event knows whether it
                    // is a key or a value.
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            // For an entry with key a and value b, both are set when the entry
                            // closes and a maps to b; an entry lacking either is logged and
                            // skipped, and a repeated key keeps its later value.
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                hashMap.put(key, value);
                            }
                            // Reset per entry so one entry's key cannot pair with the next entry's
                            // value.
                            key = null;
                            value = null;
                        }
                        // Clearing on every end tag means text between tags is ignored.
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
                                // Text directly inside any other tag, entry itself included, is
                                // dropped after this warning.
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A failure partway leaves the entries already read in the map, and they are still
            // passed on as defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        // The defaults write is asynchronous; the returned client may briefly lack its defaults.
        instance.setDefaultsAsync(hashMap);

        return instance;
    }

    /**
     * Returns a new, empty settings builder; throws NullPointerException when remoteConfigModule
     * is null.
     */
    public static FirebaseRemoteConfigSettings.Builder createConfigSettings(RemoteConfigHolder remoteConfigModule) {
        remoteConfigModule.getClass();

        return new FirebaseRemoteConfigSettings.Builder();
    }
}
