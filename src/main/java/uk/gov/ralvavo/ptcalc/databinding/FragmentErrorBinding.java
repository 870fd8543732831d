package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.molecule.status.StatusView;

/**
 * Base binding for the simple error fragment, with a status view and a message text.
 */
public abstract class FragmentErrorBinding extends ViewDataBinding {

    public final TextView messageText;
    public final StatusView statusView;

    /**
     * Always 0 in the shown code.
     */
    public static final int emptyIndex = 0;

    public FragmentErrorBinding(final Object DataBindingComponent, final android.view.View view, final int n, final uk.gov.ralvavo.components.molecule.status.StatusView statusView, final android.widget.TextView messageText) {
        super(DataBindingComponent, view, n);
        this.statusView = statusView;
        this.messageText = messageText;
    }
}
