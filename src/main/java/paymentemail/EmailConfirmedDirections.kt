package paymentemail

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.gov.ralvavo.ptcalc.R

/** The email confirmed: on to confirm the payment. */
class EmailConfirmedDirections : NavDirections {
    override val actionId: Int = R.id.action_emailConfirmationFragment_to_confirmPaymentFragment
    override val arguments: Bundle = Bundle()
}
