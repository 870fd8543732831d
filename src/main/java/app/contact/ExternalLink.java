/*
 * Base for links opened outside the app; when one is tapped, ContactViewModel parses url into a
 * Uri.
 */
package app.contact;

import app.tracking.AnalyticsTracker;

public abstract class ExternalLink extends AnalyticsTracker {
    public final String url;

    public ExternalLink(String url) {
        this.url = url;
    }
}
