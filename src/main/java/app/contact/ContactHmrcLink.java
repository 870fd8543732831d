/*
 * Single external contact link, which ContactViewModel logs as "other taxes".
 */
package app.contact;

public final class ContactHmrcLink extends ExternalLink {
    public static final ContactHmrcLink INSTANCE = new ContactHmrcLink("https://www.gov.uk/contact-hmrc");

    public ContactHmrcLink(String url) {
        super(url);
    }
}
