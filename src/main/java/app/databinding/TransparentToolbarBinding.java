/*
 * Holds the toolbar of a transparent-toolbar layout for its binding subclass, and passes 0 as
 * ViewDataBinding's local field count, so it observes nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class TransparentToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public TransparentToolbarBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
