package assistanthelp;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.GeneralDigitalAssistantHelpFragment;

/**
 * What the fragment component does for the digital assistant help screen: sets its injected fields (Hilt's generated
 * injector for GeneralDigitalAssistantHelpFragment).
 */
public interface GeneralDigitalAssistantHelpComponent {
    void injectGeneralDigitalAssistantHelpFragment(GeneralDigitalAssistantHelpFragment fragment);
}
