/*
 * Holds references to twenty-two views of a layout with no bound expressions. Slot 0 is the root
 * ScrollView, and slots 1 to 21 come from the view ids listed in viewIdIndexes. The private
 * constructor casts each slot to its view type and passes the views by position to the parent
 * class. No variable or field is observed: p() returns false and e() only clears the flag word, so
 * j() and h() just track whether a pass was requested. The root is tagged with this binding under
 * the dataBinding key.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTordaToBindingImpl extends FragmentTordaToBinding  {

    /**
     * Each view id is paired with one slot, and every slot from 1 to 21 appears exactly once. The
     * order of the put calls does not matter, only the pairs.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        SparseIntArray tempViewIdIndexes;
        tempViewIdIndexes = new SparseIntArray();
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.actionManageSavings,1);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.linearNominatedAccount,2);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.alternativeNominatedAccount,3);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.nominatedAccountTimeline,4);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.actionAlternativeIxraDex,5);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.timelineUpdateIxraDex,6);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.linearUpdateIxraDex,7);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.linearUpdateSavingsJourneyStatus,8);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.rowUpdateSavingsJourneyStatus,9);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.chartSavingsActivityWeek1,10);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.chartSavingsActivityWeek2,11);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.actionAlternativeUpdateIxraDex,12);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.timelineUpdateSavingsJourneyStatus,13);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.chartSavingsActivityWeek0,14);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.timelineUpdateSavingsActivity,15);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.linearUpdateNominatedAccount,16);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.alternativeUpdateNominatedAccount,17);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.rowUpdateNominatedAccount,18);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.actionUpdateCurrentBankOptions,19);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.spaceBottom,20);
        tempViewIdIndexes.put(uk.gov.ralvavo.ptcalc.R.id.rowUpdateSavingsActivity,21);
        viewIdIndexes = tempViewIdIndexes;
    }
    // views
    public final android.widget.ScrollView mboundView0;

    public FragmentTordaToBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is one more than the highest slot, 21, used by viewIdIndexes and by the casts below.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 22, null, viewIdIndexes));
    }
    private FragmentTordaToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no watched slots, in line with p() returning false. Arguments go by
        // position: bindings[12] comes first and bindings[6] last. Reordering them changes which
        // parameter each view fills.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[20]
            , (uk.gov.ralvavo.components.container.SeparatedViewContainer) bindings[8]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[19]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[17]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[18]
            , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[21]
            , (uk.gov.ralvavo.components.organism.status.StatusCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[13]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SavingsIconTextView) bindings[16]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieWithTextView) bindings[4]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieWithTextView) bindings[11]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieWithTextView) bindings[10]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieWithTextView) bindings[15]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SavingsIconTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[6]
            );
        // Slot 0 is the root. It is kept here as a ScrollView and its tag is cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting flags with 0x1, so h() reports a pending pass until e()
        // runs.
        j();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public boolean p(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
