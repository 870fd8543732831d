/*
 * Drives the PIN confirmation screen. The view model is built on first access from a factory that
 * is first handed the flow from the navigation arguments. onCreateView binds that view model to
 * the layout, and onViewCreated sets the toolbar title and fits the option buttons to the font
 * scale. It then observes three view model streams: destination events for navigation, a
 * filled-digit count, and error events carrying a remaining-attempts number. Keypad digits and
 * deletes go back to the view model, so input flows from the keyboard to the view model and back
 * through these observers.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.GtmScreenTracker
import app.pin2.ButtonLineCountCheck
import app.pin2.ConfirmPinFragmentArgs
import app.pin2.ConfirmPinViewModel
import app.pin2.ConfirmPinViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import app.util3.AppHelper
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.R.plurals
import uk.gov.ralvavo.ptcalc.databinding.FragmentConfirmPinBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import app.pin2.ConfirmPinViewModel.Destination

@AndroidEntryPoint
class ConfirmPinFragment : Hilt_ConfirmPinFragment() {

    @Inject
    lateinit var viewModelFactory: ConfirmPinViewModelFactory

    /**
     * This lambda runs only when the view model is first created, so the flow from the arguments
     * is written into the factory before it builds anything. Both delegates are lazy, so their
     * declaration order does not matter.
     */
    private val viewModel: ConfirmPinViewModel by viewModels {
        viewModelFactory.flow = navArgs.confirmPinFlow
        viewModelFactory
    }
    private var binding: FragmentConfirmPinBinding by autoCleared()
    private val navArgs: ConfirmPinFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentConfirmPinBinding.inflate(inflater, container, false)
        binding.apply {
            this.viewModel = this@ConfirmPinFragment.viewModel
            // Using the view lifecycle stops the layout's bindings when the view is destroyed,
            // even if the fragment instance lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * A screen name is set only for CHANGE_PIN; other flows leave the tracker untouched.
     */
    override fun onInitialScreenView() {
        if (viewModel.confirmPinFlow == ConfirmPinFlow.CHANGE_PIN) {
            (viewModel.analytics.analyticsClient as GtmScreenTracker).setScreenName("change pin")
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null titleRes leaves the toolbar title unchanged.
        viewModel.titleRes?.let {
            (requireActivity() as MainActivity).toolbarWithProgressForTests.setTitle(getString(it))
        }

        ViewCompat.setAccessibilityHeading(binding.pinLayout.headingView, true)
        // With a large font scale the PIN option buttons are stacked vertically
        if (resources.configuration.fontScale > 1.2) {
            binding.pinLayout.subtitleView.visibility = View.GONE
            applyPinButtonConstraints()
        } else {
            binding.pinLayout.subtitleView.visibility = View.INVISIBLE
            binding.pinLayout.actionButton.let { it.post(ButtonLineCountCheck(it, this, 0)) }
            binding.pinLayout.linkButton.let { it.post(ButtonLineCountCheck(it, this, 1)) }
        }

        // A null from take() means nothing is done.
        viewModel.title.observe(viewLifecycleOwner) { event ->
            event.take()?.let { destination ->
                when (destination) {
                    Destination.BACK -> findNavController().navigateUp()

                    Destination.FORBIDDEN -> requireActivity().run {
                        startActivity(
                            AppHelper.createStartIntent(this).apply {
                                putExtra("uk.gov.ralvavo.ptcalc.presentation.publics.FORBIDDEN_REQUEST_EXTRA", true)
                            }
                        )
                    }
                    Destination.CHANGE -> findNavController().navigate(R.id.action_confirmPinFragment_to_createPinFragment_popUpTo_settingsFragment)
                }
            }
        }

        // For example, a count of 3 fills three positions and shows delete, while 0 hides it.
        viewModel.message.observe(viewLifecycleOwner) {
            binding.pinLayout.solsaBex.setFilledCount(it)

            if (it > 0) binding.pinLayout.pinKeyboard.showDeleteButton()
            else binding.pinLayout.pinKeyboard.hideDeleteButton()
        }

        // The subtitle is made visible on every emission, even when take() returns null.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            binding.pinLayout.subtitleView.visibility = View.VISIBLE

            (event.take() as Int?)?.let { message ->
                binding.pinLayout.pinKeyboard.hideDeleteButton()
                // Input is blocked while the shake runs. The callback restores the listeners and
                // resets mutableMessage to 0, which re-triggers the count observer and so hides
                // the delete button.
                binding.pinLayout.pinKeyboard.clearClickListeners()

                binding.pinLayout.solsaBex.shake {
                    binding.pinLayout.pinKeyboard.setUpClickListeners()
                    viewModel.mutableMessage.value = 0
                }

                // The number is both the plural quantity and its format argument. For example, 2
                // selects the plural form for two and inserts 2.
                view.announceForAccessibility(
                    resources.getQuantityString(
                        plurals.confirm_pin_remaining_attempts_content_description,
                        message,
                        message
                    )
                )
            }
        }

        binding.pinLayout.pinKeyboard.onNumberEntered = { digit ->
            viewModel.onDigitAdded(digit)
        }

        binding.pinLayout.pinKeyboard.onDeleteClicked = {
            viewModel.onDelete()
        }
    }

    fun applyPinButtonConstraints() {
        val constraints = ConstraintSet()
        // Cloning keeps every existing constraint, so only the anchors changed below differ.
        constraints.clone(binding.pinLayout.contentLayout)
        constraints.connect(
            R.id.pin_access_codes_button,
            ConstraintSet.BOTTOM,
            R.id.pin_more_options_button,
            ConstraintSet.TOP
        )
        // The old END anchor is cleared first so that only the parent END connection remains.
        constraints.clear(R.id.pin_access_codes_button, ConstraintSet.END)
        constraints.connect(
            R.id.pin_access_codes_button,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraints.clear(R.id.pin_more_options_button, ConstraintSet.START)
        constraints.connect(
            R.id.pin_more_options_button,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        // Nothing on screen changes until the set is applied.
        constraints.applyTo(binding.pinLayout.contentLayout)
    }
}
