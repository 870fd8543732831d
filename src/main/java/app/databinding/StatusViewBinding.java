/*
 * Abstract base binding that keeps a StatusView and a TextView, both assigned once. It passes 0,
 * the root and the binding component to D1.p_2's constructor; ZERO stays 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.status.StatusView;

public abstract class StatusViewBinding extends D1.p_2 {

    public static final int ZERO;

    public final StatusView statusView;

    public final TextView messageText;

    static {
        ZERO = 0;
    }

    public StatusViewBinding(Object bindingComponent, View root, StatusView statusView, TextView messageText) {
        super(0, root, bindingComponent);
        this.statusView = statusView;
        this.messageText = messageText;
    }
}
