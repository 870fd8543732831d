/*
 * Holds the fixed list of navigation onboarding slides and the UI events for the onboarding
 * screen. Both are exposed as read-only LiveData backed by private mutable fields. The slide list
 * is set once in init, so an observer receives it as soon as it subscribes. Closing records in the
 * repository that onboarding has been shown, then emits a CLOSE event for the screen to act on.
 */
package uk.gov.ralvavo.ptcalc.presentation.navigation

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.core.content.ContextCompat
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class NavigationOnboardingViewModel(
    private val repository: NavigationOnboardingRepository
) : ViewModel() {

    enum class Event {
        CLOSE,
        NEXT_SLIDE,
        PREVIOUS_SLIDE
    }

    /**
     * Each field is an Android resource id rather than the text or image itself, and the adapter
     * resolves it when binding.
     */
    data class NavigationOnboardingSlide(
        @StringRes val subHeading: Int,
        @StringRes val buttonText: Int,
        @StringRes val imageDescription: Int,
        @DrawableRes val image: Int
    ) {
        /** The slide's colour, which the page indicator shows for it while it is the current page. */
        fun getBackgroundColor(context: Context): Int =
            ContextCompat.getColor(context, R.color.navigation_onboarding_active_page_indicator_color)
    }

    private val _uiEvents: MutableLiveData<UiEvent<Event>> = MutableLiveData()
    val observableUiEvents: LiveData<UiEvent<Event>> = _uiEvents

    private val _slides: MutableLiveData<List<NavigationOnboardingSlide>> = MutableLiveData()
    val observableSlides: LiveData<List<NavigationOnboardingSlide>> = _slides

    /**
     * Starts at the first slide. Nothing in this class moves or bounds it, so code that pages
     * through the slides must keep it within 0 to 2.
     */
    var currentSlideIndex = 0

    init {
        // There are three slides. The first two share the slide 1 button text, while the third has
        // its own.
        _slides.value = listOf(
            NavigationOnboardingSlide(
                subHeading = R.string.navigation_onboarding_slide1_subheading,
                buttonText = R.string.navigation_onboarding_slide_1_button,
                imageDescription = R.string.navigation_onboarding_slide1_image_description,
                image = R.drawable.ic_onboarding1
            ),
            NavigationOnboardingSlide(
                subHeading = R.string.navigation_onboarding_slide2_subheading,
                buttonText = R.string.navigation_onboarding_slide_1_button,
                imageDescription = R.string.navigation_onboarding_slide2_image_description,
                image = R.drawable.ic_onboarding2
            ),
            NavigationOnboardingSlide(
                subHeading = R.string.navigation_onboarding_slide3_subheading,
                buttonText = R.string.navigation_onboarding_slide_3_button,
                imageDescription = R.string.navigation_onboarding_slide3_image_description,
                image = R.drawable.ic_onboarding3
            )
        )
    }

    /**
     * Notifies that the user has seen current onboarding feature and should be marked as complete.
     */
    fun closeOnboarding() {
        // Make note that user has completed navigation onboarding
        repository.setHasShownOnboarding(true)
        // The flag is saved before the event is emitted, so it is already stored when an observer
        // reacts to CLOSE. Setting value this way must happen on the main thread.
        _uiEvents.value = UiEvent(Event.CLOSE)
    }

}
