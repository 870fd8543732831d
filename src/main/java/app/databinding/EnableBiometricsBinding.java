package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding for the enable-biometrics screen, with an included transparent toolbar binding.
 */
public final class EnableBiometricsBinding extends HeadingBase {
    public static final h.f_2 includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public EnableBiometricsBinding(Object component, View root, LinearLayout content, SecondaryButton enableBiometricsNotNow, TransparentToolbarBinding contentBinding, PrimaryButton enableBiometricsYes, Heading4 title) {
        super(component, root, content, enableBiometricsNotNow, contentBinding, enableBiometricsYes, title);
    }

    /**
     * The lifecycle owner is forwarded to the included toolbar binding so its observers follow the
     * same lifecycle.
     */
    public final void I(LifecycleOwner owner) {
        super.I(owner);
        this.contentBinding.I(owner);
    }

    /**
     * The dirty flags are cleared under the lock, then the included binding runs outside the lock
     * to avoid holding it across child work.
     */
    public final void f() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        this.contentBinding.g();
    }

    /**
     * Reports pending changes if this binding or the included toolbar is dirty.
     */
    public final boolean m() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.m()) {
            return true;
        }
        return false;
    }

    public final void q() {
        synchronized(this) {
            // Sets bit value 4 to force a full rebind; bit 1 marks a toolbar change.
            this.dirtyFlags = 4;
        }
        this.contentBinding.q();
        G();
    }

    /**
     * Local field 0 is the included toolbar; every other id is ignored.
     */
    public final boolean x(int localFieldId, int bindingComponent, Object variable) {
        switch(localFieldId) {
            case 0:
                return onChangeContentBinding((TransparentToolbarBinding)variable, bindingComponent);
        }
        return false;
    }

    private final boolean onChangeContentBinding(TransparentToolbarBinding variable, int bindingComponent) {
        // Only field id 0 marks this binding dirty.
        if (bindingComponent != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        // Seven view slots: the root at 0, the included toolbar at 1, and ids 2 to 6 below.
        includes = new h.f_2(7);
        includes.Q(0, new String[]{"layout_transparent_toolbar"}, new int[]{1}, new int[]{R.layout.layout_transparent_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll_view, 2);
        viewsWithIds.put(R.id.enable_biometrics_content, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.enable_biometrics_yes, 5);
        viewsWithIds.put(R.id.enable_biometrics_not_now, 6);
    }
}
