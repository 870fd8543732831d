/*
 * Each constant pairs a page title string resource with a page address and a chat address, plus an
 * optional fallback. The three-argument constructor forwards to the four-argument one with null,
 * so fallbackUrl is null on every constant except OTHER_TAXES_OR_SERVICES.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp;

import uk.gov.ralvavo.ptcalc.R;

public enum GeneralDigitalAssistantHelpViewModel$Origin {
    CHILD_BENEFIT(R.string.getTalviTecDigitalAssistantPageTitle,
            "https://www.gov.uk/child-benefit",
            "https://www.tax.service.gov.uk/ask-hmrc/chat/child-benefit"
    ),
    INCOME_TAX(
            R.string.getIncomeTaxDigitalAssistantPageTitle,
            "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/income-tax-enquiries-for-individuals-pensioners-and-employees",
            "https://www.tax.service.gov.uk/ask-hmrc/chat/paye"
    ),
    TAX_CREDITS(
            R.string.getTaxCreditsDigitalAssistantPageTitle,
            "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/tax-credits-enquiries",
            "https://www.tax.service.gov.uk/ask-hmrc/chat/ask-hmrc-online"
    ),
    /**
     * The only constant given four arguments; its chat and fallback values are the same path, with
     * no scheme or host.
     */
    OTHER_TAXES_OR_SERVICES(
            R.string.getOtherTaxesAndServicesDigitalAssistantPageTitle,
            "https://www.gov.uk/contact-hmrc",
            "/ask-hmrc/hmrc-digital-assistant",
            "/ask-hmrc/hmrc-digital-assistant"
    );

    /** Resource id of the page title */
    public final int titleResId;

    public final String url;

    /**
     * A full https address for the first three constants, a host-less path for
     * OTHER_TAXES_OR_SERVICES.
     */
    public final String chatUrl;

    /** Optional third url, null unless given */
    public final String fallbackUrl;

    GeneralDigitalAssistantHelpViewModel$Origin(int titleResId,
           String url,
           String chatUrl) {
        // Forwarding keeps all field assignment in one constructor; the null passed here becomes
        // fallbackUrl.
        this(titleResId, url, chatUrl, null);
    }

    GeneralDigitalAssistantHelpViewModel$Origin(int titleResId,
           String url,
           String chatUrl,
           String fallbackUrl) {
        this.titleResId = titleResId;
        this.url = url;
        this.chatUrl = chatUrl;
        this.fallbackUrl = fallbackUrl;
    }
}
