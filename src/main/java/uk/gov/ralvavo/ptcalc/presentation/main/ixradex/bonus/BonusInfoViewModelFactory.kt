/*
 * Open class that keeps an Android Context and declares no other members.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus

import android.content.Context

open class BonusInfoViewModelFactory(private val context: Context) {
}
