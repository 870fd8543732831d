package dialog;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment;

/**
 * What the fragment component does for MessageDialogFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface MessageDialogComponent {
    void injectMessageDialogFragment(MessageDialogFragment fragment);
}
