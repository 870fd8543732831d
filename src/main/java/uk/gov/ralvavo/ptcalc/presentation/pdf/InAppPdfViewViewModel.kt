/*
 * Fetches the PDF for a url through the injected command and publishes loading, success or error
 * states as LiveData for the fragment. Each call to load emits InitialPdfState first, then either
 * SuccessState wrapping the data with the file name or NetworkErrorState carrying the journey id.
 * onPdfShared places a callback in the shared holder. When that callback receives the chosen app
 * name, it notifies the optional listener and reports the share to three analytics clients.
 */
package uk.gov.ralvavo.ptcalc.presentation.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pdf.InAppPdfAnalytics
import app.pdf.InitialPdfState
import app.pdf.NetworkErrorState
import app.pdf.PdfData
import app.pdf.PdfState
import app.pdf.SuccessState
import app.receiver.HolderRef
import app.receiver.ServiceHolder
import app.storage.JourneyIdRepository
import kotlinx.coroutines.launch
import network.Result
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.ngcservice.nationalinsuranceletter.NationalInsuranceLetterCommand

class InAppPdfViewViewModel(
    private val pdfDataSource: NationalInsuranceLetterCommand,
    private val shareCallbackHolder: HolderRef,
    private val errorMessageFactory: JourneyIdRepository,
    private val url: String,
    private val pdfFileName: String,
    private val eventListener: InAppPdfEventListener?,
    private val analytics: InAppPdfAnalytics,
) : ViewModel() {

    /**
     * Only this view model writes to the mutable source; observers get the read-only state.
     */
    private val mutableState = MutableLiveData<PdfState>()

    internal val state: LiveData<PdfState> = mutableState

    /**
     * Loads the PDF from [url] and publishes the outcome to [state].
     */
    fun load() {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        // Each call starts its own coroutine, and whichever finishes last sets the final state.
        viewModelScope.launch {
            mutableState.value = InitialPdfState.INSTANCE

            when (val result = pdfDataSource.execute(url)) {
                is Result.Success -> {
                    mutableState.value = SuccessState(PdfData(result.value, pdfFileName))
                }
                is Result.Failure -> {
                    Timber.w("PDF download failed")
                    // The failure's own details are dropped. The error state carries only the
                    // journey id from the repository.
                    mutableState.value = NetworkErrorState(
                        errorMessageFactory.journeyId
                    )
                }
            }
        }
    }

    fun onPdfShared() {
        // Replaces any callback already in the holder. The body runs only when the holder is
        // invoked, and it expects its argument to be the app name as a String.
        shareCallbackHolder.holder = ServiceHolder { appName: Any? ->
            appName as String
            eventListener?.onSharedMedium(appName)

            // The same share is reported to the action log, the audit log and the parameter event
            // log, each tagged with the app name.
            analytics.analyticsClient.logAction("nino letter", "shared", appName)

            analytics.auditClient.logEventWithDetails(
                mutableMapOf(
                    "screenName" to "nationalInsuranceLetter",
                    "shareMethod" to appName,
                ),
                "YourDetails",
                "shareNationalInsuranceLetter",
            )

            analytics.eventAnalyticsClient.logParamEvent(
                "share",
                mapOf(
                    "app_section" to "your details",
                    "screen_name" to "national insurance letter",
                    "shared_item" to "national insurance letter",
                    "share_method" to appName,
                )
            )
        }
    }

}
