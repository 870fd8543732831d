package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Wraps a toolbar in a binding so it can be included in other layouts.
 */
public abstract class TransparentToolbarBinding extends D1.p_2 {
  public final Toolbar toolbar;

  public TransparentToolbarBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
    super(0, _root, _bindingComponent);
    this.toolbar = toolbar;
  }
}
