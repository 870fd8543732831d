package dalretra;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DalreTraFragment;

/**
 * What the fragment component does for an employment's previous payments: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface DalreTraComponent {
    void injectDalreTraFragment(DalreTraFragment fragment);
}
