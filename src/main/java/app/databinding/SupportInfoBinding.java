package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class SupportInfoBinding extends SupportInfoBaseBinding {

  public static final h.f_2 includes;
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1L;

  static {
    // The argument 14 must equal the slot count passed to s() below, which covers slots 0 to 13.
    includes = new h.f_2(14);
    // The toolbar include sits inside view slot 0 and takes binding slot 1, which the constructor
    // casts to AbstractToolbarBinding.
    includes.Q(
            0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    viewIdMap = new SparseIntArray();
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
    this(root, D1.p_2.s(root, 14, includes, viewIdMap));
  }

  // bindings holds the layout's tagged views, indexed by their binding slot
  private SupportInfoBinding(View root, Object[] bindings) {
    // The constructor order does not match the slot order. For example, slot 4 is the app version
    // text, while slot 3 is its title.
    super(null, root, (SecondaryButton)bindings[13], (TextView)bindings[4], (TextView)bindings[3],
          (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[8], (TextView)bindings[7],
          (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[5],
          (ScrollView)bindings[2], (AbstractToolbarBinding)bindings[1]);
    final RelativeLayout topHeaderContainer = (RelativeLayout)bindings[0];
    // Clearing the root container's tag keeps it from being read again as an unbound tagged view.
    topHeaderContainer.setTag(null);
    if (toolbarBinding != null) {
      // Set only when the include exists, so that toolbar invalidations climb up to this binding.
      this.toolbarBinding.H = this;
    }
    J(root);
    q();
  }

  @Override
  public final void f() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Executes the child's pending bindings after clearing this binding's own flag.
    this.toolbarBinding.g();
  }

  @Override
  public final boolean m() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the toolbar also makes this binding dirty.
    if (toolbarBinding.m()) return true;
    return false;
  }

  @Override
  public final void q() {
    synchronized(this) {
      // Bit 4 is the full-rebind flag. Bit 1 is toolbar change and bit 2 is unused here, so the
      // bits must stay distinct.
      dirtyFlags = 4;
    }
    // Invalidates the include as well, so one full rebind refreshes both.
    this.toolbarBinding.q();
    G();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
      return onChangeToolbarBinding((AbstractToolbarBinding)object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(AbstractToolbarBinding toolbar, int fieldId) {
    // field id 0 stands for a change of every property
    if (fieldId == 0) {
      synchronized(this) {
        // OR keeps any bits that are already pending.
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void I(LifecycleOwner lifecycleOwner) {
    super.I( lifecycleOwner);
    this.toolbarBinding.I( lifecycleOwner);
  }
}
