package payments;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay.ChooseHowToPayFragment;

/**
 * What the fragment component does for ChooseHowToPayFragment: sets its injected fields (Hilt's generated injector
 * for the fragment).
 */
public interface GeneratedFragmentComponent {
    void injectChooseHowToPayFragment(ChooseHowToPayFragment fragment);
}
