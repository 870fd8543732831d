package dialog;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment;

/**
 * What the fragment component does for NavigationMessageDialogFragment: sets its injected fields
 * (Hilt's generated injector for the fragment).
 */
public interface NavigationMessageDialogComponent {
    void injectNavigationMessageDialogFragment(NavigationMessageDialogFragment fragment);
}
