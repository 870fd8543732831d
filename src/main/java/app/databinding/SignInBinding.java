/*
 * Binds a sign-in layout that includes a transparent toolbar layout. The static includes and
 * viewIdMap give each view its slot, and the constructor hands seven views to ActionFooterBinding.
 * It then registers rowLayout as a contained binding, tags the root and invalidates.
 * executeBindings clears this binding's flags and then runs rowLayout's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach rowLayout as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class SignInBinding extends ActionFooterBinding {

  /**
   * Sized 11 to match the slot count. setIncludes(1, ...) places the include inside view slot 1
   * and gives it binding slot 2, which the constructor casts to TransparentToolbarBinding.
   */
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;
  /**
   * This initializer runs after super(...), and the constructor's invalidateAll then sets 2.
   */
  public long dirtyFlags = -1L;

  static {
    includes = new ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(
            1,
            new String[] {"layout_transparent_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_transparent_toolbar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.developer_settings_button, 3);
    viewIdMap.put(R.id.hmrc_logo, 4);
    viewIdMap.put(R.id.sign_in_text, 5);
    viewIdMap.put(R.id.sign_in_button_container, 6);
    viewIdMap.put(R.id.sign_in_button, 7);
    viewIdMap.put(R.id.secondary_buttons, 8);
    viewIdMap.put(R.id.access_codes_button, 9);
    viewIdMap.put(R.id.more_options_button, 10);
  }

  public SignInBinding(View root) {
    // Eleven slots: the root at 0, the ConstraintLayout at 1, the include at 2 and the mapped ids
    // at 3 to 10.
    this(root, mapBindings(null, root, 11, includes, viewIdMap));
  }

  // bindings holds the layout's tagged views, indexed by their binding slot
  private SignInBinding(View root, Object[] bindings) {
    // The superclass takes views in its own order: bindings[9] (access_codes_button) goes first
    // and bindings[7] (sign_in_button) goes last.
    super(null, root, (SecondaryButton)bindings[9], (SecondaryButton)bindings[3], (ImageView)bindings[4],
          (SecondaryButton)bindings[10], (ConstraintLayout)bindings[1], (TransparentToolbarBinding)bindings[2],
          (PrimaryButton)bindings[7]);
    final FlexboxLayout secondaryButtons = (FlexboxLayout)bindings[8];
    final FrameLayout signInButtonContainer = (FrameLayout)bindings[6];
    final TextView signInText = (TextView)bindings[5];
    ((ScrollView)bindings[0]).setTag(null);
    // Clears the tag on the superclass's layout view as well as the root's.
    this.layout.setTag(null);
    if (rowLayout != null) {
      // Makes this the containing binding of rowLayout, so a rebind request from it is routed
      // through this binding.
      setContainedBinding(this.rowLayout);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Flags are cleared first, and then rowLayout's pending work runs in the same pass.
    executeBindingsOn(this.rowLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A change pending only in rowLayout still counts as pending here.
    if (rowLayout.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 2 is the full-rebind bit and bit 0 (value 1) is kept for toolbar changes; invalidateAll
      // followed by a toolbar change gives 2 | 1 = 3.
      dirtyFlags = 2;
    }
    this.rowLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled; its object is cast to TransparentToolbarBinding.
    switch (localFieldId) {
      case 0 :
      return onChangeToolbar((TransparentToolbarBinding)object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(TransparentToolbarBinding toolbar, int fieldId) {
    // field id 0 stands for a change of every property
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // rowLayout gets the same owner, so anything it observes follows this binding's lifecycle.
    this.rowLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
