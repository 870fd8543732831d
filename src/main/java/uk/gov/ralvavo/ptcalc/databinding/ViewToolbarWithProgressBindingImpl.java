/*
 * Concrete binding for a layout inflated as several root views: it maps all roots into two slots,
 * stores the toolbar and progress indicator, and tags every root. It has no variables, so the
 * dirty flag only tracks whether executeBindings has run since the last invalidateAll.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public class ViewToolbarWithProgressBindingImpl extends ViewToolbarWithProgressBinding {
  public long dirtyFlags = -1L;

  public ViewToolbarWithProgressBindingImpl(DataBindingComponent bindingComponent, View[] root) {
    // No id map is passed; slot 0 is cast to the toolbar and slot 1 to the progress indicator.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ViewToolbarWithProgressBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    super(bindingComponent, root[0], 0
        , (LinearProgressIndicator) bindings[1]
        , (Toolbar) bindings[0]
        );
    this.progressIndicator.setTag(null);
    this.toolbar.setTag(null);
    // Each root view in the array is tagged with this binding, since there is no single root to
    // tag.
    setRootTag(root);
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
      this.dirtyFlags = 0;
    }
  }
}
