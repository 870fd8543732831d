/*
 * View contract for anything that can display the lock screen on request.
 */
package uk.gov.ralvavo.ptcalc.presentation.login

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.View

interface LoginGuardView: View {
    fun showLockScreen()
}
