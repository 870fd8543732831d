/*
 * Keeps the button, status view and scroll view of an error layout as final fields, and builds its
 * base with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;

public abstract class AbstractPayeErrorBinding extends androidx.databinding.ViewDataBinding {
    public final SecondaryButton button;
    public final StatusView statusView;

    public final ScrollView scrollView;

    /**
     * Unlike the sibling bases, this constructor takes the root first and the binding component
     * third.
     */
    public AbstractPayeErrorBinding(View _root, ScrollView scrollView, Object _bindingComponent, SecondaryButton button, StatusView statusView) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.statusView = statusView;
        this.scrollView = scrollView;
    }
}
