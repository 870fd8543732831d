/*
 * In-app destination reached by a navigation action id; ContactViewModel compares taps with
 * INSTANCE through equals and logs a match as "feedback".
 */
package app.contact;

import uk.gov.ralvavo.ptcalc.R;

public final class SelectServiceFragment extends FragmentDestination {
    public static final SelectServiceFragment INSTANCE = new SelectServiceFragment(R.id.action_contactFragment_to_selectServiceFragment);

    public SelectServiceFragment(int actionId) {
        super(actionId);
    }
}
