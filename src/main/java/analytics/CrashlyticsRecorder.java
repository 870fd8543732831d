/*
 * Records exceptions to Firebase Crashlytics only while the consent store reports analytics
 * consent; AnalyticsConsentController reads the crashlytics field directly to switch collection on
 * or off.
 */
package analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.analytics7.AnalyticsConsentStore;

import kotlin.jvm.functions.Function0;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;

public final class CrashlyticsRecorder implements CrashReportingClient {
    public final FirebaseCrashlytics crashlytics;
    public final AnalyticsConsentStore consentRepository;

    public CrashlyticsRecorder(FirebaseCrashlytics crashlytics, AnalyticsConsentStore consentRepository) {
        this.crashlytics = crashlytics;
        this.consentRepository = consentRepository;
    }

    /**
     * The exception comes from a Function0 and is built only when consent is given, so without
     * consent the builder is never invoked.
     */
    public final void recordException(Function0 exceptionBuilder) {
        if (consentRepository.isAnalyticsConsented()) {
            Throwable exception = (Throwable) exceptionBuilder.invoke();
            crashlytics.recordException(exception);
        }
    }

}
