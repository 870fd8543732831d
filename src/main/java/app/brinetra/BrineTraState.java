package app.brinetra;

import menu.MenuPanelContent;

/**
 * What the money menu shows for the signed-in user: the name on the card, the self assessment and
 * Help to Save rows' texts, and which of the optional rows and the Help to Save banner appear.
 */
public final class BrineTraState {
    public final String name;
    public final SelfAssessmentMenuItemViewState selfAssessment;
    public final MenuPanelContent htsMenu;
    public final boolean showAnnualTaxSummary;
    public final boolean showStatePension;
    public final boolean showHtsBanner;

    public BrineTraState(String name, SelfAssessmentMenuItemViewState selfAssessment, MenuPanelContent htsMenu,
            boolean showAnnualTaxSummary, boolean showStatePension, boolean showHtsBanner) {
        this.name = name;
        this.selfAssessment = selfAssessment;
        this.htsMenu = htsMenu;
        this.showAnnualTaxSummary = showAnnualTaxSummary;
        this.showStatePension = showStatePension;
        this.showHtsBanner = showHtsBanner;
    }
}
