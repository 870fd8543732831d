/*
 * Creates the result overview binding from an inflated root and tracks one observed child, the
 * included toolbar binding. The public constructor maps the tree into a five-slot array. The
 * private one casts the slots into the parent's fields, links the toolbar and calls j(). This
 * layout binds no expressions of its own: e() only clears the mask and calls the toolbar's f(),
 * while h() and j() combine this mask with the toolbar's state.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FragmentTaxCalculatorResultOverviewBindingImpl extends FragmentTaxCalculatorResultOverviewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    // Slot 1 of the five-entry array includes layout_toolbar, whose binding goes into slot 2;
    // slots 3 and 4 come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes( 1, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {2131493069});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297536, 3);
    sViewsWithIds.put(2131297703, 4);
  }

  public FragmentTaxCalculatorResultOverviewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentTaxCalculatorResultOverviewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (uk.gov.ralvavo.components.molecule.tabbar.TabBarView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
    );
    // Slot 0, the root, becomes the parent's coordinatorLayout, while slot 1, the view holding the
    // include, is kept here as rootLayout.
    this.rootLayout = (FrameLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.coordinatorLayout.setTag(null);
    ViewDataBinding containedBinding = this.toolbarLayout;
    if (containedBinding != null) {
      containedBinding.q = this;
    }
    root.setTag(R.id.dataBinding, this);

    j();
  }

  @Override
  public void e() {
    synchronized (this) {
      // The mask is cleared even though no view depends on it, so h() returns false afterwards
      // unless the toolbar binding still has pending work.
      mDirtyFlags = 0;
    }
    toolbarLayout.f();
  }

  @Override
  public boolean h() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.h()) {
      return true;
    }
    return false;
  }

  @Override
  public void j() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The toolbar binding is reset through its own j() before s() is called on this one.
    toolbarLayout.j();
    s();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(LayoutToolbarBinding ToolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
