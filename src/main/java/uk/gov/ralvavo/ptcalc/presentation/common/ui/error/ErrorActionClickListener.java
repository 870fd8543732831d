/*
 * A click listener tied to one ErrorScreenFragment and a fixed button index. Each click is passed
 * to the fragment's performAction.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import android.view.View;

public final class ErrorActionClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ErrorScreenFragment fragment;

    public ErrorActionClickListener(ErrorScreenFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionIndex = this.actionIndex;
        ErrorScreenFragment fragment = this.fragment;

        // Index 0 picks primaryAction; every other value, negative ones included, picks
        // secondaryAction.
        switch (actionIndex) {
            case 0:
                fragment.performAction(fragment.primaryAction);
                return;
            default:
                fragment.performAction(fragment.secondaryAction);
                return;
        }
    }
}
