/*
 * Binds the submission advice screen: mapBindings fills seven slots from the id map, and the
 * constructor chain passes the buttons in slots 5 and 6 to the parent, checks the other slot
 * types, tags the root and schedules a first rebind. No variables or observed fields exist, so
 * dirtyFlags is the only state, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class SubmissionAdviceBinding extends AbstractTwoButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 6 must match the constructor casts; slot 0 is the root ScrollView.
        sparseIntArray.put(R.id.sa_submission_advice_container, 1);
        sViewsWithIds.put(R.id.submission_advice_status_card, 2);
        sViewsWithIds.put(R.id.submission_advice_body_1, 3);
        sViewsWithIds.put(R.id.submission_advice_body_2, 4);
        sViewsWithIds.put(R.id.back_to_self_assessment_button, 5);
        sViewsWithIds.put(R.id.continue_button, 6);
    }

    public SubmissionAdviceBinding(Object component, View view) {
        // A non-null component that is not a DataBindingComponent fails the cast with
        // ClassCastException.
        this(component, view, mapBindings((androidx.databinding.DataBindingComponent) component, view, 7, null, sViewsWithIds));
    }

    private SubmissionAdviceBinding(Object component, View view, Object[] boundViews) {
        // Slot 5, back_to_self_assessment_button, is cast to PrimaryButton and slot 6,
        // continue_button, to SecondaryButton.
        this(component, view, boundViews, (PrimaryButton) boundViews[5], (SecondaryButton) boundViews[6]);
    }

    /**
     * The extra constructor keeps boundViews in scope for the casts after the super call, which
     * Java requires to come first.
     */
    private SubmissionAdviceBinding(Object component, View view, Object[] boundViews, PrimaryButton backToSelfAssessmentButton, SecondaryButton continueButton) {
        super(component, view, backToSelfAssessmentButton, continueButton);
        // Each cast checks a view's type at construction, so a type change in the layout fails
        // here with ClassCastException.
        PrimaryButton backToSelfAssessmentButton2 = (PrimaryButton) boundViews[5];
        SecondaryButton continueButton2 = (SecondaryButton) boundViews[6];
        FrameLayout adviceContainer = (FrameLayout) boundViews[1];
        TextView adviceBody1 = (TextView) boundViews[3];
        TextView adviceBody2 = (TextView) boundViews[4];
        StatusCardView statusCard = (StatusCardView) boundViews[2];
        ((ScrollView) boundViews[0]).setTag(null);
        setRootTag(view);
        // Schedules the first rebind rather than running it now.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound: the pending flag is just cleared.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
