/*
 * External income tax enquiries link; ContactViewModel logs a tap on it as "income tax".
 */
package app.contact;

public final class IncomeTaxLink extends ExternalLink {
    public static final IncomeTaxLink INSTANCE = new IncomeTaxLink("https://www.gov.uk/government/organisations/hm-revenue-customs/contact/income-tax-enquiries-for-individuals-pensioners-and-employees");

    public IncomeTaxLink(String url) {
        super(url);
    }
}
