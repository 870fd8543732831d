/*
 * Declares the views of the access-code scan layout that inflate loads: an included toolbar
 * binding, a DecoratedBarcodeView scanner inside a coordinator layout, and a secondary button for
 * when there is no code. Subclasses pass every view in and the constructor only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public abstract class ScanBarcodeBinding extends ViewDataBinding {
  public static final int CLASS_ID;

  /**
   * The binding of the included toolbar layout, not a view.
   */
  public final LayoutToolbarBinding toolbarLayout;

  public final DecoratedBarcodeView barcodeView;

  public final CoordinatorLayout coordinatorLayout;

  public final SecondaryButton noCodeButton;

  static {
    CLASS_ID = 0;
  }

  public ScanBarcodeBinding(Object _bindingComponent, View _root,
      LayoutToolbarBinding toolbarLayout, DecoratedBarcodeView barcodeView,
      CoordinatorLayout coordinatorLayout, SecondaryButton noCodeButton) {
    // Reserves one local observed-field slot.
    super(_bindingComponent, _root, 1);
    this.toolbarLayout = toolbarLayout;
    this.barcodeView = barcodeView;
    this.coordinatorLayout = coordinatorLayout;
    this.noCodeButton = noCodeButton;
  }

  /**
   * Inflates fragment_access_codes_scan (the QR code scan) through the app's data-binder mapper.
   */
  public static ScanBarcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_access_codes_scan, root, attachToRoot, null);
  }
}
