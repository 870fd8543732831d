package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;

/**
 * Binding for the error screen with a call option; the root layout, primary card and title are
 * taken in but not kept, so only the buttons, the scroll view and the status card can be reached.
 */
public abstract class LayoutErrorWithCallInfoBinding extends ViewDataBinding {

    public final PrimaryButton primaryButton;
    public final IconButton iconButton;
    public final SecondaryButton secondaryButton;
    public final ScrollView scrollView;
    public final StatusCardView statusCardView;

    public LayoutErrorWithCallInfoBinding(final Object _bindingComponent, View _root, final int _localFieldCount
        ,PrimaryButton primaryButton, IconButton iconButton, LinearLayout rootLayout, PrimaryCardView primaryCardView, TextView titleText, SecondaryButton secondaryButton, ScrollView scrollView, StatusCardView statusCardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton  = primaryButton;
        this.iconButton  = iconButton;
        this.secondaryButton  = secondaryButton;
        this.scrollView  = scrollView;
        this.statusCardView  = statusCardView;
    }
}
