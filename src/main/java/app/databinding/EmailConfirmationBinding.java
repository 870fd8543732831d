/*
 * Concrete binding for the email confirmation layout, which includes an error layout whose own
 * binding is nested inside this one. The constructor maps the views and the include into a 7-slot
 * array, links the nested binding and marks both bindings dirty. Each binding method passes its
 * work on to the nested binding: the lifecycle owner, execution, pending checks and invalidation.
 * This way the error content refreshes along with the rest of the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.ptcalc.R;

public final class EmailConfirmationBinding extends InputFormBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The include sits under the root view at index 0, and its binding is stored in slot 1.
        // The plain views take slots 2 to 6.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_self_assessment_error"}, new int[]{1}, new int[]{R.layout.layout_self_assessment_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 2);
        viewIdMap.put(R.id.email_confirmation_title, 3);
        viewIdMap.put(R.id.email_confirmation_body, 4);
        viewIdMap.put(R.id.email_input_view, 5);
        viewIdMap.put(R.id.continue_button, 6);
    }

    public EmailConfirmationBinding(Object obj, View view) {
        // The views are mapped first so the superclass constructor can receive them.
        this(obj, view, mapBindings((androidx.databinding.DataBindingComponent) obj, view, 7, includes, viewIdMap));
    }

    private EmailConfirmationBinding(Object obj, View view, Object[] bindings) {
        this(obj, view, (PrimaryButton) bindings[6], (FrameLayout) bindings[0], (TextInputView) bindings[5], (ErrorContentBindingBase) bindings[1]);
        this.dirtyFlags = -1;
        // The included error binding is linked back to this one so its changes reach this binding.
        setContainedBinding(this.errorHandler);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public EmailConfirmationBinding(Object obj, View view, PrimaryButton primaryButton, FrameLayout frameLayout, TextInputView textInputView, ErrorContentBindingBase errorContentBindingBase) {
        super(obj, view, primaryButton, frameLayout, textInputView, errorContentBindingBase);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        this.errorHandler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This runs the nested binding's pending work even when this binding had nothing to do.
        executeBindingsOn(this.errorHandler);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, the answer comes from the nested binding, so its pending
        // work still counts.
        return this.errorHandler.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, and bit 1 is kept for changes in the error binding.
            this.dirtyFlags = 2;
        }
        this.errorHandler.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the error binding, and any other field id is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeErrorHandlerErrorData((ErrorContentBindingBase) obj, i2);
    }

    private boolean onChangeErrorHandlerErrorData(ErrorContentBindingBase errorContentBindingBase, int i) {
        // Only change id 0 counts. For example, field 0 with change 0 sets bit 1 and returns true,
        // so the base class schedules a rebind, while any other change id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
