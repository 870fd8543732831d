/*
 * Holds the error screen's ErrorScreenViewModel and typed references to its title, icon, body, two
 * buttons and included toolbar binding; FragmentErrorScreenBindingImpl.e() reads the view model
 * and sets these views from it.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel;

public abstract class FragmentErrorScreenBinding extends ViewDataBinding {

    /**
     * Starts null; with a null view model the subclass's e() hides the body and both buttons,
     * writes no title text and sets icon resource 0.
     */
    public ErrorScreenViewModel viewModel;

    public final TextView bodyText;
    public final ImageView iconImage;
    public final PrimaryButton primaryButton;
    public final SecondaryButton secondaryButton;
    public final TextView titleText;
    public final LayoutToolbarBinding toolbarLayout;

    /**
     * Seven views arrive in this argument order; scrollView is accepted but not stored in a field.
     */
    public FragmentErrorScreenBinding(final Object DataBindingComponent, final View view, final int n, final android.widget.TextView titleText, final android.widget.ImageView iconImage, final android.widget.TextView bodyText, final uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton, final android.widget.ScrollView scrollView, final uk.gov.ralvavo.components.atom.button.SecondaryButton secondaryButton, final uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbarLayout) {
        super(DataBindingComponent, view, n);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbarLayout = toolbarLayout;
    }
}
