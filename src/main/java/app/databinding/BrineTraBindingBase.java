/*
 * Holds, as public final fields, the fifteen views of the fragment_money_navigation_menu layout
 * that carry ids, filled once by a subclass constructor. The static inflate method inflates that
 * layout through the data binding library and returns the binding it builds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class BrineTraBindingBase extends ViewDataBinding {
    /**
     * Assigned 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final MenuPanelRowView annualTaxSummaryMenuPanelRow;
    /**
     * In BrineTraBinding this receives the view mapped from the child_benefit_menu_panel_row id
     * (slot 11).
     */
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

    /**
     * Only stores the given views; a null argument is stored as null without any check.
     */
    public BrineTraBindingBase(Object bindingComponent, View root, MenuPanelRowView annualTaxSummaryMenuPanelRow, MenuPanelRowView talviTecMenuPanelRow, InformationMessageCardView htsDisplayBannerInfo, MenuPanelRowView htsMenuPanelRow, IconButtonCardView iconButtonWhereIsTaxCode, LinearLayout moneyLinearLayout, MaterialCardView nameCard, MenuPanelRowView nationalInsuranceMenuPanelRow, MenuPanelRowView payeMenuPanelRow, MenuPanelRowView selfAssessmentMenuPanelRow, MenuPanelRowView statePensionMenuPanelRow, MenuPanelRowView taxCalculatorMenuPanelRow, MenuPanelRowView taxCreditsMenuPanelRow, TextView textName, IconButtonCardView viewNationalInsuranceNumberButton) {
        // The 0 means no observable children are tracked, so the subclass's onFieldChange can always return
        // false.
        super(bindingComponent, root, 0);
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

    public static BrineTraBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null last argument supplies no binding component. attachToRoot decides whether the
        // new view is added to root or root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_navigation_menu, root, attachToRoot, null);
    }
}
