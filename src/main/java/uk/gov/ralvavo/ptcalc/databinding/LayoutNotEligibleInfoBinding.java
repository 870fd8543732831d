/*
 * Abstract binding for the not-eligible info layout that gives callers only the primary and
 * secondary buttons. A subclass finds all the layout's views and passes them to the constructor,
 * which hands the component, root and local field count on to ViewDataBinding.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;

public abstract class LayoutNotEligibleInfoBinding extends ViewDataBinding {
  public final PrimaryButton primaryButton;

  public final SecondaryButton secondaryButton;

  public LayoutNotEligibleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, SecondaryButton secondaryButton, TextView bodyText,
      Heading5 titleHeading, PrimaryButton primaryButton, ImageView illustration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
  }
}
