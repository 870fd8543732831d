package app.inbox;

import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageFragment;

/**
 * What Hilt_InboxMessageFragment casts the generated component to: it sets the screen's language toggle, then the base
 * reads the fragment component's message providers; the fragment component implements it.
 */
public interface InboxMessageComponent {
    void injectInboxMessageFragment(InboxMessageFragment fragment);
}
