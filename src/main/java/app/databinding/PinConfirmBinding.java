/*
 * Gives callers typed access to the included toolbar binding, the included PIN entry binding and
 * the scroll view of the PIN screen layout, plus a static inflate for that layout. The concrete
 * subclass stores the model through setViewModel and renders the screen from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.pin.PinViewModel;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Holds the views of the PIN sign-in screen (fragment_enter_pin) and its view model.
 */
public abstract class PinConfirmBinding extends ViewDataBinding {
  public static final int CLASS_ID;

  /**
   * Null until setViewModel assigns it; getViewModel returns it as it is.
   */
  public PinViewModel mViewModel;

  /**
   * The binding of an included toolbar layout, not a view.
   */
  public final TransparentToolbarBinding transparentToolbar;

  /**
   * The binding of the included PIN entry layout; the subclass writes heading and subtitle text
   * into it.
   */
  public final PinEntryBinding pinLayout;

  public final ScrollView scrollView;

  static {
    CLASS_ID = 0;
  }

  public PinConfirmBinding(Object _bindingComponent, View _root,
      TransparentToolbarBinding transparentToolbar, PinEntryBinding pinLayout,
      ScrollView scrollView) {
    // The 4 reserves four local observed-field slots. The subclass uses them for the status and
    // title LiveData and for the two included bindings.
    super(_bindingComponent, _root, 4);
    this.transparentToolbar = transparentToolbar;
    this.pinLayout = pinLayout;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(PinViewModel viewModel);

  public PinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_enter_pin (the PIN sign-in screen) through the app's data-binder mapper.
   */
  public static PinConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; the null last argument means
    // no binding component is supplied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enter_pin, root, attachToRoot, null);
  }
}
