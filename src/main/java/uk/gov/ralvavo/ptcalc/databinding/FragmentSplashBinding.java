/*
 * Exposes a layout's root RelativeLayout as the public field rootLayout. A subclass passes it in,
 * and the class holds nothing else.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
