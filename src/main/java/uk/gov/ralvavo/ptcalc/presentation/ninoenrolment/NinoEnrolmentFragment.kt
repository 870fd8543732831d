/*
 * Hosts a web view for the enrolment journey and reacts to LiveData from the view model. URL
 * events load pages, destination events either open login or return to the previous screen with a
 * completion flag, the busy state shows or hides a blocking progress dialog, and error events
 * navigate to the error screen. Each event is read through take(), and a null result does nothing.
 * The orientation is locked while the fragment is resumed and released in onDestroyView, where the
 * dialog is also dismissed.
 */
package uk.gov.ralvavo.ptcalc.presentation.ninoenrolment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import viewmodel.NinoEnrolmentViewModelFactory
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.util3.AppHelper
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.ninoenrolment.NinoEnrolmentViewModel.Destination

@AndroidEntryPoint
class NinoEnrolmentFragment : Hilt_NinoEnrolmentFragment() {

    @Inject
    lateinit var viewModelFactory: NinoEnrolmentViewModelFactory

    private lateinit var sessionProgressDialog: ProgressDialog

    private val viewModelDelegate by viewModels<NinoEnrolmentViewModel> { viewModelFactory }

    val viewModel
        get() = viewModelDelegate

    override fun onInitialScreenView() {
        viewModel.initScreenView()
    }

    /**
     * Up is handled exactly like back.
     */
    override fun onUpPressedOverride(): Boolean = onBackPressed()

    override fun hasNavigationHistory(): Boolean = false

    /**
     * If goBackIfPossible returns false, the whole task is moved to the background instead of
     * popping this fragment, and the result of moveTaskToBack is returned.
     */
    override fun onBackPressed(): Boolean = goBackIfPossible() || requireActivity().moveTaskToBack(true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.browser.webView.webViewClient = NinoEnrolmentWebViewClient(this)

        (requireActivity() as MainActivity).toolbarWithProgressForTests.visibility = View.GONE

        // Because it is not cancelable, the user cannot dismiss the dialog. It closes only when
        // busy becomes false or when onDestroyView runs.
        sessionProgressDialog = ProgressDialog(requireActivity()).apply {
            setMessage(getString(CommonR.string.nino_enrolment_session_starting_progress))
            setCancelable(false)
        }

        viewModel.navigation.observe(viewLifecycleOwner) { urlEvent ->
            (urlEvent.take() as String?)?.let { binding.browser.webView.loadUrl(it) }
        }
        viewModel.destination.observe(viewLifecycleOwner) { destinationEvent ->
            destinationEvent.take()?.let { destination ->
                when (destination) {
                    Destination.LOGIN -> {
                        AppHelper.startLoginScreen(requireActivity())
                    }
                    Destination.MAIN -> {
                        with(findNavController()) {
                            // The flag is written to the previous entry's saved state before
                            // popping, so the screen underneath can read
                            // KEY_NINO_ENROLMENT_COMPLETED when it returns. If there is no
                            // previous entry, only the pop happens.
                            previousBackStackEntry?.savedStateHandle?.set("KEY_NINO_ENROLMENT_COMPLETED", true)
                            popBackStack()
                        }
                    }
                }
            }
        }
        viewModel.busy.observe(viewLifecycleOwner) { busy ->
            sessionProgressDialog.setSessionProgressVisible(busy)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { errorEvent ->
            errorEvent.take()?.let {
                // Hides this view before navigating to the error screen.
                this@NinoEnrolmentFragment.view?.visibility = View.GONE
                findNavController().navigate(R.id.action_ninoEnrolmentFragment_to_ninoEnrolmentErrorFragment)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Logs a journey step each time the fragment pauses.
        viewModel.logJourneyStep("On Pause")
    }

    override fun onResume() {
        super.onResume()
        // Locks the screen to its current orientation while the journey is in the foreground.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the default orientation and dismisses the dialog so that neither outlives this
        // view.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        sessionProgressDialog.dismiss()
    }

    // The toolbar is hidden while the progress dialog is showing
    private fun Dialog.setSessionProgressVisible(visible: Boolean) {
        (requireActivity() as MainActivity).toolbarWithProgressForTests.visibility = if (visible) View.GONE else View.VISIBLE
        // Uses show and hide instead of dismiss so the same dialog can appear again on the next
        // busy state. It is dismissed only in onDestroyView.
        if (visible) {
            show()
        } else {
            hide()
        }
    }
}
