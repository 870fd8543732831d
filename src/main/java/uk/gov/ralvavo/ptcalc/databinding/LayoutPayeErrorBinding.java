/*
 * Wraps an already-inflated error frame, as FragmentPayeSelectTaxYearBinding does with its
 * included_details view; the frame itself is the root and getRoot returns it.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * View binding of layout_paye_error, the PAYE screens' full-screen error: the frame itself, its
 * status view and its button.
 */
public final class LayoutPayeErrorBinding implements ViewBinding {
    public final FrameLayout fullScreenError;
    public final StatusView statusView;
    public final SecondaryButton errorButton;

    private LayoutPayeErrorBinding(FrameLayout fullScreenError, StatusView statusView, SecondaryButton errorButton) {
        this.fullScreenError = fullScreenError;
        this.statusView = statusView;
        this.errorButton = errorButton;
    }

    @Override
    public FrameLayout getRoot() {
        return this.fullScreenError;
    }

    public static LayoutPayeErrorBinding bind(View root) {
        // root is cast to FrameLayout, so it must be the frame itself; the status view and button
        // are looked up inside it and are null if their ids are absent.
        return new LayoutPayeErrorBinding((FrameLayout) root, root.findViewById(R.id.error_status_view), root.findViewById(R.id.error_button));
    }
}
