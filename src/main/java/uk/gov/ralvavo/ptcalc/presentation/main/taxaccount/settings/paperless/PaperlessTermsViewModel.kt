/*
 * Terms-screen view model holding the paperless analytics helper and a private Unit event stream,
 * which the screen observes through the read-only event property.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class PaperlessTermsViewModel(private val analytics: PaperlessSettingsAnalytics) : ViewModel() {

  private val _event = MutableLiveData<UiEvent<Unit>>()
  val event: LiveData<UiEvent<Unit>> = _event
}
