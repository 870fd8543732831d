/*
 * Abstract binding that holds the inset text, action button and warning view of a
 * special-circumstance message layout, plus the message being shown. A subclass supplies the views
 * through the constructor and implements setMessage.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.domain.user.SpecialCircumstanceMessage;

public abstract class LayoutTaxCreditsSpecialCircumstanceMessageBinding extends ViewDataBinding {

	public SpecialCircumstanceMessage message;

	public final SecondaryButton actionButton;

	public final InsetTextView insetText;

	public final WarningView warningView;

	/**
	 * Views are taken by position as insetText, actionButton, warningView; _localFieldCount goes
	 * to ViewDataBinding as the number of observed fields.
	 */
	public LayoutTaxCreditsSpecialCircumstanceMessageBinding(Object _bindingComponent,
																View _root,
																int _localFieldCount,
																InsetTextView insetText,
																SecondaryButton actionButton,
																WarningView warningView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.insetText = insetText;
		this.actionButton = actionButton;
		this.warningView = warningView;
	}

	public abstract void setMessage(SpecialCircumstanceMessage message);

}
