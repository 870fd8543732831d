/*
 * Shows the transactions help screen by inflating a fixed layout. onInitialScreenView is left
 * empty.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import uk.gov.ralvavo.ptcalc.R;

public final class TransactionsHelpFragment extends Hilt_TransactionsHelpFragment {
    @Override
    public final void onInitialScreenView() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attachToRoot means the fragment manager adds the view to its
        // container; the container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_transactions_help, container, false);
    }
}
