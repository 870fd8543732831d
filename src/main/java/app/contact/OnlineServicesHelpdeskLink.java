/*
 * External helpdesk link and the first check in ContactViewModel's label mapping, logged as
 * "signing in".
 */
package app.contact;

public final class OnlineServicesHelpdeskLink extends ExternalLink {
    public static final OnlineServicesHelpdeskLink INSTANCE = new OnlineServicesHelpdeskLink("https://www.gov.uk/government/organisations/hm-revenue-customs/contact/online-services-helpdesk");

    public OnlineServicesHelpdeskLink(String url) {
        super(url);
    }
}
