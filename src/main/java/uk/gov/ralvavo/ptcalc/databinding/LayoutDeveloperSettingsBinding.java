/*
 * Base binding for a developer-settings layout whose only exposed view is a Button, stored by the
 * constructor as settingsButton. No observable fields are registered.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDeveloperSettingsBinding extends ViewDataBinding {

    public final Button settingsButton;

    public LayoutDeveloperSettingsBinding(final Object _bindingComponent, View _root, final int _localFieldCount
        ,Button settingsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsButton  = settingsButton;
    }
}
