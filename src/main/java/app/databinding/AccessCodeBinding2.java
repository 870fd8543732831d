/*
 * Binds the push message access code screen. mapBindings fills a six-slot array from the root
 * view, using the include table for the transparent toolbar and the id table for the other views,
 * and the private constructor hands those slots to ButtonBarBindingBase. Rebind state is one
 * dirtyFlags word guarded by the object's lock. invalidateAll sets it and cascades to the toolbar,
 * executeBindings clears it and runs the toolbar's bindings, and hasPendingBindings reports work
 * left in either. A change reported by the toolbar sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class AccessCodeBinding2 extends ButtonBarBindingBase {
    /**
     * Sized to the six slots. The include entry says the root (slot 0) holds one
     * layout_transparent_toolbar include, whose binding goes into slot 1.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(6);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        AccessCodeBinding2.includes.setIncludes(0, new String[]{"layout_transparent_toolbar"}, new int[]{1}, new int[]{R.layout.layout_transparent_toolbar});
        // Slots 2 to 5 are found by view id. Slot 0 is the root and slot 1 the toolbar include, so
        // neither appears here.
        viewIds = new SparseIntArray();
        AccessCodeBinding2.viewIds.put(R.id.content, 2);
        AccessCodeBinding2.viewIds.put(R.id.access_code_status_view, 3);
        AccessCodeBinding2.viewIds.put(R.id.text_access_code, 4);
        AccessCodeBinding2.viewIds.put(R.id.button_copy_access_code, 5);
    }

    public AccessCodeBinding2(Object obj, View view, SecondaryButton secondaryButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TransparentToolbarBinding transparentToolbarBinding, TextView textView) {
        super(obj, view, secondaryButton, constraintLayout, constraintLayout2, transparentToolbarBinding, textView);
    }

    /** The push message access code screen's views, found in its inflated layout (the data-binder mapper's entry). */
    public AccessCodeBinding2(View root) {
        this(root, mapBindings(null, root, 6, includes, viewIds));
    }

    private AccessCodeBinding2(View root, Object[] bindings) {
        // Slots map to parameters as follows: 5 is the copy button, 2 the content layout, 0 the
        // root layout, 1 the toolbar binding and 4 the access code text.
        this(null, root, (SecondaryButton) bindings[5], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0],
                (TransparentToolbarBinding) bindings[1], (TextView) bindings[4]);
        // The toolbar binding is registered as contained by this one before the first rebind is
        // requested.
        setContainedBinding(transparentToolbar);
        setRootTag(root);
        // Runs last, after every field is set, because it touches transparentToolbar and schedules
        // a rebind.
        invalidateAll();
    }

    /** Inflates fragment_push_message_access_code through the app's data-binder mapper. */
    public static AccessCodeBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push_message_access_code, root, attachToRoot, null);
    }

    /** The layout binds no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its own lifecycle-aware work follows this
        // screen's lifecycle.
        super.transparentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so clearing the flags is all this binding's own
            // rebind does; the toolbar then rebinds itself.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(super.transparentToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (super.transparentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and bit 1 a toolbar change. A toolbar change after this
            // gives 2 | 1 = 3, and executeBindings resets both to 0.
            this.dirtyFlags = 2;
        }
        super.transparentToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the toolbar binding; any other id is ignored and returns false.
        if (i != 0) {
            return false;
        }
        return onFieldToolbarBinding((TransparentToolbarBinding) obj, i2);
    }

    private boolean onFieldToolbarBinding(TransparentToolbarBinding transparentToolbarBinding, int i) {
        // Only property id 0 from the toolbar marks it dirty; other ids leave the flags alone and
        // return false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
