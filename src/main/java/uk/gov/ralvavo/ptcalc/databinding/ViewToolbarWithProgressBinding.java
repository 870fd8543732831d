/*
 * Abstract data-binding base for a toolbar-with-progress layout, holding the progress indicator
 * and toolbar that the generated subclass supplies.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ViewToolbarWithProgressBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final LinearProgressIndicator progressIndicator;

  public final Toolbar toolbar;

  /**
   * Both fields are final, so these views stay fixed for the binding's lifetime.
   */
  public ViewToolbarWithProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearProgressIndicator progressIndicator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }
}
