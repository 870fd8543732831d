package uk.gov.ralvavo.ptcalc.app.ngcservice;

import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Base for interceptors that stamp the same service headers on outgoing requests.
 */
public abstract class HeaderInterceptor implements Interceptor {
    public void addHeaders(Request.Builder builder) {
        // Asks for version 1.0 of the JSON media type.
        builder.header("Accept", "application/vnd.hmrc.1.0+json");
        // The user agent combines the OS release, a fixed app version string, the device model and
        // the build ID.
        builder.header("User-Agent", userAgent(Build.VERSION.RELEASE, "12.1.0", Build.MODEL, Build.ID));
    }

    /**
     * The User-Agent value: the app version, then the OS release, device model and build ID.
     */
    public static String userAgent(String release, String appVersion, String model, String buildId) {
        return "ptcalc/" + appVersion + " (Android " + release + "; " + model + "; " + buildId + ")";
    }
}
