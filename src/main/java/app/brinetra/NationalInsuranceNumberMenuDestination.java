/*
 * Holds one shared instance whose actionId is
 * R.id.action_brineTraFragment_to_nationalInsuranceNumberFragment. It is created once, when the
 * class loads.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.R;

public final class NationalInsuranceNumberMenuDestination extends ActionBrineTraDestination {

    public static final NationalInsuranceNumberMenuDestination destination = new NationalInsuranceNumberMenuDestination(R.id.action_brineTraFragment_to_nationalInsuranceNumberFragment);

    public NationalInsuranceNumberMenuDestination(int actionId) {
        super(actionId);
    }
}
