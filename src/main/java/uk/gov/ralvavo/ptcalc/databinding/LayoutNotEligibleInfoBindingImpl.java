/*
 * Concrete binding for the not-eligible info layout: it finds six child views by id into a
 * seven-slot array, passes them to the parent in the parent's parameter order, and keeps the root
 * ConstraintLayout itself. The layout has no variables, so its only state is one dirty flag.
 * invalidateAll sets that flag and executeBindings clears it without updating any view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class LayoutNotEligibleInfoBindingImpl extends LayoutNotEligibleInfoBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  /**
   * The root ConstraintLayout, held here because the parent class has no field for it.
   */
  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(2131297197, 1);
    sViewsWithIds.put(2131297196, 2);
    sViewsWithIds.put(2131296626, 3);
    sViewsWithIds.put(2131297716, 4);
    sViewsWithIds.put(2131297442, 5);
    sViewsWithIds.put(2131297024, 6);
  }

  public LayoutNotEligibleInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LayoutNotEligibleInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts read slots 3, 6, 2, 1, 5 and 4, following the constructor's parameter order rather
    // than the id-table order. A change to the table above must change these indices too.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[6], (android.widget.TextView) bindings[2], (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[1], (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[5], (android.widget.ImageView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag now that the view is held in a field.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor calls this, so a new binding always starts with a pending bind.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    /** The layout declares no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
