/*
 * Holds a primary button and a status view as public fields and passes the root view, the first
 * argument and zero to the D1.p_2 constructor; it adds no behaviour.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;

public abstract class StatusButtonBinding extends D1.p_2 {
    public static final int ZERO;
    public final PrimaryButton primaryButton;
    public final StatusView statusView;

    static {
        ZERO = 0;
    }

    public StatusButtonBinding(Object obj, View view, PrimaryButton primaryButton, StatusView statusView) {
        super(0, view, obj);
        this.primaryButton = primaryButton;
        this.statusView = statusView;
    }
}
