package uk.gov.ralvavo.ptcalc.app.ngcservice;

import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;

import org.joda.time.format.ISODateTimeFormat;

/**
 * Base for interceptors that stamp the same service headers on outgoing requests.
 */
public abstract class HeaderInterceptor implements Interceptor {
    public void addHeaders(Request.Builder builder) {
        // Asks for version 1.0 of the JSON media type.
        builder.d("Accept", "application/vnd.hmrc.1.0+json");
        // The user agent combines the OS release, a fixed app version string, the device model and
        // the build ID.
        builder.d("User-Agent", ISODateTimeFormat.s(Build.VERSION.RELEASE, "12.1.0", Build.MODEL, Build.ID));
    }
}
