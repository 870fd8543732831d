package shutter;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.shutter.IxraDexShutteredFragment;

/**
 * What the fragment component does for IxraDexShutteredFragment: sets its injected fields (Hilt's generated injector
 * for the fragment; its Hilt base casts the component to this name).
 */
public interface IxraDexShutteredComponent {
    void injectIxraDexShutteredFragment(IxraDexShutteredFragment fragment);
}
