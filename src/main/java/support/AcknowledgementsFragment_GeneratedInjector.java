package support;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.AcknowledgementsFragment;

/**
 * What the fragment component does for AcknowledgementsFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface AcknowledgementsFragment_GeneratedInjector {
    void injectAcknowledgementsFragment(AcknowledgementsFragment fragment);
}
