package app.accounts;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionsHelpFragment;

/**
 * What the fragment component does for TransactionsHelpFragment: sets its injected fields (Hilt's generated injector for
 * the fragment; its Hilt base casts the component to this name).
 */
public interface TransactionsHelpComponent {
    void injectTransactionsHelpFragment(TransactionsHelpFragment fragment);
}
