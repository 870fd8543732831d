/*
 * Navigates from the communication menu fragment to one of four nav graphs when a view is clicked.
 * Each menu entry gets its own listener with a fixed index. onClick switches on that index and
 * passes the matching action id, plus two nulls, to o on the object that v_2.q returns for the
 * fragment.
 */
package communication;

import K0.v_2;

import android.view.View;

import p8.h_2;

import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuFragment;

/**
 * Click handler for the communication menu entries; {@code index} selects the destination.
 */
public final class CommunicationMenuClickListener implements View.OnClickListener {
    public final CommunicationNavigationMenuFragment fragment;
    public final int index;

    /**
     * Neither argument is checked here. A null fragment only fails later, inside onClick.
     */
    public CommunicationMenuClickListener(CommunicationNavigationMenuFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CommunicationNavigationMenuFragment fragment = this.fragment;
        // Indices 0, 1 and 2 pick messages, form tracker and news. Any other value, including a
        // negative one or 3, falls to the contact action.
        switch (i) {
            case 0:
                h_2[] property = CommunicationNavigationMenuFragment.delegatedProperties;
                // This throws before any navigation starts if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                v_2.q(fragment).o(R.id.action_communicationMenuFragment_to_nav_graph_messages, null, null);
                return;
            case 1:
                h_2[] property2 = CommunicationNavigationMenuFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                v_2.q(fragment).o(R.id.action_communicationMenuFragment_to_nav_graph_form_tracker, null, null);
                return;
            case 2:
                h_2[] property3 = CommunicationNavigationMenuFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                v_2.q(fragment).o(R.id.action_communicationMenuFragment_to_nav_graph_news, null, null);
                return;
            default:
                h_2[] property4 = CommunicationNavigationMenuFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                v_2.q(fragment).o(R.id.action_communicationMenuFragment_to_nav_graph_contact, null, null);
                return;
        }
    }
}
