/*
 * Reads the user's savings shutter data once, at construction, and turns it into a single
 * ViewState of title, message and info icon for the screen to observe. The shuttered and account
 * flags come from that same snapshot, so later repository changes do not reach this instance.
 * Analytics calls go through the inner AnalyticsContext, which uses the outer class's analytics
 * dependency.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.shutter

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics

class IxraDexShutteredViewModel(
        userRepository: UserRepository,
        shutteredStateFactory: ShutteredStateFactory,
        private val analytics: IxraDexAnalytics
) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    /**
     * Only this class writes the state; observers get the read-only LiveData view.
     */
    val viewState: LiveData<ViewState> = mutableViewState

    var isShuttered: Boolean

    /** Whether the user holds a savings account: the screen reports a shutter to holders, an account error to others. */
    val hasIxraDexAccount: Boolean = userRepository.value?.ixraDex?.hasAccount == true

    /** The screen's reporting as the screen calls it: its screen name (analytics) and its event. */
    val analyticsContext = AnalyticsContext()

    init {
        val shuttering = userRepository.value?.ixraDex?.shuttering
        val shutteredState = shutteredStateFactory.createShutteredState(
                shuttering?.title,
                shuttering?.description
        )
        // True whenever shutter data exists, even with a null title and description; the view
        // state is built in both cases.
        isShuttered = shuttering != null

        mutableViewState.value = ViewState(
                shutteredState.title,
                shutteredState.message,
                R.drawable.ic_info)
    }
    inner class AnalyticsContext {
        /**
         * Both trackers point at this same AnalyticsContext instance.
         */
        val screenTracker = this
        val eventTracker = this

        fun setScreenName(screenName: String) {
            (analytics.analyticsClient as? analytics.DefaultAnalyticsClient)?.logScreen(screenName)
        }

        fun trackEvent(eventName: String) = analytics.eventAnalyticsClient.logEvent(eventName)
    }

    class ViewState(val title: String,
                    val description: String,
                    @DrawableRes val iconRes: Int)
}
