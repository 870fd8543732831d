/*
 * Portrait binding for the navigation onboarding slide: it finds the slide's views by id once, at
 * construction. The layout has no variables or expressions, so this binding tracks only one dirty
 * flag. The constructor maps the views into a four-slot array, passes them up, tags the root with
 * this binding and marks itself dirty. executeBindings later clears that flag without touching any
 * view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import uk.gov.ralvavo.components.R;

public class LayoutNavigationOnboardingSlideBindingImpl extends LayoutNavigationOnboardingSlideBinding {
  /**
   * Slot 0 of the mapped array is the root, and the image, body text and button go to slots 1 to
   * 3. The private constructor reads them back by those indices.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.body_text, 2);
    sViewsWithIds.put(R.id.action_button, 3);
  }

  public LayoutNavigationOnboardingSlideBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutNavigationOnboardingSlideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[1], (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.TextView) bindings[2], null);
    this.rootLayout.setTag(null);
    // Lets the data binding library find this binding from its root view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable) {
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
}
