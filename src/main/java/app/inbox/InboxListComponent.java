package app.inbox;

import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxListFragment;

/**
 * What Hilt_InboxListFragment casts the generated component to: it sets the screen's language toggle, then the base
 * reads the fragment component's inbox providers; the fragment component implements it.
 */
public interface InboxListComponent {
    void injectInboxListFragment(InboxListFragment fragment);
}
