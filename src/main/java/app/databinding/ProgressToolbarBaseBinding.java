/*
 * Abstract binding holding a LinearProgressIndicator and a Toolbar. The constructor reports no
 * observed local fields to ViewDataBinding and stores determinateProgress as progressIndicator.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressToolbarBaseBinding extends ViewDataBinding {
  public ProgressToolbarBaseBinding(Object _bindingComponent, View _root,
      LinearProgressIndicator determinateProgress, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.progressIndicator = determinateProgress;
    this.toolbar = toolbar;
  }

  public final LinearProgressIndicator progressIndicator;

  public final Toolbar toolbar;

  public static final int NO_FLAGS = 0;

}
