package selectservice;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.selectservice.SelectServiceFragment;

/**
 * What Hilt_SelectServiceFragment casts the generated component to: it sets the screen's language toggle, then the base
 * reads the fragment component's survey analytics provider; the fragment component implements it.
 */
public interface SelectServiceComponent {
    void injectSelectServiceFragment(SelectServiceFragment fragment);
}
