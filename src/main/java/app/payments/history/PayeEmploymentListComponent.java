package app.payments.history;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist.PayeEmploymentListFragment;

/**
 * What the fragment component does for the PAYE employment payments list: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface PayeEmploymentListComponent {
    void injectPayeEmploymentListFragment(PayeEmploymentListFragment fragment);
}
