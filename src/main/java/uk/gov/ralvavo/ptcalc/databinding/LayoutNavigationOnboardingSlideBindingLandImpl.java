/*
 * Landscape binding for the navigation onboarding slide, built like the portrait one but from a
 * five-slot view array that also holds a guideline. The constructor maps the views by id, passes
 * four of them and the guideline up, tags the root with this binding and marks itself dirty.
 * executeBindings only clears that flag and changes no view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import uk.gov.ralvavo.components.R;

public class LayoutNavigationOnboardingSlideBindingLandImpl extends LayoutNavigationOnboardingSlideBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slot 0 stays the root, and these four entries fill slots 1 to 4, so mapBindings is asked for
    // five slots.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(2131297694, 2);
    sViewsWithIds.put(2131297499, 3);
    sViewsWithIds.put(2131297306, 4);
  }

  public LayoutNavigationOnboardingSlideBindingLandImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LayoutNavigationOnboardingSlideBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slot order differs from portrait: the guideline is in slot 2, the body text in 3 and the
    // button in 4, so these casts must follow the id table above.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[1], (com.google.android.material.button.MaterialButton) bindings[4], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[2]);
    this.rootLayout.setTag(null);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable as taken without storing it; executeBindings reads no variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
