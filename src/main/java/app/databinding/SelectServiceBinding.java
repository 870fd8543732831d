/*
 * Binding for a scrollable service-selection layout. The public constructor runs mapBindings into
 * a 16-slot array and passes continue_button (slot 15), the NestedScrollView root (slot 0) and
 * select_service_radio_group (slot 3) to AbstractSelectRowBinding. It casts the card, the heading
 * and eleven SelectRowView rows locally. The only state is mDirtyFlags, guarded by the object's
 * lock: invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView;
import uk.gov.ralvavo.ptcalc.R;

public final class SelectServiceBinding extends AbstractSelectRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SelectServiceBinding(View root) {
        // The size 16 is one more than the highest slot in sViewsWithIds, which is 15.
        this(root, mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private SelectServiceBinding(View root, Object[] bindings) {
        super(null, root, (PrimaryButton) bindings[15], (NestedScrollView) bindings[0], (SelectRowGroup) bindings[3]);
        // -1 sets every bit, so the binding counts as dirty from construction until executeBindings() clears it.
        this.mDirtyFlags = -1L;
        // The local names differ from the ids in sViewsWithIds. Slot 4 is child_benefit_radio,
        // slot 5 is form_tracker_radio and slot 6 is help_to_save_radio, so match a row by its
        // slot number, not by its name.
        SelectRowView talviTecRadio = (SelectRowView) bindings[4];
        SelectRowView belraVelRadio = (SelectRowView) bindings[5];
        SelectRowView generalExperienceRadio = (SelectRowView) bindings[14];
        SelectRowView ixraDexRadio = (SelectRowView) bindings[6];
        SelectRowView messagesRadio = (SelectRowView) bindings[7];
        SelectRowView payeRadio = (SelectRowView) bindings[8];
        MaterialCardView selectServiceCard = (MaterialCardView) bindings[1];
        H5TitleBodyView selectServiceHeading = (H5TitleBodyView) bindings[2];
        SelectRowView selfAssessmentRadio = (SelectRowView) bindings[9];
        SelectRowView signingInRadio = (SelectRowView) bindings[13];
        SelectRowView taxCalculatorRadio = (SelectRowView) bindings[10];
        SelectRowView taxCreditRadio = (SelectRowView) bindings[11];
        SelectRowView yourDetailsRadio = (SelectRowView) bindings[12];
        this.scrollView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 1 and asks for a rebind, so hasPendingBindings stays
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The binding has no observed fields, so every change notice is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id returns false.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.select_service_card, 1);
        sViewsWithIds.put(R.id.select_service_heading, 2);
        // Slot 3 is the group passed to the superclass. Slots 4 to 14 are the rows cast in the
        // constructor.
        sViewsWithIds.put(R.id.select_service_radio_group, 3);
        sViewsWithIds.put(R.id.child_benefit_radio, 4);
        sViewsWithIds.put(R.id.form_tracker_radio, 5);
        sViewsWithIds.put(R.id.help_to_save_radio, 6);
        sViewsWithIds.put(R.id.messages_radio, 7);
        sViewsWithIds.put(R.id.paye_radio, 8);
        sViewsWithIds.put(R.id.self_assessment_radio, 9);
        sViewsWithIds.put(R.id.tax_calculator_radio, 10);
        sViewsWithIds.put(R.id.tax_credit_radio, 11);
        sViewsWithIds.put(R.id.your_details_radio, 12);
        sViewsWithIds.put(R.id.signing_in_radio, 13);
        sViewsWithIds.put(R.id.general_experience_radio, 14);
        sViewsWithIds.put(R.id.continue_button, 15);
    }
}
