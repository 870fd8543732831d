/*
 * Holds the state of the tax results overview screen. The tab state is built once, when the
 * ViewModel is constructed, by the tab factory, and is exposed read-only as LiveData. The review
 * prompt works separately: onScreenView asks the rate-app service from viewModelScope. It
 * publishes a UiEvent only when the status is Allowed, and any other status leaves rateAppEvent
 * untouched.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService

class TaxCalculatorResultsOverviewViewModel(
    private val analytics: TaxCalculatorResultsAnalytics,
    taxCalculatorResultsTabFactory: TaxCalculatorResultsTabFactory,
    private val rateAppService: RateAppService,
) :
    ViewModel() {

    val titleResId = R.string.taxcalculator_result_allcalculations_title

    private val mutableTabState = MutableLiveData<TaxCalculatorResultsOverviewTabState>()
    val tabState: LiveData<TaxCalculatorResultsOverviewTabState> = mutableTabState

    private val mutableRateAppEvent = MutableLiveData<UiEvent<ReviewInfo>>()
    val rateAppEvent: LiveData<UiEvent<ReviewInfo>> = mutableRateAppEvent

    init {
        // The tab factory runs only here, so the tabs stay fixed for the life of this instance,
        // and later changes in the repository are not picked up.
        mutableTabState.value = taxCalculatorResultsTabFactory.create()
    }

    // Emits a review prompt when the rate-app service allows one for the result screen
    fun onScreenView() {
        viewModelScope.launch {
            val reviewStatus = rateAppService.getReviewStatus(RateAppService.Trigger.TAX_CALC_RESULT)
            if (reviewStatus is RateAppService.ReviewStatus.Allowed) {
                // Setting value is allowed only on the main thread. viewModelScope launches on the
                // main dispatcher, so this runs there once the suspending status call returns.
                mutableRateAppEvent.value = UiEvent(reviewStatus.reviewInfo)
            }
        }
    }
}
