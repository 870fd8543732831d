package app.income.view;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment;

/**
 * What the fragment component does for PayeFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface PayeComponent {
    void injectPayeFragment(PayeFragment fragment);
}
