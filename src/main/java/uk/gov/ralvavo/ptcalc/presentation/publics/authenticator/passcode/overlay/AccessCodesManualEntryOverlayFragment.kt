/*
 * Lets the user type an access code in an overlay and passes it to a view model shared across the
 * activity. Edits go to onAccessCodeChanged as they happen, submit sends the current text to
 * authenticateAccessCode, and a card tap sets mutableSyncStatus. The view model's dialog value
 * comes back as an error on the input, and a non-null error also raises the keyboard and scrolls
 * the field into view.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay

import accesscodes.AccessCodesOverlayViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import app.events2.OneShot
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.FragmentAccessCodesManualEntryOverlayBinding
import extensions.autoCleared
import extensions.hideKeyboard
import viewutils.scrollIntoView
import extensions.showKeyboard

class AccessCodesManualEntryOverlayFragment :
    Hilt_AccessCodesManualEntryOverlayFragment() {

    private val viewModel by activityViewModels<AccessCodesOverlayViewModel>()
    private var binding by autoCleared<FragmentAccessCodesManualEntryOverlayBinding>()

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAccessCodesManualEntryOverlayBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.trackScreenView("access codes enter")
    }

    override fun onPause() {
        super.onPause()

        binding.entryInput.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigationBar = toolbar
        navigationBar.setTitle(getString(viewModel.titleRes))

        // The close icon and its spoken label are set only when the back stack holds exactly one
        // entry. With zero entries, or two or more, the toolbar's navigation icon is left as it
        // was.
        if (parentFragmentManager.backStackEntryCount == 1) {
            navigationBar.setNavigationIcon(R.drawable.ic_close)

            val args = arguments
            // Missing arguments and a missing flag both count as false, which gives the home
            // description.
            if (args != null && args.getBoolean("ARG_SHOULD_ANNOUNCE_CLOSE", false)) {
                navigationBar.setNavigationContentDescription(CommonR.string.accessibility_navigation_close)
            } else {
                navigationBar.setNavigationContentDescription(CommonR.string.accessibility_navigation_home)
            }
        }

        binding.entryInput.editText.doAfterTextChanged {
            // A null Editable is sent as an empty string, so the view model always receives a
            // non-null code.
            viewModel.onAccessCodeChanged(it?.toString().orEmpty())
        }

        binding.submitButton.setOnClickListener {
            viewModel.authenticateAccessCode(binding.entryInput.editText.text.toString())
        }

        binding.overlayCard.setOnClickListener {
            // Every tap stores a new OneShot instance, even though its payload is always Unit.
            viewModel.mutableSyncStatus.value = OneShot(Unit)
        }

        // Shows or clears the access code error
        viewModel.dialog.observe(viewLifecycleOwner) { title: Int? ->
            val error = if (title != null) {
                getString(title)
            } else {
                null
            }

            // Comparing first means the same error text is not set again when an identical value
            // arrives.
            if (error != binding.entryInput.error) {
                binding.entryInput.setError(error)
            }

            if (error != null) {
                binding.entryInput.editText.showKeyboard()
                scrollIntoView(binding.entryInput)
            }
        }
    }

    companion object
}
