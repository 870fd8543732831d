/*
 * Declares the holder that the authenticator scan screen's binding fills, keeping the included
 * toolbar binding, the barcode scanner view, the root CoordinatorLayout and the secondary button.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthenticatorScanBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbar;
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton secondaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Seven views are passed but only four are kept. scrollView, cardView and secondaryText are
     * dropped, and coordinatorLayout is the layout root, slot 0 in the implementing class.
     */
    public FragmentAuthenticatorScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbar
        , android.widget.ScrollView scrollView
        , com.google.android.material.card.MaterialCardView cardView
        , com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , uk.gov.ralvavo.components.atom.button.SecondaryButton secondaryButton
        , android.widget.TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.barcodeView = barcodeView;
        this.coordinatorLayout = coordinatorLayout;
        this.secondaryButton = secondaryButton;
    }
}
