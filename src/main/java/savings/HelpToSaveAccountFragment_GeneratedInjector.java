package savings;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment;

/**
 * What the fragment component does for IxraDexAccountFragment: sets its injected fields (Hilt's generated injector for
 * the fragment; its Hilt base casts the component to this name).
 */
public interface HelpToSaveAccountFragment_GeneratedInjector {
    void injectIxraDexAccountFragment(IxraDexAccountFragment fragment);
}
