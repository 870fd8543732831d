/*
 * Concrete binding for the payment date selection screen, whose layout includes
 * layout_self_assessment_error. The constructor maps eight slots and hands five slot values to the
 * superclass, with the included error binding landing in the viewModel field. It then links that
 * binding as a contained binding. Lifecycle, invalidation, pending checks and binding passes are
 * all forwarded to the included binding; the screen itself has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class SelectPaymentDateBinding extends InsetSummaryBinding {
    /**
     * Eight slots in total; the static block places the include from slot 0 into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray VIEW_ID_MAP;

    public long mDirtyFlags = -1L;

    public SelectPaymentDateBinding(Object component, View root) {
        // The component is cast to DataBindingComponent for mapBindings and is also passed
        // unchanged to the superclass.
        this(component, root, ViewDataBinding.mapBindings((DataBindingComponent) component, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private SelectPaymentDateBinding(Object component, View root, Object[] bindings) {
        // Superclass arguments are not in slot order: the button comes from slot 7, the inset text
        // from 5, the included error binding from 1, the summary row from 6 and the root frame
        // from 0.
        super(component, root, (PrimaryButton) bindings[7], (InsetTextView) bindings[5], (ErrorContentBindingBase) bindings[1], (SummaryRowView) bindings[6], (FrameLayout) bindings[0]);
        // Slots 2 to 4 are cast to check their types but are held only in locals.
        TextView paymentDateChooseMessage = (TextView) bindings[4];
        ScrollView scrollView = (ScrollView) bindings[2];
        PrimaryCardView selectDatePrimaryCard = (PrimaryCardView) bindings[3];
        // Let the included layout report its changes to this binding
        ViewDataBinding layoutSelfAssessmentErrorView = this.viewModel;
        if (layoutSelfAssessmentErrorView != null) {
            // onFieldChange treats local field id 0 as this included binding.
            setContainedBinding(layoutSelfAssessmentErrorView);
        }
        cardContainer.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(viewModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and bit 1 a change in the included layout;
            // executeBindings handles both the same way.
            mDirtyFlags = 2L;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        switch (localFieldID) {
            case 0 :
                return onChangeLayoutSelfAssessmentErrorView(((ErrorContentBindingBase) observable), fieldID);
        }
        return false;
    }

    private boolean onChangeLayoutSelfAssessmentErrorView(ErrorContentBindingBase LayoutSelfAssessmentErrorView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    static {
        INCLUDES.setIncludes(0, new String[] {"layout_self_assessment_error"}, new int[] {1}, new int[] {R.layout.layout_self_assessment_error});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.scroll_view, 2);
        VIEW_ID_MAP.put(R.id.select_date_primary_card, 3);
        VIEW_ID_MAP.put(R.id.payment_date_choose_message, 4);
        VIEW_ID_MAP.put(R.id.due_date_message_inset, 5);
        VIEW_ID_MAP.put(R.id.payment_date_summary_row, 6);
        VIEW_ID_MAP.put(R.id.continue_button, 7);
    }
}
