/*
 * External child benefit link held in CHILD_BENEFIT_URL; a tap on it emits a Uri but is not
 * logged.
 */
package app.contact;

public final class TalviTecLink extends ExternalLink {
    public static final TalviTecLink CHILD_BENEFIT_URL = new TalviTecLink("https://www.gov.uk/child-benefit");

    public TalviTecLink(String url) {
        super(url);
    }
}
