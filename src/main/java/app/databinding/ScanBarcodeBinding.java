package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Holds the barcode scanner screen views and an included toolbar.
 */
public abstract class ScanBarcodeBinding extends D1.p_2 {
  public static final int CLASS_ID;

  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Scanner view from the ZXing embedded library used by this screen.
   */
  public final DecoratedBarcodeView barcodeView;

  public final CoordinatorLayout coordinatorLayout;

  public final SecondaryButton noCodeButton;

  static {
    CLASS_ID = 0;
  }

  public ScanBarcodeBinding(Object _bindingComponent, View _root,
      LayoutToolbarBinding toolbarLayout, DecoratedBarcodeView barcodeView,
      CoordinatorLayout coordinatorLayout, SecondaryButton noCodeButton) {
    // 1 matches the single included toolbar binding.
    super(1, _root, _bindingComponent);
    this.toolbarLayout = toolbarLayout;
    this.barcodeView = barcodeView;
    this.coordinatorLayout = coordinatorLayout;
    this.noCodeButton = noCodeButton;
  }
}
