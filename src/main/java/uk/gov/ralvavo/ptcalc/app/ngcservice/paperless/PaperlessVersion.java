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
    /**
     * The major version of the paperless preferences the pages belong to (the app supports 1.3);
     * a re-opt-in asking for a later major version is not supported yet.
     */
    public final int majorVersion = 1;

    PaperlessVersion(int code, String pageName) {
        this.code = code;
        this.pageName = pageName;
    }
}
