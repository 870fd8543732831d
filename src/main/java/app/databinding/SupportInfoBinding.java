/*
 * Binds a support-information layout whose only observed piece is an included toolbar binding.
 * Fourteen slots are filled: the root container at 0, the toolbar include at 1, the scroll view at
 * 2, ten title and text views at 3 to 12, and the button at 13. The constructor registers the
 * toolbar as contained, tags the root and invalidates. From then on, invalidation, rebinding,
 * pending checks and the lifecycle owner all pass down to toolbarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public final class SupportInfoBinding extends SupportInfoBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;
  /**
   * Replaced by 4 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  static {
    includes = new ViewDataBinding.IncludedLayouts(14);
    // The toolbar include sits inside view slot 0 and takes binding slot 1, which the constructor
    // casts to LayoutToolbarBinding.
    includes.setIncludes(
            0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    viewIdMap = new SparseIntArray();
    // Ids start at 2 because slots 0 and 1 hold the root and the toolbar include.
    viewIdMap.put(R.id.support_information_scrollable, 2);
    viewIdMap.put(R.id.support_info_app_version_title, 3);
    viewIdMap.put(R.id.support_info_app_version_text, 4);
    viewIdMap.put(R.id.support_info_operating_system_title, 5);
    viewIdMap.put(R.id.support_info_operating_system_text, 6);
    viewIdMap.put(R.id.support_info_device_title, 7);
    viewIdMap.put(R.id.support_info_device_text, 8);
    viewIdMap.put(R.id.support_info_journey_title, 9);
    viewIdMap.put(R.id.support_info_journey_text, 10);
    viewIdMap.put(R.id.support_info_date_time_title, 11);
    viewIdMap.put(R.id.support_info_date_time_text, 12);
    viewIdMap.put(R.id.about_copy_to_clipboard_button, 13);
  }

  public SupportInfoBinding(View root) {
    // Fourteen slots, matching the IncludedLayouts size and one more than the highest mapped slot,
    // 13.
    this(root, mapBindings(null, root, 14, includes, viewIdMap));
  }

  // bindings holds the layout's tagged views, indexed by their binding slot
  private SupportInfoBinding(View root, Object[] bindings) {
    // The base class wants text before title, so slot 4 (app version text) goes ahead of slot 3
    // (its title); the same swap holds for every pair, for example 12 before 11 for date and time.
    super(null, root, (SecondaryButton)bindings[13], (TextView)bindings[4], (TextView)bindings[3],
          (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[8], (TextView)bindings[7],
          (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[5],
          (ScrollView)bindings[2], (LayoutToolbarBinding)bindings[1]);
    final RelativeLayout topHeaderContainer = (RelativeLayout)bindings[0];
    // Slot 0 is the root; its tag is cleared before setRootTag stores this binding on it.
    topHeaderContainer.setTag(null);
    if (toolbarBinding != null) {
      // Makes this the toolbar's containing binding, so the toolbar's rebind requests go through
      // this binding.
      setContainedBinding(this.toolbarBinding);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The toolbar's pending bindings run in the same pass, after this binding's flags are cleared.
    executeBindingsOn(this.toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A change pending only in the toolbar still counts as pending here.
    if (toolbarBinding.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 (value 4) means a full rebind and bit 0 (value 1) is set by toolbar changes, so a
      // toolbar change after invalidateAll leaves 4 | 1 = 5.
      dirtyFlags = 4;
    }
    // The toolbar is invalidated too, so its views are rebound in the same pass.
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar binding, is handled, matching the single observed field the
    // base class sets aside.
    switch (localFieldId) {
      case 0 :
      return onChangeToolbarBinding((LayoutToolbarBinding)object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(LayoutToolbarBinding toolbar, int fieldId) {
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
    super.setLifecycleOwner( lifecycleOwner);
    // The toolbar gets the same owner, so anything it observes follows this binding's lifecycle.
    this.toolbarBinding.setLifecycleOwner( lifecycleOwner);
  }
}
