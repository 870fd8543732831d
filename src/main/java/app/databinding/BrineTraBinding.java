/*
 * Binds one inflated layout whose root is a NestedScrollView. A static table gives seventeen view
 * ids slots 1 to 17, and the constructor has the views collected into an 18-slot array and hands
 * them, cast, to the base class fields. The layout has no variables and no observed fields, so the
 * only state is mDirtyFlags. invalidateAll sets it to 1 and asks for a rebind, executeBindings
 * clears it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView;

public final class BrineTraBinding extends BrineTraBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * highest slot here, 17, gives the array size of 18 used in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.money_linear_layout, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.money_info_message_fragment, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.hts_display_banner_info, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.name_card, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.text_name, 5);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.icon_profile, 6);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.view_national_insurance_number_button, 7);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.paye_menu_panel_row, 8);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.self_assessment_menu_panel_row, 9);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.tax_credits_menu_panel_row, 10);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.child_benefit_menu_panel_row, 11);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.hts_menu_panel_row, 12);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.tax_calculator_menu_panel_row, 13);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.national_insurance_menu_panel_row, 14);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.state_pension_menu_panel_row, 15);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.annual_tax_summary_menu_panel_row, 16);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.icon_button_where_is_tax_code, 17);
    }
    /**
     * A field initializer runs after the base constructor returns, so the value is -1 while the
     * constructor body runs; the invalidateAll call at the end then replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public BrineTraBinding(View root) {
        // 18 is one more than the highest mapped slot. No binding component and no included
        // layouts are passed.
        this(root, mapBindings(null, root, 18, null, sViewsWithIds));
    }

    // the layout's views are mapped once and passed on to the base constructor
    private BrineTraBinding(View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // slot 11 (the child_benefit_menu_panel_row id) fills the talviTecMenuPanelRow parameter,
        // and slot 16 comes first.
        super(null, root, (MenuPanelRowView) bindings[16],
                (MenuPanelRowView) bindings[11],
                (InformationMessageCardView) bindings[3],
                (MenuPanelRowView) bindings[12],
                (IconButtonCardView) bindings[17],
                (LinearLayout) bindings[1],
                (MaterialCardView) bindings[4],
                (MenuPanelRowView) bindings[14],
                (MenuPanelRowView) bindings[8],
                (MenuPanelRowView) bindings[9],
                (MenuPanelRowView) bindings[15],
                (MenuPanelRowView) bindings[13],
                (MenuPanelRowView) bindings[10],
                (TextView) bindings[5],
                (IconButtonCardView) bindings[7]);

        ((NestedScrollView) bindings[0]).setTag(null);
        // The root is tagged before invalidateAll, so the first rebind finds the binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Writes nothing to the views, so clearing the flag is all an execution does.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as a pending rebind.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is already set, so a rebind that runs at once
        // sees the dirty state.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Returns false for every id because the base was built with no observed fields, so no
        // field change ever schedules a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; the false result tells the caller that nothing was set.
        return false;
    }
}
