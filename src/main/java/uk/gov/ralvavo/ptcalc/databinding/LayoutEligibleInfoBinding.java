/*
 * Base binding for an eligibility info layout. The constructor receives two texts, a heading and
 * two buttons, but keeps only the PrimaryButton and SecondaryButton as fields. The subclass
 * supplies the views, and no observable fields are registered.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;

public abstract class LayoutEligibleInfoBinding extends ViewDataBinding {

    public final PrimaryButton primaryButton;
    public final SecondaryButton secondaryButton;

    public LayoutEligibleInfoBinding(final Object _bindingComponent, View _root, final int _localFieldCount
        ,TextView titleText, TextView bodyText, Heading4 heading, PrimaryButton primaryButton, SecondaryButton secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton  = primaryButton;
        this.secondaryButton  = secondaryButton;
    }
}
