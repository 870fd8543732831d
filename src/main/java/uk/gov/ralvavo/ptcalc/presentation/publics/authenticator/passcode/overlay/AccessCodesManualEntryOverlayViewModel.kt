/*
 * Holds the state for a manual-entry overlay. It keeps private mutable streams for string events,
 * unit events and an error message resource id, each exposed read-only, and holds an analytics
 * helper and an input validator passed in at construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator

class AccessCodesManualEntryOverlayViewModel(
  private val analytics: AccessCodesOverlayAnalytics,
  val validator: AccessCodeInputValidator
) : ViewModel() {
  val messageResId: Int = 2131886201
  private val stringEvents = MutableLiveData<UiEvent<String>>()
  val publicStringEvents: LiveData<UiEvent<String>> = stringEvents
  private val unitEvents = MutableLiveData<UiEvent<Unit>>()
  val publicUnitEvents: LiveData<UiEvent<Unit>> = unitEvents
  /**
   * The explicit null gives the stream a value at once, so an observer that attaches before any
   * error is set still receives null instead of nothing.
   */
  private val _errorMessageResId = MutableLiveData<Int>().apply { value = null }
  val errorMessageResId = _errorMessageResId as LiveData<Int?>

}
