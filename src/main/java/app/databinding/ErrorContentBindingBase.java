/*
 * Base for the error content binding, keeping its ScrollView, StatusView and SecondaryButton as
 * final fields for subclasses and callers; the 0 passed up means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;

public abstract class ErrorContentBindingBase extends ViewDataBinding {

    public final ScrollView scrollView;

    public final StatusView statusView;

    public final SecondaryButton button;

    public ErrorContentBindingBase(View view, ScrollView scrollView, Object obj, SecondaryButton secondaryButton, StatusView statusView) {
        super(obj, view, 0);
        this.statusView = statusView;
        this.button = secondaryButton;
        this.scrollView = scrollView;
    }
}
