package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import app.pin.PinViewModel;

/**
 * Holds the views of the PIN confirm screen and its view model.
 */
public abstract class PinConfirmBinding extends D1.p_2 {
  public static final int CLASS_ID;

  public PinViewModel mViewModel;

  public final TransparentToolbarBinding transparentToolbar;

  public final PinEntryBinding pinLayout;

  public final ScrollView scrollView;

  static {
    CLASS_ID = 0;
  }

  public PinConfirmBinding(Object _bindingComponent, View _root,
      TransparentToolbarBinding transparentToolbar, PinEntryBinding pinLayout,
      ScrollView scrollView) {
    // 4 matches the four observed local fields handled by the subclass: status, message, toolbar
    // and PIN layout.
    super(4, _root, _bindingComponent);
    this.transparentToolbar = transparentToolbar;
    this.pinLayout = pinLayout;
    this.scrollView = scrollView;
  }
}
