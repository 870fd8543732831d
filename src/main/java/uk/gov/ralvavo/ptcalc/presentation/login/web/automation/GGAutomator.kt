/*
 * Declares an automator class whose constructor takes the sign-in repository and the sign-in NINO
 * repository, with an empty body.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web.automation

import uk.gov.ralvavo.ptcalc.app.data.AutomateGGSignInNinoRepository
import uk.gov.ralvavo.ptcalc.app.data.AutomateGGSignInRepository

class GGAutomator (
    automateGGSignInRepository: AutomateGGSignInRepository,
    automateGGSignInNinoRepository: AutomateGGSignInNinoRepository,
) {
}
