/*
 * Concrete binding for a MaterialCardView that holds a header and an included special-circumstance
 * message layout. The constructor maps four slots: root 0, LinearLayout 1, message binding 2 and
 * header 3. It passes the message binding to ViewModelBaseBinding and afterwards reads it back as
 * viewModel. One staleFlags word tracks pending work. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner also drive the contained message binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.ptcalc.R;

public final class TaxCreditsSpecialCircumstanceBinding extends ViewModelBaseBinding {

    /**
     * Sized to the four slots the constructor maps.
     */
    public static final ViewDataBinding.IncludedLayouts TAX_CREDITS_INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray TAX_CREDITS_VIEW_IDS_2;

    /**
     * Bits are 1 for a message-binding field change and 2 as set by invalidateAll. The initial -1
     * has every bit set.
     */
    public long staleFlags = -1L;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Cleared before the message binding's pass, so a change reported during it sets a new
            // bit.
            staleFlags = 0L;
        }
        executeBindingsOn(viewModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (staleFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding is clean, so pending work in the message binding still
        // counts.
        return viewModel.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is distinct from the bit 1 set by onFieldChange, so either kind of work keeps
            // the word nonzero.
            staleFlags = 2L;
        }
        viewModel.invalidateAll();
        // Requested after both bindings are marked, so one scheduled pass covers both.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                MessageBinding messageBinding = (MessageBinding) object;
                // Only field id 0 of local field 0 sets bit 1 and reports a change. Any other id
                // returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        staleFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    static {
        // Parent index 1 is the LinearLayout in slot 1, and the message layout is placed in slot
        // 2.
        TAX_CREDITS_INCLUDES.setIncludes(1, new String[]{"layout_tax_credits_special_circumstance_message"}, new int[]{2},
                new int[]{R.layout.layout_tax_credits_special_circumstance_message});
        TAX_CREDITS_VIEW_IDS_2 = new SparseIntArray();
        // header is the only id-only view, in slot 3.
        TAX_CREDITS_VIEW_IDS_2.put(R.id.header, 3);
    }

    public TaxCreditsSpecialCircumstanceBinding(View view) {
        // Four slots: root 0, LinearLayout 1, message include 2 and header 3. The null means no
        // explicit binding component.
        this(view, mapBindings(null, view, 4, TAX_CREDITS_INCLUDES, TAX_CREDITS_VIEW_IDS_2));
    }

    private TaxCreditsSpecialCircumstanceBinding(View view, Object[] bindings) {
        super(null, view, (MessageBinding) bindings[2]);
        Heading4 header = (Heading4) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // viewModel is read after the super call received slot 2. The null check lets that slot be
        // empty.
        ViewDataBinding messageBinding = viewModel;
        if (messageBinding != null) {
            setContainedBinding(messageBinding);
        }
        setRootTag(view);
        // Schedules the first binding pass after the root view is registered.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base class stores the owner first, then the included binding gets the same owner.
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; every id returns false.
        return false;
    }
}
