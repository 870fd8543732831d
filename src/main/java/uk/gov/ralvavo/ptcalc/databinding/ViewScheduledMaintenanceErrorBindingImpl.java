/*
 * Concrete binding that finds the maintenance error layout's views and runs the data-binding
 * lifecycle without binding any variables. The public constructor maps the view tree into an
 * array, and the private one casts array slots into the base fields and tags the root.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the object lock.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public class ViewScheduledMaintenanceErrorBindingImpl extends ViewScheduledMaintenanceErrorBinding {
  /**
   * Maps view ids to slots in the array that mapBindings fills; slot 0 is not in the map and is
   * read as the container.
   */
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.scroll_container, 1);
    viewIdToIndex.put(R.id.message_text, 2);
    viewIdToIndex.put(R.id.maintenance_image, 3);
    viewIdToIndex.put(R.id.message_content, 4);
  }

  /**
   * All bits are set at the start, so the binding counts as pending until executeBindings clears
   * it.
   */
  public long dirtyFlags = -1L;

  public ViewScheduledMaintenanceErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots cover the four mapped ids plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
  }

  private ViewScheduledMaintenanceErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (ScrollView) bindings[1]
        );
    this.container.setTag(null);
    // Tagging the root with this binding lets later lookups from the view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
      // There are no variables or expressions, so executing bindings only clears the pending flag.
      this.dirtyFlags = 0;
    }
  }
}
