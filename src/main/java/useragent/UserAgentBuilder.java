package useragent;

import uk.gov.ralvavo.ptcalc.app.ngcservice.HeaderInterceptor;

/**
 * The User-Agent the API calls carry: this version of the app, the OS release, the device model
 * and the build id, in the form the service header interceptor writes.
 */
public final class UserAgentBuilder {
    private UserAgentBuilder() {
    }

    public static String build(String release, String model, String buildId) {
        return HeaderInterceptor.userAgent(release, "17.9.0", model, buildId);
    }
}
