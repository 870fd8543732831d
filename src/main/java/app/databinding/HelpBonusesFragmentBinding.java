/*
 * Concrete binding for the help-with-bonuses screen. It adds a dirty-flag mask to the base
 * binding's view references and overrides f, m, q and x, which clear the mask, report it, set it
 * and reject variables. viewsWithIds lists the layout's id-bearing views in slots 1 to 15.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.molecule.titleBodyView.BoldTitleBodyView;
import uk.gov.ralvavo.ptcalc.R;

public final class HelpBonusesFragmentBinding extends HelpBonusesBaseBinding {
    /**
     * Slot 0 is left free for the root; the ids take slots 1 to 15 in layout order, ending with
     * the learn-about-withdrawals button.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0 because the constructor never sets it, so m reports nothing pending until q has
     * run.
     */
    public long dirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.hts_help_bonuses_content, 1);
        viewsWithIds.put(R.id.hts_help_bonuses_how_bonuses_calculated_content, 2);
        viewsWithIds.put(R.id.hts_help_bonuses_how_bonuses_calculated_body_1, 3);
        viewsWithIds.put(R.id.hts_help_bonuses_how_bonuses_calculated_body_2, 4);
        viewsWithIds.put(R.id.hts_help_bonuses_first_bonus, 5);
        viewsWithIds.put(R.id.hts_help_bonuses_final_bonus, 6);
        viewsWithIds.put(R.id.hts_help_bonuses_example, 7);
        viewsWithIds.put(R.id.hts_help_bonuses_example_body_2, 8);
        viewsWithIds.put(R.id.savings_calculator_button, 9);
        viewsWithIds.put(R.id.hts_help_bonuses_about_your_bonuses_content, 10);
        viewsWithIds.put(R.id.hts_help_bonuses_about_your_bonuses_body, 11);
        viewsWithIds.put(R.id.hts_help_bonuses_about_your_bonuses_body_2, 12);
        viewsWithIds.put(R.id.hts_help_bonuses_if_you_take_money_out_content, 13);
        viewsWithIds.put(R.id.hts_help_bonuses_if_you_take_money_out_body, 14);
        viewsWithIds.put(R.id.learn_how_withdrawals_affect_bonuses_button, 15);
    }

    /**
     * Passes the views straight through, so every view reference lives in the base class.
     */
    public HelpBonusesFragmentBinding(Object obj, View view, BoldTitleBodyView boldTitleBodyView, BoldTitleBodyView boldTitleBodyView2, IconButton iconButton, IconButton iconButton2, ScrollView scrollView) {
        super(obj, view, boldTitleBodyView, boldTitleBodyView2, iconButton, iconButton2, scrollView);
    }
}
