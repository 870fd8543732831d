/*
 * Splits an HTML asset around the {{{HTML_PARTIAL}}} marker into a head part and a tail part, and
 * fills the font and crest placeholders in the head only.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

public class InboxMessageHtmlTemplate$TemplateManager {
    public String headHtml;
    public String tailHtml;

    public InboxMessageHtmlTemplate$TemplateManager(InboxMessageHtmlTemplate inboxMessageHtmlTemplate, String assetName) {
        String readAsset = inboxMessageHtmlTemplate.assetsUtil.readAsset(assetName);
        // If the marker is missing, indexOf gives -1 and substring(0, -1) throws. For example,
        // "<a>{{{HTML_PARTIAL}}}<b>" gives the head "<a>" and the tail "<b>".
        int indexOf = readAsset.indexOf("{{{HTML_PARTIAL}}}");
        this.headHtml = readAsset.substring(0, indexOf);
        this.headHtml = this.headHtml.replace("{{{APP_FONT_HERE}}}", inboxMessageHtmlTemplate.appFont);
        this.headHtml = this.headHtml.replace("{{{HMRC_CREST_URL}}}", inboxMessageHtmlTemplate.crestImageUrl);
        this.tailHtml = readAsset.substring(indexOf + "{{{HTML_PARTIAL}}}".length());
    }
}
