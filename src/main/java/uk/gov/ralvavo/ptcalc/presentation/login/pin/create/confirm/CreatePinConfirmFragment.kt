/*
 * Runs the second PIN entry screen, where the user types a PIN again either while creating one
 * (pinEnabled false) or while changing it from settings (pinEnabled true). Keypad taps add digits
 * to the shared PinViewModel, and its pinLength drives the dot indicator. Once the digits are
 * complete they are checked against the stored PIN, or in the change flow against the cached new
 * PIN, which is then saved. A mismatch clears the digits and posts an error that shakes the
 * indicator; a match records analytics and audit events and writes a destination to the view
 * model's navigation channel. The navigationEvents observer turns each destination into a
 * fragment, deep-link or activity move, and onResume sends the user away early when the PIN state
 * this screen needs is missing.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.di.AppNavigator
import app.events2.OneShot
import app.pin.viewmodel.PinOptionBase
import app.pin.viewmodel.PinFlowOption
import app.pin.viewmodel.PinScreenOption
import app.pin.viewmodel.PinViewModel
import app.pin.viewmodel.PinViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import util.isSixDigits
import extensions.trackActionOnPage
import javax.inject.Inject
import app.util.CompatHelpers
import app.util3.AppHelper
import pin.FragmentAction
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import app.databinding.ToolbarPageBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.login.biometrics.EnableBiometricsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class CreatePinConfirmFragment : Hilt_CreatePinConfirmFragment() {

    @Inject
    lateinit var viewModelFactory: PinViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    var binding: ToolbarPageBinding by autoCleared()
    /**
     * authMode is set on the factory before the view model is built, so it is true only when this
     * fragment is hosted by MainActivity.
     */
    val viewModel: PinViewModel by viewModels { viewModelFactory.also { it.authMode = activity is MainActivity } }

    /**
     * Back is always consumed: returning true stops the default back handling, and the view
     * model's onContinue runs in its place.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onContinue()
        return true
    }

    /**
     * Created in onCreate and added to userMonitor at the end of onViewCreated. It is removed in
     * onDestroyView and also just before any navigation is handled, so it stays attached only
     * while the view is live and the screen has not moved on.
     */
    lateinit var userMonitorListener: FragmentAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userMonitorListener = FragmentAction(this, 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ToolbarPageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        userMonitor.removeListener(userMonitorListener)
    }

    /**
     * The analytics screen name depends on the flow: "confirm new pin" when changing the PIN, "pin
     * creation confirm" when creating it.
     */
    override fun onInitialScreenView() {
        with(viewModel) {
            if (pinEnabled) {
                pinOption.gtmTracker.setScreenName(SCREEN_NAME_CONFIRM_NEW_PIN)
            } else {
                pinOption.gtmTracker.setScreenName(SCREEN_NAME_CREATE_PIN_CONFIRM)
            }
        }
    }

    /**
     * The toolbar home button follows the same path as system back, through onContinue.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            viewModel.onContinue()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The accessibility announcement is made only in the create flow.
        if (!viewModel.pinEnabled) {
            view?.announceForAccessibility(getString(if (viewModel.pinEnabled) CommonR.string.settings_change_pin_confirm_new_pin else CommonR.string.create_pin_confirm_title))
        }

        with(viewModel) {
            val storedPin = pinStore.loadPin()
            val navigationChannel: MutableLiveData<OneShot> = navigationChannel
            val pinEnabled: Boolean = pinEnabled

            // The checks run in order, so a missing stored PIN wins. In the change flow with no
            // stored PIN and no cached PIN, the user goes to PinScreenOption.RESTART, not to
            // settings.
            when {
                // Nothing stored for this flow: start over
                storedPin == null -> {
                    val destination: PinOptionBase = when (pinEnabled) {
                        false -> PinFlowOption.RESTART
                        else -> PinScreenOption.RESTART
                    }
                    navigationChannel.value = OneShot(destination)
                }
                // Changing the PIN without a cached new PIN: back to settings
                pinEnabled && pinStore.cachedPin == null -> {
                    navigationChannel.value = OneShot(PinScreenOption.SETTINGS)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In the create flow the page toolbar becomes the support action bar, with the home icon
        // shown but not as an up arrow. In the change flow the toolbar is removed from the layout.
        if (!viewModel.pinEnabled) {
            baseActivity.run {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(false)
                    setDisplayShowHomeEnabled(true)
                    setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_TRANSPARENT_TOOLBAR_ON_SIGNED_OUT)
                }
            }
        } else {
            binding.toolbar.visibility = View.GONE
        }

        ViewCompat.setAccessibilityHeading(binding.pinBinding.headingView, true)
        with(viewModel) {
            // A length of 0 hides the delete key and any positive length shows it. For example,
            // after three digits the indicator fills three dots and delete is visible.
            pinLength.observe(viewLifecycleOwner) { pinLength ->
                binding.pinBinding.solsaBex.setFilledCount(pinLength)
                when (pinLength > 0) {
                    true -> binding.pinBinding.pinKeyboard.showDeleteButton()
                    else -> binding.pinBinding.pinKeyboard.hideDeleteButton()
                }
            }

            // While the indicator shakes, the keypad has no click listeners, so no digit can be
            // added mid-animation. When the shake ends, the listeners are restored and the length
            // is reset to 0.
            pinErrorEvent.observe(viewLifecycleOwner) { showError: OneShot ->
                showError.take()?.let {
                    binding.pinBinding.run {
                        pinKeyboard.hideDeleteButton()
                        pinKeyboard.clearClickListeners()
                        solsaBex.shake(onShakeFinished = {
                            pinKeyboard.setUpClickListeners()
                            viewModel.pinLengthMutable.value = 0
                        })
                    }
                    val labelEntryError = getString(CommonR.string.pin_error_content_description_v2)
                    view.announceForAccessibility(labelEntryError)
                }
            }

            // The handler runs only when take() yields a destination. The user monitor listener is
            // removed first, whichever destination follows.
            navigationEvents.observe(viewLifecycleOwner) { navEvent ->
                navEvent.take()?.let { destination ->
                    userMonitor.removeListener(userMonitorListener)
                    when (destination) {
                        PinScreenOption.BACK -> {
                            findNavController().popBackStack()
                        }
                        PinScreenOption.SETTINGS -> {
                            // The settings deep link pops the back stack up to brineTraFragment
                            // and keeps that fragment.
                            findNavController().navigate(
                                DeepLinkDestination.SETTINGS.deepLinkUri,
                                NavOptions.Builder().setPopUpTo(R.id.brineTraFragment, false).build()
                            )
                        }
                        PinScreenOption.RESTART -> {
                            requireActivity().run {
                                AppHelper.startHomeScreen(this)
                            }
                        }
                        PinFlowOption.ENABLE_BIOMETRICS -> {
                            navigator.commitFragment(
                                parentFragmentManager,
                                EnableBiometricsFragment(),
                                "enroll_fingerprint")
                        }
                        PinFlowOption.MAIN -> {
                            navigator.openMainActivity(requireActivity())
                        }
                        PinFlowOption.POP_BACK_STACK -> {
                            navigator.popAllBackStack(parentFragmentManager)
                        }
                        // Both RESTART options, the screen one and the flow one, lead to the same
                        // home screen start.
                        PinFlowOption.RESTART -> {
                            requireActivity().run {
                                AppHelper.startHomeScreen(this)
                            }
                        }
                        else -> error("Unreachable destination at CreatePinConfirmFragment: $destination")
                    }
                }
            }

            pinErrorVisible.observe(viewLifecycleOwner) { pinErrorVisible ->
                // Above this font scale a hidden error is taken out of the layout instead of kept invisible
                val fontScale = resources.configuration.fontScale
                // Above a font scale of 1.2 the hidden subtitle is set to GONE, so it frees its
                // space. At 1.2 or below it is only INVISIBLE, so the layout keeps its height. For
                // example, 1.3 gives GONE and 1.0 gives INVISIBLE.
                when {
                    fontScale > 1.2 -> {
                        binding.pinBinding.subtitleView.isVisible = pinErrorVisible
                    }
                    else -> {
                        binding.pinBinding.subtitleView.isInvisible = !pinErrorVisible
                    }
                }
            }
        }

        // The toolbar title uses the same two strings as the flows: confirm new PIN in the change
        // flow, create PIN confirm otherwise.
        binding.toolbarTitle = getString(
            if (viewModel.pinEnabled) {
                CommonR.string.settings_change_pin_confirm_new_pin
            } else {
                CommonR.string.create_pin_confirm_title
            }
        )

        binding.pinBinding.pinKeyboard.run {
            // Each digit is appended to the view model's pinDigits, and pinLengthMutable is
            // updated to the new size before the completeness check.
            onNumberEntered = setOnNumberEntered@{ number ->
                with(viewModel) {
                    // Save new number
                    pinDigits.add(number)
                    pinLengthMutable.value = pinDigits.size

                    // Check whether PIN is filled or not
                    val isPinFilled = pinDigits.isSixDigits
                    // Until isSixDigits reports the list complete, a tap does nothing more than
                    // grow the indicator.
                    if (!isPinFilled) {
                        return@setOnNumberEntered
                    }

                    val pinOption = pinOption
                    val pinStore = pinStore
                    val pinEnabled: Boolean = pinEnabled

                    // Check whether the entered PIN is correct or not
                    val correct: Boolean = when {
                        // The change flow only succeeds when a cached PIN exists and matches. That
                        // success also persists the cached PIN as the stored one, so the write
                        // happens inside the comparison.
                        pinEnabled -> {
                            /**
                             * If PIN is already enabled, the entered PIN is compared with the
                             * cached new PIN
                             */
                            val cachedPin = pinStore.cachedPin
                            when {
                                isPinFilled && cachedPin != null && cachedPin.matchesPin(pinDigits) -> {
                                    val newStoredPin = cachedPin
                                    pinStore.savePinAndClearCache(newStoredPin) // Flush cached PIN to store
                                    true
                                }
                                else -> false
                            }
                        }
                        else -> {
                            /**
                             * If PIN is not enabled, the entered PIN is compared with the stored one
                             */
                            val storedPin = pinStore.loadPin()
                            // With no stored PIN this is false, and the attempt counts as a
                            // mismatch.
                            storedPin != null && storedPin.matchesPin(pinDigits)
                        }
                    }

                    if (!correct) {
                        // On a mismatch, analytics and audit events are recorded only in the
                        // create flow; the change flow records nothing here.
                        when (pinEnabled) {
                            false -> {
                                pinOption.gtmTracker.trackActionOnPage(
                                    pageName = SCREEN_NAME_CONFIRM_NEW_PIN,
                                    eventAction = EVENT_VALUE_ENTER_PIN,
                                    eventLabel = VALUE_INCORRECT)
                                pinOption.auditTracker.auditEvent(
                                    eventName = EVENT_USER_SIGNED_IN,
                                    optionalDetails = mutableMapOf(DETAIL_PARAM_CONFIRM_NEW_PIN to VALUE_INCORRECT))
                            }
                            else -> Unit
                        }
                        // The digits are cleared at once, so the next attempt starts empty. The
                        // indicator count goes back to 0 in the shake callback.
                        pinDigits.clear()

                        // Post PIN error
                        showPinError.value = true
                        // Besides showPinError, a Unit is emitted on errorChannel through
                        // CompatHelpers, and then the tap ends without any navigation.
                        CompatHelpers.emit(Unit, errorChannel)
                        return@setOnNumberEntered
                    }

                    // Go to next screen (once success)
                    val navigationChannel: MutableLiveData<OneShot> = navigationChannel
                    // On success the change flow returns to settings. The create flow records
                    // "correct" and picks its next step from the biometric status.
                    when {
                        pinEnabled -> {
                            pinOption.gtmTracker.trackActionOnPage(
                                pageName = SCREEN_NAME_SETTINGS,
                                eventAction = EVENT_VALUE_TAP,
                                eventLabel = LABEL_CHANGE_PIN_CONFIRM_NEW_PIN)
                            pinOption.auditTracker.auditEvent(EVENT_CHANGE_PIN_CONFIRM_NEW_PIN, DETAIL_PARAM_CHANGE_PIN_CONFIRM_NEW_PIN)
                            navigationChannel.value = OneShot(PinScreenOption.SETTINGS)
                        }
                        else -> {
                            pinOption.gtmTracker.trackActionOnPage(
                                pageName = SCREEN_NAME_CONFIRM_NEW_PIN,
                                eventAction = EVENT_VALUE_ENTER_PIN,
                                eventLabel = VALUE_CORRECT)
                            pinOption.auditTracker.auditEvent(
                                eventName = EVENT_USER_SIGNED_IN,
                                optionalDetails = mutableMapOf(DETAIL_PARAM_CONFIRM_NEW_PIN to VALUE_CORRECT))

                            // Only BiometricService.BiometricStatus.SUCCESS leads to the
                            // biometrics enrolment screen. Every other status clears the stored
                            // biometric data and goes straight to the main screen.
                            when (biometricStatusProvider.getBiometricStatus()) {
                                BiometricService.BiometricStatus.SUCCESS -> navigationChannel.value = OneShot(PinFlowOption.ENABLE_BIOMETRICS)

                                else -> {
                                    biometricPreference.clearBiometricData()
                                    navigationChannel.value = OneShot(PinFlowOption.MAIN)
                                }
                            }
                        }
                    }
                }
            }
            // Delete removes the last digit and publishes the new size; on an empty list it does
            // nothing. For example, four digits become three.
            onDeleteClicked = {
                with(viewModel.pinDigits) {
                    if (!isEmpty()) {
                        removeAt(lastIndex)
                        viewModel.pinLengthMutable.value = size
                    }
                }
            }
        }
        // The listener is registered only after the keypad and observers are in place.
        userMonitor.addListener(userMonitorListener)
    }

    /**
     * Analytics and audit labels; which one is sent depends on pinEnabled and on whether the
     * confirmation matched.
     */
    companion object {
        private const val SCREEN_NAME_CREATE_PIN_CONFIRM = "pin creation confirm"
        private const val SCREEN_NAME_CONFIRM_NEW_PIN = "confirm new pin"
        private const val EVENT_VALUE_ENTER_PIN = "enter pin"
        private const val VALUE_INCORRECT = "incorrect"
        private const val VALUE_CORRECT = "correct"
        private const val EVENT_VALUE_TAP = "tap"
        private const val LABEL_CHANGE_PIN_CONFIRM_NEW_PIN = "change pin confirm new pin"
        private const val DETAIL_PARAM_CHANGE_PIN_CONFIRM_NEW_PIN = "changePinConfirmNewPin"
        private const val DETAIL_PARAM_CONFIRM_NEW_PIN = "confirmNewPin"
        private const val SCREEN_NAME_SETTINGS = "settings"
        private const val EVENT_USER_SIGNED_IN = "UserSignedIn"
        private const val EVENT_CHANGE_PIN_CONFIRM_NEW_PIN = "ChangePinConfirmNewPin"
    }
}
