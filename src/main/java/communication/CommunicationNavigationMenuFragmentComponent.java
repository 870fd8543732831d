package communication;

import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuFragment;

/**
 * Injects CommunicationNavigationMenuFragment (what Hilt_CommunicationNavigationMenuFragment's inject() sets); the fragment
 * component implements it.
 */
public interface CommunicationNavigationMenuFragmentComponent {
    void injectCommunicationNavigationMenuFragment(CommunicationNavigationMenuFragment fragment);
}
