/*
 * Holds the analytics client for the public more-options screen and exposes where that screen
 * should lead as one-shot UiEvent values, through read-only LiveData backed by a private mutable
 * copy.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class PublicMoreOptionsViewModel(
    private val analyticsClient: AnalyticsClient
) : ViewModel() {

    /**
     * Only this class can set a value; observers get the read-only view below.
     */
    private val mutableDestination = MutableLiveData<UiEvent<Destination>>()

    val destination: LiveData<UiEvent<Destination>> = mutableDestination

    /**
     * The four places this screen can lead to.
     */
    enum class Destination {
        ACCESS_CODES, TAX_CALCULATOR, NEWS, SETTINGS
    }
}
