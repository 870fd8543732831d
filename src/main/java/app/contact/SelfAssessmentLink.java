/*
 * External self assessment contact link; ContactViewModel logs a tap on it as "self assessment".
 */
package app.contact;

public final class SelfAssessmentLink extends ExternalLink {
    public static final SelfAssessmentLink INSTANCE = new SelfAssessmentLink("https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment");

    public SelfAssessmentLink(String url) {
        super(url);
    }
}
