package support;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationFragment;

/**
 * What the fragment component does for SupportInformationFragment: sets its injected fields
 * (Hilt's generated injector for the fragment).
 */
public interface SupportInformationFragment_GeneratedInjector {
    void injectSupportInformationFragment(SupportInformationFragment fragment);
}
