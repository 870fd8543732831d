package panel;

import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelFragment;

/**
 * What the fragment component does for UserPanelFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface UserPanelComponent {
    void injectUserPanelFragment(UserPanelFragment fragment);
}
