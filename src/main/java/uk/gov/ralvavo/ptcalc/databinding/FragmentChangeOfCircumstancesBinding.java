/*
 * Abstract holder for the change-of-circumstances screen: a RelativeLayout, an action button, an
 * included toolbar binding and an ExtendedBrowser.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

public abstract class FragmentChangeOfCircumstancesBinding extends ViewDataBinding {
    @NonNull
    public final SecondaryButton actionButton;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    @NonNull
    public final ExtendedBrowser webBrowser;

    /**
     * Stores the views handed over by the subclass constructor; _localFieldCount goes to
     * ViewDataBinding.
     */
    public FragmentChangeOfCircumstancesBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, SecondaryButton actionButton, LinearLayout buttonLayout, LayoutToolbarBinding toolbarBinding, ExtendedBrowser webBrowser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.toolbarBinding = toolbarBinding;
        this.webBrowser = webBrowser;
    }
}
