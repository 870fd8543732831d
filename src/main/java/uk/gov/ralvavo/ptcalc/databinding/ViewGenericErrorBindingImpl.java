/*
 * Concrete binding for the error screen layout. Five view ids map to slots 1 to 5 and the root
 * RelativeLayout takes slot 0. The constructor casts each slot to the type the base constructor
 * expects, tags the root with this binding and schedules a pass, which only clears the dirty flag
 * because the layout binds no data.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;

public class ViewGenericErrorBindingImpl extends ViewGenericErrorBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131296855, 1);
        viewIds.put(2131297407, 2);
        viewIds.put(2131296854, 3);
        viewIds.put(2131296853, 4);
        viewIds.put(2131296857, 5);
    }

    public ViewGenericErrorBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private ViewGenericErrorBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Order matters: slot 1 is the message text kept by the base class, slot 0 its root and
        // slot 5 the retry button; slots 2 to 4 go to parameters the base class does not store.
        super(component, view, 0, (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[1], (RelativeLayout) bindings[0], (PrimaryButton) bindings[5], (ScrollView) bindings[2]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; hasPendingBindings stays true until executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /** The layout declares no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
