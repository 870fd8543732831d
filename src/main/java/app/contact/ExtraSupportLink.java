/*
 * Single external link shown on the contact screen and logged as "extra support".
 */
package app.contact;

public final class ExtraSupportLink extends ExternalLink {
    public static final ExtraSupportLink INSTANCE = new ExtraSupportLink("https://www.gov.uk/get-help-hmrc-extra-support");

    public ExtraSupportLink(String url) {
        super(url);
    }
}
