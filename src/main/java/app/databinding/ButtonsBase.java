/*
 * Base binding that keeps a layout's back and continue buttons as final fields, passing the root
 * view and binding component to BindingBase in that class's own argument order.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

import binding.BindingBase;

public abstract class ButtonsBase extends BindingBase {
	
	public final SecondaryButton backButton;
	public final PrimaryButton continueButton;
	
	public ButtonsBase(Object _bindingComponent, View _root, SecondaryButton backButton, PrimaryButton continueButton) {
		super(0, _root, _bindingComponent);
		this.backButton = backButton;
		this.continueButton = continueButton;
	}
}
