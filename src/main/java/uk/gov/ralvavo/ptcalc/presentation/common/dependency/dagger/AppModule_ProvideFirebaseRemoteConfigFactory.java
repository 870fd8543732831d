/*
 * Sets up the FirebaseRemoteConfig for injection. get() takes it from the default FirebaseApp and
 * applies fetch settings chosen by build type. It then reads key/value pairs from an XML resource
 * into a map, wraps the map as a JSONObject in a ConfigContainer and hands that on as defaults.
 * XML errors are logged, and any entries read before them are kept.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.transition.ViewGroupUtilsApi14;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig$$Lambda$10;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig$$Lambda$8;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings$Builder;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker;

public final class AppModule_ProvideFirebaseRemoteConfigFactory implements Provider {
    public final AppModule module;

    public final Provider<BuildTypeChecker> buildTypeCheckerProvider;

    public AppModule_ProvideFirebaseRemoteConfigFactory(AppModule module, Provider<BuildTypeChecker> buildTypeCheckerProvider) {
        this.module = module;
        this.buildTypeCheckerProvider = buildTypeCheckerProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        BuildTypeChecker buildTypeChecker = buildTypeCheckerProvider.get();
        Objects.requireNonNull(module);
        // This uses the default app, so Firebase must be initialized before get() runs;
        // FirebaseApp.getInstance throws IllegalStateException otherwise.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.a();
        FirebaseRemoteConfig firebaseRemoteConfig = firebaseApp.d.a(RemoteConfigComponent.class).c();
        // Minimum fetch interval: none for non-release builds, ten minutes for release builds
        if (!buildTypeChecker.isReleaseBuild()) {
            FirebaseRemoteConfigSettings$Builder builder = new FirebaseRemoteConfigSettings$Builder();
            builder.a(0L);
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(builder, null);
            ViewGroupUtilsApi14.n(firebaseRemoteConfig.c, new FirebaseRemoteConfig$$Lambda$8(firebaseRemoteConfig, settings));
        } else {
            FirebaseRemoteConfigSettings$Builder builder = new FirebaseRemoteConfigSettings$Builder();
            // TimeUnit.MINUTES.toSeconds(10L) gives 600, so the builder receives seconds, the same
            // unit as the 0L in the other branch.
            builder.a(TimeUnit.MINUTES.toSeconds(10L));
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(builder, null);
            ViewGroupUtilsApi14.n(firebaseRemoteConfig.c, new FirebaseRemoteConfig$$Lambda$8(firebaseRemoteConfig, settings));
        }
        // Read the key/value defaults from the XML resource
        Context context = firebaseRemoteConfig.a;
        // Maps key text to value text; if a key repeats, the later value wins.
        HashMap map = new HashMap<>();
        try {
            Resources resources = context.getResources();
            // A null Resources skips parsing and leaves the map empty, so an empty defaults object
            // is built below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(2132082692);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // The event codes are XmlPullParser constants: 1 END_DOCUMENT ends the loop, 2
                // START_TAG, 3 END_TAG and 4 TEXT; any other event passes through unchanged.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        // Tracks the open tag so that the next TEXT event can be routed to key or
                        // value.
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            // An entry is stored only when both a key and a value text were seen
                            // since the last entry closed. For example, key text k with value text
                            // v gives map k to v, while an entry with only a key logs a warning
                            // and adds nothing.
                            if (key != null && value != null) {
                                map.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Resetting after each entry stops one entry's key or value from
                            // pairing with the next entry's.
                            key = null;
                            value = null;
                        }
                        // Clearing on every end tag means text that follows a closing tag is
                        // ignored.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        int tagType = -1;
                        int hashCode = tagName.hashCode();
                        // The hash comparisons only choose which equals test to run. tagType
                        // becomes 0 only when the name equals key, 1 only when it equals value,
                        // and stays -1 otherwise.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagType = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagType = 0;
                        }
                        if (tagType != 0) {
                            if (tagType != 1) {
                                // Text inside any other open tag, including entry itself, only
                                // logs this warning and leaves key and value unchanged.
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries put before the failure stay in the map, so the defaults can be partial.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        ConfigContainer container;
        try {
            ConfigContainer.Builder builder = ConfigContainer.newBuilder();
            builder.a = new JSONObject(map);
            container = builder.build();
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            ViewGroupUtilsApi14.f0(null);
            // On a JSON failure the instance is returned with its fetch settings applied but
            // without this defaults container.
            return firebaseRemoteConfig;
        }
        firebaseRemoteConfig.f.c(container).l(FirebaseRemoteConfig$$Lambda$10.a);
        return firebaseRemoteConfig;
    }
}
