/*
 * The test runs the controller twice against one shared demo-account flag: first with the flag on,
 * then with it off. After each run it reads the resulting state back from the Google Analytics and
 * Crashlytics singletons and from the client id file.
 */
package analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.analytics.FirebaseEventTracker;
import app.analytics.GtmScreenTracker;
import app.analytics7.AnalyticsConsentStore;
import app.storage.NotificationsRepository;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 10: the consent sync at start turns Google Analytics and crash collection off for a demo
 * account (and forgets the stored client id), and back on for any other account.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsConsentControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The trackers and the controller all share this one repository, so setting isDemoAccount
     * changes what every one of them sees on the next applyConsent.
     */
    private final NotificationsRepository demoAccount = new NotificationsRepository();

    /**
     * A new controller is built for each run, so the second applyConsent starts from nothing the
     * first run left inside the controller.
     */
    private AnalyticsConsentController controller() {
        AnalyticsConsentStore consent = new AnalyticsConsentStore(context.getSharedPreferences("consent", Context.MODE_PRIVATE), null);
        return new AnalyticsConsentController(
                new GtmScreenTracker(context, demoAccount),
                new FirebaseEventTracker(FirebaseAnalytics.getInstance(context), demoAccount),
                new CrashlyticsRecorder(FirebaseCrashlytics.getInstance(), consent),
                demoAccount);
    }

    @Test
    public void demoAccountIsOptedOutAndOtherAccountsOptedBackIn() throws Exception {
        // The client id file is created beforehand so that its removal by the demo run can be
        // checked.
        File clientId = new File(context.getFilesDir(), "gaClientId");
        clientId.getParentFile().mkdirs();
        clientId.createNewFile();

        demoAccount.isDemoAccount = Boolean.TRUE;
        controller().applyConsent();
        // GoogleAnalytics.getInstance gives the app-wide instance, so this reads the opt-out that
        // applyConsent set.
        assertTrue(GoogleAnalytics.getInstance(context).getAppOptOut());
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
        assertFalse(clientId.exists());

        demoAccount.isDemoAccount = Boolean.FALSE;
        controller().applyConsent();
        // With the flag off, both the opt-out and crash collection are switched back the other
        // way.
        assertFalse(GoogleAnalytics.getInstance(context).getAppOptOut());
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
    }
}
