/*
 * Base data binding that keeps a layout's browser view and progress toolbar as final fields,
 * assigned once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

import androidx.databinding.ViewDataBinding;

public abstract class BrowserToolbarBase extends ViewDataBinding {
	
	public final ExtendedBrowser browser;
	public final ToolbarWithProgress toolbar;
	
	public BrowserToolbarBase(Object _bindingComponent, View _root, ExtendedBrowser browser, ToolbarWithProgress toolbar) {
		// Registers zero observed local fields with ViewDataBinding.
		super(_bindingComponent, _root, 0);
		this.browser = browser;
		this.toolbar = toolbar;
	}
}
