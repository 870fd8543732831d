package app.accounts;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionFragment;

/**
 * What the fragment component does for TransactionFragment: sets its injected fields (Hilt's generated injector for the
 * fragment; its Hilt base casts the component to this name).
 */
public interface TransactionsComponent {
    void injectTransactionFragment(TransactionFragment fragment);
}
