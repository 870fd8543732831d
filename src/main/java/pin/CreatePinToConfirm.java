/*
 * Single shared navigation target carrying the action id that leads from PIN creation to PIN
 * confirmation.
 */
package pin;

import uk.gov.ralvavo.ptcalc.R;


public final class CreatePinToConfirm extends PinDestination {
    public static final CreatePinToConfirm toConfirm;

    public CreatePinToConfirm(Integer actionId) {
        super(actionId);
    }

    static {
        toConfirm = new CreatePinToConfirm(R.id.action_createPinFragment_to_createPinConfirmFragment);
    }
}
