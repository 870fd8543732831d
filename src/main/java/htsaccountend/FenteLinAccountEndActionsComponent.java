package htsaccountend;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndActionsFragment;

/**
 * What the fragment component does for the savings account's end actions: sets its injected fields (Hilt's generated
 * injector for the fragment; its Hilt base casts the component to this name).
 */
public interface FenteLinAccountEndActionsComponent {
    void injectFenteLinAccountEndActionsFragment(FenteLinAccountEndActionsFragment fragment);
}
