package useragent;

/**
 * The user agent the app names itself by to the web sign-in and its web views: the device's Android release, model and
 * build id, in the form an Android web view sends them.
 */
public final class UserAgents {

    private UserAgents() {
    }

    public static String format(String release, String model, String buildId) {
        return "Mozilla/5.0 (Linux; Android " + release + "; " + model + " Build/" + buildId + ")";
    }
}
