/*
 * Runs the screen where the user picks a new six-digit PIN on an on-screen keypad. Typed digits
 * build up in the view model's pendingActions list, and their count goes into mutableLoading,
 * which fills the indicator dots and shows or hides the delete button. When pinSecurityEnabled is
 * set, a finished PIN that is sequential or made of one repeated digit is rejected: the digits are
 * cleared, an error subtitle appears and the dots shake. An accepted PIN is hashed with a random
 * salt and wrapped in a PinChecker, which is cached in the repository when biometricAllowed and
 * written to encrypted preferences otherwise. A destination is then posted to mutableError, whose
 * observer navigates. The user monitor listener is added at the end of onViewCreated and removed
 * in onDestroyView or just before navigating away.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.create

import app.analytics.GtmScreenTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import uk.gov.ralvavo.ptcalc.app.common.util.security.HashValue
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import app.events2.OneShot
import app.payload.Payload
import app.di.AppNavigator
import pin.ButtonLineCheckRunnable
import pin.CreatePinToConfirm
import pin.CreatePinViewModel
import pin.CreatePinViewModelFactory
import pin.FragmentAction
import pin.NoActionDestination
import pin.PinFlowDestination
import app.pin3.PinChecker
import app.util3.AppHelper
import pin.PinDestination
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.ToolbarPageBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm.CreatePinConfirmFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import util.isSixDigits
import java.security.SecureRandom
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class CreatePinFragment : Hilt_CreatePinFragment() {

    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var viewModelFactory: CreatePinViewModelFactory
    /**
     * The factory's biometricAllowed is set just before the first read of viewModel, and it is
     * true only when the host is MainActivity. Later branches in this fragment depend on this
     * flag, including where the PIN is stored and which destination follows.
     */
    val viewModel: CreatePinViewModel by viewModels {
        viewModelFactory.also { it.biometricAllowed = activity is MainActivity }
    }
    private var binding: ToolbarPageBinding by autoCleared()
    /**
     * Created once in onCreate, so the same object is added in onViewCreated and later removed;
     * removing a different instance would leave the original registered.
     */
    private lateinit var userMonitorListener: FragmentAction
    private var firstCreate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userMonitorListener = FragmentAction(this, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarPageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addListener at the end of onViewCreated, so a recreated view registers it
        // again rather than twice.
        getUserMonitor().removeListener(userMonitorListener)
    }

    override fun onInitialScreenView() {
        (viewModel.analyticsHolder.analyticsClient as GtmScreenTracker).setScreenName("pin creation")
    }

    override fun onResume() {
        super.onResume()
        // Announces the screen title when the screen is not hosted by MainActivity.
        if (!viewModel.biometricAllowed) {
            view?.announceForAccessibility(getString(
                when {
                    viewModel.biometricAllowed -> {
                        CommonR.string.settings_change_pin_create_new_pin
                    }

                    else -> {
                        CommonR.string.create_pin_title
                    }
                }
            ))
        }
        // With no stored auth token, both destinations posted here lead the error observer to
        // AppHelper.startLoginScreen.
        if (viewModel.authRepository.loadAuthToken() == null) {
            viewModel.mutableError.value = OneShot(
                if (viewModel.biometricAllowed) {
                    NoActionDestination.none
                } else {
                    PinFlowDestination.second
                }
            )
        }
        // firstCreate stays true for the whole life of a freshly created fragment, so every resume
        // of it, including a return from the background, clears partly typed digits, hides the
        // error text and empties the dots.
        if (firstCreate) {
            viewModel.pendingActions.clear()
            viewModel.mutableShowPin.value = false
            viewModel.mutableLoading.value = 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is absent only on a fresh creation, so after rotation the view model's digits
        // are kept and onResume does not wipe them (a restored process holds none). onViewCreated runs
        // before onResume, so this flag is set in time.
        firstCreate = savedInstanceState == null
        // Outside MainActivity the page's own toolbar becomes the action bar, with no home or up
        // button; inside MainActivity it is hidden.
        if (!viewModel.biometricAllowed) {
            getBaseActivity().apply {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(false)
                    setDisplayShowHomeEnabled(false)
                    setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_TRANSPARENT_TOOLBAR_ON_SIGNED_OUT)
                }
            }
        } else {
            binding.toolbar.isVisible = false
        }
        ViewCompat.setAccessibilityHeading(binding.pinBinding.headingView, true)
        // The digit count drives the dots and the delete button. For example, 0 hides delete, and
        // 1 to 6 fills that many dots and shows delete.
        viewModel.loading.observe(viewLifecycleOwner) { cur ->
            binding.pinBinding.solsaBex.setFilledCount(cur)
            if (cur > 0) {
                binding.pinBinding.pinKeyboard.showDeleteButton()
            } else {
                binding.pinBinding.pinKeyboard.hideDeleteButton()
            }
        }
        // Every destination posted to mutableError is handled here. The user monitor listener is
        // dropped first, because each branch leaves this screen.
        viewModel.error.observe(viewLifecycleOwner) { err ->
            (err.take() as PinDestination?)?.let { dest ->
                getUserMonitor().removeListener(userMonitorListener)
                when (dest) {
                    NoActionDestination.none, PinFlowDestination.second -> {
                        AppHelper.startLoginScreen(requireActivity())
                    }

                    CreatePinToConfirm.toConfirm -> {
                        // The !! throws if the toConfirm destination carries no action id.
                        findNavController().navigate(dest.actionId!!, null, null)
                    }

                    // Opening the confirm screen needs the injected navigator
                    PinFlowDestination.first -> navigator.run {
                        // allowStateLoss lets the commit go through even after the activity has
                        // saved its state. The "create_pin" back stack entry lets Back return to
                        // this screen.
                        parentFragmentManager.commit(allowStateLoss = true) {
                            setCustomAnimations(
                                R.anim.fragment_slide_in_x,
                                R.anim.fragment_slide_out_x,
                                R.anim.fragment_pop_slide_in_x,
                                R.anim.fragment_pop_slide_out_x
                            )
                            replace(
                                R.id.fragment_container,
                                CreatePinConfirmFragment(),
                                "create_pin"
                            )
                            addToBackStack("create_pin")
                        }
                    }

                    else -> error("Unreachable destination at CreatePinFragment: $dest")
                }
            }
        }
        // Above a 1.2 font scale (for example 1.3), the subtitle is set to gone so it takes no
        // space, and the buttons are restacked at once. Otherwise the subtitle stays invisible and
        // keeps its space, and each button is checked later by a posted runnable, once the view
        // has been laid out.
        if(resources.configuration.fontScale > 1.2){
            binding.pinBinding.subtitleView.isGone = true
            applyPinButtonConstraints()
        }
        else{
            binding.pinBinding.subtitleView.isInvisible = true
            binding.pinBinding.actionButton.post(ButtonLineCheckRunnable(binding.pinBinding.actionButton, this, 0))
            binding.pinBinding.linkButton.post(ButtonLineCheckRunnable(binding.pinBinding.linkButton, this, 1))
        }
        binding.toolbarTitle = getString(
            when {
                viewModel.biometricAllowed -> CommonR.string.settings_change_pin_create_new_pin
                else -> CommonR.string.create_pin_title
            }
        )

        // Each key press appends one digit and publishes the new count. Nothing else happens until
        // pendingActions satisfies isSixDigits.
        binding.pinBinding.pinKeyboard.onNumberEntered = lambda@{ number ->
            viewModel.pendingActions.add(number)
            viewModel.mutableLoading.value = viewModel.pendingActions.size
            val mutableError = viewModel.mutableError
            val repository = viewModel.pinRepository
            val mutableShowPin = viewModel.mutableShowPin
            val biometricAllowed = viewModel.biometricAllowed
            if (viewModel.pinSecurityEnabled) {
                if (viewModel.pendingActions.isSixDigits) {
                    // Reject sequential and repeated-digit PINs
                    val pin = viewModel.pendingActions.joinToString(separator = "")
                    // The sequence pattern must match the whole string, and the repeat pattern
                    // uses a backreference to find one character followed by five copies of it.
                    // "123456" fails the sequence test and "444444" fails the repeat test, so both
                    // are rejected, while "135790" passes both.
                    val sequenceRegex = Pattern.compile("(^(012345|123456|234567|345678|456789|987654|876543|765432|654321|543210)\$)")
                    val repeatRegex = Pattern.compile("(.)\\1{5}")
                    val sequence = !sequenceRegex.matcher(pin).matches()
                    val repeat = !repeatRegex.matcher(pin).matches()
                    val passedRegex = listOf(sequence, repeat)
                    // On rejection the digits are cleared and the error subtitle is shown.
                    // mutableLoading is left as is, so the dots stay full while they shake, and
                    // the shake's end callback resets the count to 0.
                    if (!passedRegex.all { it }) {
                        viewModel.pendingActions.clear()
                        mutableShowPin.value = true
                        viewModel.mutableNavigation.value = OneShot(Unit)
                    }
                    else {
                        val pin = viewModel.pendingActions.joinToString("")
                        // Hash the PIN with a fresh random 64-byte salt
                        val pinHash = Payload()
                        // A new 64-byte salt is made for each PIN, so the same PIN gives a
                        // different hash on each creation. The salt is kept in bytes, beside the
                        // hash, in the same Payload.
                        val salt = ByteArray(64)
                        SecureRandom().nextBytes(salt)
                        pinHash.bytes = salt
                        pinHash.text = HashValue.hashWithSalt(pin, salt)
                        val checker = PinChecker(pinHash)
                        // When biometricAllowed, the checker is only cached in
                        // repository.cachedPin and the confirm step is reached through a
                        // navigation action. Otherwise it is serialised with gson under "key_pin",
                        // and the confirm fragment is swapped in by a transaction.
                        if (biometricAllowed) {
                            repository.cachedPin = checker
                        } else {
                            repository.encryptedPreferences.putString("key_pin", repository.gson.toJson(checker))
                        }
                        mutableError.value = if (biometricAllowed) {
                            OneShot(CreatePinToConfirm.toConfirm)
                        } else {
                            OneShot(PinFlowDestination.first)
                        }
                        // Resets entry after storing, so this screen shows empty dots if the user
                        // comes back to it.
                        viewModel.pendingActions.clear()
                        mutableShowPin.value = false
                        viewModel.mutableLoading.value = 0
                    }
                }
            } else {
                // Without pin security, any six digits are accepted and follow the same
                // store-and-navigate path as above.
                if (viewModel.pendingActions.isSixDigits) {
                    val pin = viewModel.pendingActions.joinToString(separator = "")
                    // Hash the PIN with a fresh random 64-byte salt
                    val pinHash = Payload()
                    val salt = ByteArray(64)
                    SecureRandom().nextBytes(salt)
                    pinHash.bytes = salt
                    pinHash.text = HashValue.hashWithSalt(pin, salt)
                    val checker = PinChecker(pinHash)
                    if (biometricAllowed) {
                        repository.cachedPin = checker
                    } else {
                        repository.encryptedPreferences.putString("key_pin", repository.gson.toJson(checker))
                    }
                    mutableError.value = if (biometricAllowed) {
                        OneShot(CreatePinToConfirm.toConfirm)
                    } else {
                        OneShot(PinFlowDestination.first)
                    }
                    viewModel.pendingActions.clear()
                    mutableShowPin.value = false
                    viewModel.mutableLoading.value = 0
                }
            }
        }
        // The empty check stops removeAt from receiving -1 when delete is pressed with no digits
        // entered.
        binding.pinBinding.pinKeyboard.onDeleteClicked = {
            if (viewModel.pendingActions.isNotEmpty()) {
                viewModel.pendingActions.removeAt(viewModel.pendingActions.lastIndex)
                viewModel.mutableLoading.value = viewModel.pendingActions.size
            }
        }
        // These observers are registered only when pinSecurityEnabled, the only case in which the
        // pattern check posts to mutableNavigation.
        if (viewModel.pinSecurityEnabled) {
            viewModel.navigation.observe(viewLifecycleOwner) { unused ->
                unused.take()?.let {
                    binding.pinBinding.run {
                        pinKeyboard.hideDeleteButton()
                        pinKeyboard.clearClickListeners()
                        // The key listeners are cleared while the dots shake, so no digits can be
                        // typed mid-animation. The callback restores the listeners and empties the
                        // dots.
                        solsaBex.shake {
                            pinKeyboard.setUpClickListeners()
                            viewModel.mutableLoading.value = 0
                        }
                    }
                    view.announceForAccessibility(getString(CommonR.string.pin_accessibility_announcement_string))
                }
            }
            // A true value shows the error subtitle. The hidden state is gone or invisible,
            // matching the font-scale choice made when the view was created.
            viewModel.showPin.observe(viewLifecycleOwner) { unused ->
                if(resources.configuration.fontScale > 1.2){
                    binding.pinBinding.subtitleView.text = getString(CommonR.string.create_pin_sequential_pattern_error_message)
                    binding.pinBinding.subtitleView.isGone = !unused
                } else {
                    binding.pinBinding.subtitleView.text = getString(CommonR.string.create_pin_sequential_pattern_error_message)
                    binding.pinBinding.subtitleView.isInvisible = !unused
                }
            }
        }
        // Registered last, after every observer and keypad callback is in place.
        getUserMonitor().addListener(userMonitorListener)
    }

    /**
     * Used above a 1.2 font scale, and when a button's text wraps onto a second line. It stacks the access codes button above the more options
     * button and stretches both to the parent edges, so enlarged text has room.
     */
    fun applyPinButtonConstraints(){
        // clone copies the layout's current constraints, so only the connections changed below
        // differ when the set is applied.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.pinBinding.contentLayout)

        //set access codes button bottom constraint to top of more options button
        constraintSet.connect(
            R.id.pin_access_codes_button,
            ConstraintSet.BOTTOM,
            R.id.pin_more_options_button,
            ConstraintSet.TOP
        )
        //Clear existing end of button
        constraintSet.clear(
            R.id.pin_access_codes_button,
            ConstraintSet.END
        )
        //Set end of button to end of screen
        constraintSet.connect(
            R.id.pin_access_codes_button,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        //Clear existing start of button
        constraintSet.clear(
            R.id.pin_more_options_button,
            ConstraintSet.START
        )
        //Set start of button to start of screen
        constraintSet.connect(
            R.id.pin_more_options_button,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.applyTo(binding.pinBinding.contentLayout)
    }

}
