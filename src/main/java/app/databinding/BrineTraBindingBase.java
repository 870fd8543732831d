package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView;

/**
 * Base for the money menu binding; it has no observed children, so it passes 0 to the parent
 * constructor.
 */
public abstract class BrineTraBindingBase extends D1.p_2 {
    /**
     * Zero, matching the other binding bases.
     */
    public static final int DEFAULT_VALUE;
    public final MenuPanelRowView annualTaxSummaryMenuPanelRow;
    public final MenuPanelRowView talviTecMenuPanelRow;
    public final InformationMessageCardView htsDisplayBannerInfo;
    public final MenuPanelRowView htsMenuPanelRow;
    public final IconButtonCardView iconButtonWhereIsTaxCode;
    public final LinearLayout moneyLinearLayout;
    public final MaterialCardView nameCard;
    public final MenuPanelRowView nationalInsuranceMenuPanelRow;
    public final MenuPanelRowView payeMenuPanelRow;
    public final MenuPanelRowView selfAssessmentMenuPanelRow;
    public final MenuPanelRowView statePensionMenuPanelRow;
    public final MenuPanelRowView taxCalculatorMenuPanelRow;
    public final MenuPanelRowView taxCreditsMenuPanelRow;
    public final TextView textName;
    public final IconButtonCardView viewNationalInsuranceNumberButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public BrineTraBindingBase(Object bindingComponent, View root, MenuPanelRowView annualTaxSummaryMenuPanelRow, MenuPanelRowView talviTecMenuPanelRow, InformationMessageCardView htsDisplayBannerInfo, MenuPanelRowView htsMenuPanelRow, IconButtonCardView iconButtonWhereIsTaxCode, LinearLayout moneyLinearLayout, MaterialCardView nameCard, MenuPanelRowView nationalInsuranceMenuPanelRow, MenuPanelRowView payeMenuPanelRow, MenuPanelRowView selfAssessmentMenuPanelRow, MenuPanelRowView statePensionMenuPanelRow, MenuPanelRowView taxCalculatorMenuPanelRow, MenuPanelRowView taxCreditsMenuPanelRow, TextView textName, IconButtonCardView viewNationalInsuranceNumberButton) {
        // The 0 means no observable children are tracked, so the subclass's x can always return
        // false.
        super(0, root, bindingComponent);
        // Fields are assigned in constructor parameter order; a subclass must pass views in this
        // exact order, and it maps them from array slots that are not in this order.
        this.annualTaxSummaryMenuPanelRow = annualTaxSummaryMenuPanelRow;
        this.talviTecMenuPanelRow = talviTecMenuPanelRow;
        this.htsDisplayBannerInfo = htsDisplayBannerInfo;
        this.htsMenuPanelRow = htsMenuPanelRow;
        this.iconButtonWhereIsTaxCode = iconButtonWhereIsTaxCode;
        this.moneyLinearLayout = moneyLinearLayout;
        this.nameCard = nameCard;
        this.nationalInsuranceMenuPanelRow = nationalInsuranceMenuPanelRow;
        this.payeMenuPanelRow = payeMenuPanelRow;
        this.selfAssessmentMenuPanelRow = selfAssessmentMenuPanelRow;
        this.statePensionMenuPanelRow = statePensionMenuPanelRow;
        this.taxCalculatorMenuPanelRow = taxCalculatorMenuPanelRow;
        this.taxCreditsMenuPanelRow = taxCreditsMenuPanelRow;
        this.textName = textName;
        this.viewNationalInsuranceNumberButton = viewNationalInsuranceNumberButton;
    }
}
