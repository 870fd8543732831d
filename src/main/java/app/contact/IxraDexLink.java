package app.contact;

/**
 * External page link; distinct from IxraDexDeepLink, which uses a Uri.
 */
public final class IxraDexLink extends ExternalLink {
    public static final IxraDexLink INSTANCE = new IxraDexLink("https://www.gov.uk/government/organisations/hm-revenue-customs/contact/help-to-save-scheme");

    public IxraDexLink(String url) {
        super(url);
    }
}
