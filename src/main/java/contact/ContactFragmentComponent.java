package contact;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.ContactFragment;

/**
 * What the fragment component does for ContactFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface ContactFragmentComponent {
    void injectContactFragment(ContactFragment fragment);
}
