/*
 * Holds the asset reader, plus the font name and crest image URL that TemplateManager puts into
 * the head of each template.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import java.util.HashMap;
import java.util.Map;

import uk.gov.ralvavo.ptcalc.presentation.common.App;
import uk.gov.ralvavo.ptcalc.presentation.common.util.AssetsUtil;

public class InboxMessageHtmlTemplate {
    /**
     * The map is static, so every instance shares it; it maps a String key to a parsed
     * TemplateManager.
     */
    public static Map<String, InboxMessageHtmlTemplate$TemplateManager> templateCache = new HashMap<>();
    public AssetsUtil assetsUtil;
    public String appFont;
    public String crestImageUrl;

    public InboxMessageHtmlTemplate(App app, AssetsUtil assetsUtil) {
        this.assetsUtil = assetsUtil;
        // app font string resource
        this.appFont = app.getResources().getString(2131887034);
        this.crestImageUrl = "file:///android_asset/hmrc_crest_image.png";
    }
}
