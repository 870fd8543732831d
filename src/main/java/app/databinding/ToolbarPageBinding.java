/*
 * Abstract binding for a PIN-creation layout, holding a toolbar, a scroll view and the nested
 * PinEntryBinding of the included PIN layout, plus a toolbar title value. Subclasses implement
 * setToolbarTitle; getToolbarTitle reads mToolbarTitle directly, and inflate hands the layout id
 * to the data-binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class ToolbarPageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final PinEntryBinding pinBinding;

  public final ScrollView scrollView;

  public final Toolbar toolbar;

  /**
   * Null until set; getToolbarTitle returns it unchanged.
   */
  public String mToolbarTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToolbarPageBinding(Object _bindingComponent, View _root, PinEntryBinding pinBinding,
      ScrollView scrollView, Toolbar toolbar) {
    // One local observed field slot is reserved for the subclass.
    super(_bindingComponent, _root, 1);
    this.pinBinding = pinBinding;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  public abstract void setToolbarTitle(String toolbarTitle);

  /**
   * Inflates fragment_create_pin (the create and confirm PIN screens) through the app's data-binder mapper.
   */
  public static ToolbarPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_pin, root, attachToRoot, null);
  }
}
