package unnamed

import android.view.View
import uk.gov.ralvavo.ptcalc.databinding.LayoutOnboardingSlideBinding
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingAdapter
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingSlideViewModel

/**
 * The savings account onboarding's slide buttons (R8's one listener for both): button 0, the primary, tells the
 * adapter's callback the slide's position; button 1, the secondary, the slide's action.
 */
class OnboardingClickListener(
    private val button: Int,
    private val position: Int,
    private val adapter: OnboardingAdapter,
    private val items: List<*>,
    binding: LayoutOnboardingSlideBinding,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (button == 0) {
            adapter.callback.onPrimaryButtonClicked(position)
        } else {
            adapter.callback.onSecondaryButtonClicked((items[position] as OnboardingSlideViewModel).secondaryButtonAction)
        }
    }
}
