/*
 * Emits its URL as a UiEvent at construction and holds the loading flag that InAppWebViewClient
 * writes.
 */
package uk.gov.ralvavo.ptcalc.presentation.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class InAppWebViewViewModel(url: String) : ViewModel() {

    val urlEvents = MutableLiveData<UiEvent<String>>()
    val urlEventsLiveData: LiveData<UiEvent<String>> = urlEvents

    val isLoading = MutableLiveData<Boolean>()
    val isLoadingLiveData = isLoading

    /**
     * Setting value here requires constructing this ViewModel on the main thread.
     */
    init {
        urlEvents.value = UiEvent(url)
    }

}
