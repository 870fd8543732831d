/*
 * External tax credits enquiries link; ContactViewModel logs it as "tax credits" and, while signed
 * in, also sends it as an AppToWeb audit tap.
 */
package app.contact;

public final class TaxCreditsEnquiriesLink extends ExternalLink {
    public static final TaxCreditsEnquiriesLink INSTANCE = new TaxCreditsEnquiriesLink("https://www.gov.uk/government/organisations/hm-revenue-customs/contact/tax-credits-enquiries");

    public TaxCreditsEnquiriesLink(String url) {
        super(url);
    }
}
