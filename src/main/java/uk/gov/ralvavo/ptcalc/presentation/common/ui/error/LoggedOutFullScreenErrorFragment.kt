/*
 * Shows a full-screen error for a logged-out user, with a message containing the current journey
 * id and a single button. Both that button and the system back action call the main activity's
 * leave-journey method, so leaving the journey is the only way out. Showing the screen also logs
 * it through the view model, using the screen title passed in the navigation arguments.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.common.R
import app.databinding.AbstractTextButtonBinding as FragmentLoggedOutFullScreenErrorBinding
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class LoggedOutFullScreenErrorFragment : Hilt_LoggedOutFullScreenErrorFragment() {

    @Inject
    internal lateinit var viewModelFactory: ErrorViewModelFactory

    private val viewModel: ErrorViewModel by viewModels { viewModelFactory }
    private var binding: FragmentLoggedOutFullScreenErrorBinding by AutoClearedValue(this)
    /**
     * Supplies screenTitle, which is forwarded to the error log.
     */
    private val navArgs: LoggedOutFullScreenErrorFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoggedOutFullScreenErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires the host to be MainActivity; any other host throws ClassCastException.
        val mainActivity = requireActivity() as MainActivity
        // Tied to the view's lifecycle, so this back callback is removed with the fragment's view and
        // is added again each time the view is created.
        mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (requireActivity() as MainActivity).callLeaveJourney()
        }

        // Logs the localized screen name, the caller's title and the description resource id, and
        // repeats whenever the view is recreated.
        viewModel.logDisplayError(getString(R.string.error_screen_logged_out_screen_name), navArgs.screenTitle, R.string.error_screen_logged_out_description)

        // The journey id fills the placeholder in the message string resource.
        binding.messageText.text = getString(R.string.error_screen_journey_id_message, viewModel.journeyState.getJourneyId())
        binding.actionButton.setOnClickListener {
            (requireActivity() as MainActivity).callLeaveJourney()
        }
    }
}
