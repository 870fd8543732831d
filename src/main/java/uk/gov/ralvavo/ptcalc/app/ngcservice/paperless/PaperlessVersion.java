package uk.gov.ralvavo.ptcalc.app.ngcservice.paperless;

/**
 * Paperless page variants, each carrying a numeric code and a page name.
 */
public enum PaperlessVersion {
    OPT_IN(43, "AndroidOptInPage"),
    OPT_OUT(44, "AndroidOptOutPage"),
    RE_OPT_IN(48, "AndroidReOptInPage"),
    RE_OPT_OUT(49, "AndroidReOptOutPage");
    
    /**
     * Codes must stay unique per variant.
     */
    public final int code;
    public final String pageName;

    PaperlessVersion(int code, String pageName) {
        this.code = code;
        this.pageName = pageName;
    }
}
