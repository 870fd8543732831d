/*
 * Builds the input screen binding from an inflated root view and keeps it in step with one
 * observed child, the included toolbar binding. The public constructor maps the view tree into a
 * 22-slot array using the static include and id tables. The private constructor then casts the
 * slots into the parent's fields, links the toolbar binding, tags the root and calls j(). Dirty
 * state is the bit mask mDirtyFlags, guarded by the object lock: j() sets bit 0x2, a toolbar
 * change sets bit 0x1, and e() consumes the mask, rebuilding the heading text only when bit 0x2 is
 * present.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTaxCalculatorInputBindingImpl extends FragmentTaxCalculatorInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    // The view in slot 0 includes layout_toolbar, and that include's binding is placed in slot 2
    // of the 22-entry bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes( 0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {2131493069});
    // Maps view ids to their slot in the bindings array, covering slots 3 to 21; slots 0 to 2 are
    // not in this table and are filled from the root, the tagged heading and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297407, 3);
    sViewsWithIds.put(2131297553, 4);
    sViewsWithIds.put(2131297555, 5);
    sViewsWithIds.put(2131297556, 6);
    sViewsWithIds.put(2131297321, 7);
    sViewsWithIds.put(2131297325, 8);
    sViewsWithIds.put(2131297323, 9);
    sViewsWithIds.put(2131297320, 10);
    sViewsWithIds.put(2131297324, 11);
    sViewsWithIds.put(2131297322, 12);
    sViewsWithIds.put(2131296800, 13);
    sViewsWithIds.put(2131296903, 14);
    sViewsWithIds.put(2131297715, 15);
    sViewsWithIds.put(2131297272, 16);
    sViewsWithIds.put(2131297213, 17);
    sViewsWithIds.put(2131297676, 18);
    sViewsWithIds.put(2131297561, 19);
    sViewsWithIds.put(2131297560, 20);
    sViewsWithIds.put(2131297175, 21);
  }

  public FragmentTaxCalculatorInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 22 is one more than the highest slot read below (21), so every index the private
    // constructor casts exists in the returned array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentTaxCalculatorInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The literal 1 is the count of observed local fields; local field 0 is the toolbar binding,
    // as handled in onFieldChange.
    super(bindingComponent, root, 1
        , (uk.gov.ralvavo.components.molecule.inset.InsetView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[21]
        , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) bindings[17]
        , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup) bindings[16]
        , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) bindings[10]
        , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup) bindings[7]
        , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) bindings[12]
        , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) bindings[9]
        , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) bindings[11]
        , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) bindings[8]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (uk.gov.ralvavo.components.atom.button.IconButton) bindings[5]
        , (uk.gov.ralvavo.components.molecule.input.CurrencyInputView) bindings[6]
        , (uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) bindings[2]
        , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[1]
        , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) bindings[18]
        , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[15]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tags that mapBindings used to locate the root and, below, the heading.
    this.rootLayout.setTag(null);
    ViewDataBinding containedBinding = this.toolbarLayout;
    // Guards against a null include slot before linking the toolbar binding back to this one.
    if (containedBinding != null) {
      containedBinding.q = this;
    }
    this.heading.setTag(null);
    // Storing this binding under the dataBinding tag lets code holding only the root view get back
    // to this instance.
    root.setTag(R.id.dataBinding, this);

    // j() runs last so that the fields it and the toolbar binding use are already assigned.
    j();
  }

  @Override
  public void e() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a change flagged while views are being
    // updated lands in a fresh mask and is handled by a later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only bit 0x2, set by j(), rebuilds the heading; a toolbar change alone sets 0x1 and leaves
    // the heading as it is. The text is one string resource formatted with another resource's text
    // as its argument.
    if ((dirtyFlags & 0x2L) != 0L) {
      MediaDescriptionCompatApi21.Builder.c0(this.heading, heading.getResources().getString(2131890002, this.heading.getResources().getString(2131889999)));
    }
    // toolbarLayout.f() is called on every pass, whichever bits were set.
    toolbarLayout.f();
  }

  @Override
  public boolean h() {
    synchronized (this) {
      // Reports pending work if any bit of this mask is set or the toolbar binding's h() returns
      // true; the lock is released before the child is asked.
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
      // Overwrites rather than ORs, so earlier bits, including the -1 start value, are replaced by
      // 0x2 alone.
      mDirtyFlags = 0x2L;
    }
    // The toolbar binding gets its own j() before s() is called on this one.
    toolbarLayout.j();
    s();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar binding, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(LayoutToolbarBinding ToolbarLayout, int fieldId) {
    // A fieldId other than 0 is ignored and returns false; id 0 sets bit 0x1 and returns true.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the included toolbar binding so both follow the same lifecycle.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }
}
