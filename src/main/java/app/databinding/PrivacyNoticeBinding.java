/*
 * Binds a privacy notice screen: a RelativeLayout root holding an included toolbar binding and a
 * PrivacyNoticeView. The toolbar is a nested binding, so invalidation, pending checks, execution
 * and the lifecycle owner are passed on to it. dirtyFlags uses bit 1 for a toolbar change and bit
 * 2 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import binding.DataBindingUtil;
import layouts.IncludedLayouts;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.analytics.PrivacyNoticeView;

public final class PrivacyNoticeBinding extends PrivacyNoticeBindingBase {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public PrivacyNoticeBinding(View view) {
        // There are three slots: 0 is the root, 1 the toolbar binding from the include and 2 the
        // privacy notice view from viewIds.
        this(view, mapBindings(view, 3, includes, viewIds));
    }

    private PrivacyNoticeBinding(View view, Object[] objArr) {
        super(null, view, (AbstractToolbarBinding) objArr[1], (PrivacyNoticeView) objArr[2]);
        this.dirtyFlags = -1L;
        // Points the toolbar binding's containingBinding at this binding when the include produced
        // one.
        DataBindingUtil bindingBase = this.toolbar;
        if (bindingBase != null) {
            bindingBase.containingBinding = this;
        }
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings after this binding clears its own flags, so one pass
        // refreshes both.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work makes this binding report pending as well.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        AbstractToolbarBinding bindingBase = (AbstractToolbarBinding) obj;
        // Only local field 0 with field id 0 sets bit 1 and reports the change; other changes
        // return false.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.privacy_notice_view, 2);
    }
}
