package uk.gov.ralvavo.ptcalc.presentation.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Logger
import network.Result
import sharecallback.ShareCallback
import sharecallback.ShareCallbackHolder
import tracking.trackEvent

class InAppPdfViewViewModel(
    private val pdfDataSource: PdfDataSource,
    private val shareCallbackHolder: ShareCallbackHolder,
    private val errorMessageFactory: ErrorMessageFactory,
    private val url: String,
    private val pdfFileName: String,
    private val eventListener: InAppPdfEventListener?,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    private val mutableState = MutableLiveData<PdfState>()

    internal val state: LiveData<PdfState> = mutableState

    /**
     * Loads the PDF from [url] and publishes the outcome to [state].
     */
    fun load() {
        viewModelScope.launch {
            // Publishing the loading state first hides the old content and the save action while
            // the download runs.
            mutableState.value = InitialPdfState

            when (val result = pdfDataSource.downloadPdf(url)) {
                is Result.Success -> {
                    // The file name travels with the stream so the fragment can name the cached
                    // copy.
                    mutableState.value = SuccessState(PdfData(result.value, pdfFileName))
                }
                is Result.Failure -> {
                    Logger.log()
                    mutableState.value = NetworkErrorState(
                        errorMessageFactory.errorMessage()
                    )
                }
            }
        }
    }

    fun onPdfShared() {
        // Only the latest share registers here; a new share replaces the earlier callback.
        shareCallbackHolder.callback = ShareCallback { appName: String ->
            eventListener?.onSharedMedium(appName)

            // The same app name goes to all three trackers, so the share is counted once in each.
            analytics.eventTracker.trackEvent("nino letter", "shared", appName)

            analytics.customMetrics.trackAction(
                mutableMapOf(
                    "screenName" to "nationalInsuranceLetter",
                    "shareMethod" to appName,
                ),
                "YourDetails",
                "shareNationalInsuranceLetter",
            )

            analytics.eventLogger.logEvent(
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
