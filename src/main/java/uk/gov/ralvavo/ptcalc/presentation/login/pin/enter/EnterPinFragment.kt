/*
 * Runs the PIN sign-in screen by wiring a keypad to PinViewModel and reacting to its LiveData.
 * Digits, deletes and button taps go to the view model. It answers through pin, a one-shot
 * destination that leads into the app, to access codes, to the more-options menu or to a forbidden
 * restart. It also answers through error, which sets the filled count, and loading, which shakes
 * the entry and locks the keypad. On each resume the activity-scoped launch state decides whether
 * a biometric prompt, with a callback from the view model, is offered.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import javax.inject.Inject
import app.api.config.DebouncedClickListener
import app.pin.PinViewModel
import app.pin.PinViewModelFactory
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import app.databinding.PinConfirmBinding as FragmentEnterPinBinding
import app.analytics.GtmScreenTracker
import app.util3.AppHelper
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.launch.AppLaunchViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import extensions.autoCleared

@AndroidEntryPoint
class EnterPinFragment : Hilt_EnterPinFragment() {

    /**
     * Injected by Hilt and read lazily by the viewModels delegate, so it must be set before
     * viewModel is first touched.
     */
    @Inject internal lateinit var viewModelFactory: PinViewModelFactory

    private val viewModel: PinViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so this screen sees the same launch state as the activity and its
     * other fragments.
     */
    private val appLaunchViewModel: AppLaunchViewModel by activityViewModels()

    private var binding: FragmentEnterPinBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned here, before onViewCreated reads binding to attach observers and listeners.
        binding = FragmentEnterPinBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        (viewModel.clients.analytics as GtmScreenTracker).setScreenName("pin login")
        baseActivity.getInstallReferrerIfNeeded()
    }

    override fun onBackPressed(): Boolean {
        requireActivity().moveTaskToBack(true)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the subtitle early and differently by font scale. At 1.3 it is GONE and gives up
        // its space for larger text. At 1.0 it is INVISIBLE and keeps its space, so the loading
        // observer later shows it without moving the layout.
        if (resources.configuration.fontScale > 1.2) binding.pinLayout.subtitleView.visibility = View.GONE
        else binding.pinLayout.subtitleView.visibility = View.INVISIBLE

        val mainActivity = requireActivity() as MainActivity
        mainActivity.setSupportActionBar(binding.transparentToolbar.toolbar)
        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_TRANSPARENT_TOOLBAR_ON_SIGNED_OUT)

        // A null from take() means there is nothing left to act on. setupNavigation runs before
        // every routing choice below.
        viewModel.pin.observe(viewLifecycleOwner) { oneShotDestination ->
            oneShotDestination.take()?.let { destination ->
                val activity = requireActivity() as MainActivity
                activity.setupNavigation()
                when (destination) {
                    // Pops up to brineTraFragment inclusively, so Back from the money screen does
                    // not return to PIN entry.
                    PinViewModel.Destination.ENTER_APP -> findNavController()
                        .navigate(
                            DeepLinkDestination.MONEY.deepLinkUri,
                            navOptions = navOptions { popUpTo(R.id.brineTraFragment) { inclusive = true } }
                        )

                    // Attempts used up: the signed-out start says the service is refused, as the change PIN's lock-out does.
                    PinViewModel.Destination.FORBIDDEN -> startActivity(AppHelper.createStartIntent(
                        requireActivity()
                    ).putExtra("uk.gov.ralvavo.ptcalc.presentation.publics.FORBIDDEN_REQUEST_EXTRA", true))

                    PinViewModel.Destination.ACCESS_CODE -> findNavController().navigate(R.id.action_global_nav_graph_access_codes)

                    PinViewModel.Destination.MORE_OPTIONS -> findNavController()
                        .navigate(R.id.action_enterPinFragment_to_enterPinMenuFragment)
                }
            }
        }
        // The count fills that many slots of solsaBex. The delete button appears only when the
        // count is above zero.
        viewModel.error.observe(viewLifecycleOwner) { errors ->
            binding.pinLayout.solsaBex.setFilledCount(errors)
            if (errors > 0) binding.pinLayout.pinKeyboard.showDeleteButton()
            else binding.pinLayout.pinKeyboard.hideDeleteButton()
        }

        // The subtitle is made visible on every emission, even when take() yields nothing.
        viewModel.loading.observe(viewLifecycleOwner) { oneShotTimeout ->
            binding.pinLayout.subtitleView.visibility = View.VISIBLE
            (oneShotTimeout.take() as Int?)?.let { timeout ->
                binding.pinLayout.pinKeyboard.hideDeleteButton()
                // Listeners are removed for the shake so no digits are taken during the animation.
                // They return, and the count is reset to 0, only in the shake's end callback.
                binding.pinLayout.pinKeyboard.clearClickListeners()
                binding.pinLayout.solsaBex.shake {
                    binding.pinLayout.pinKeyboard.setUpClickListeners()
                    viewModel.mutableError.value = 0
                }
                // The emitted number picks the plural form and fills the remaining-attempts
                // description that is announced to screen readers.
                val content = resources.getQuantityString(
                    CommonR.plurals.confirm_pin_remaining_attempts_content_description,
                    timeout,
                    timeout
                )
                view.announceForAccessibility(content)
            }
        }

        binding.pinLayout.pinKeyboard.onNumberEntered = {
            viewModel.handleNumberEntered(it)
        }

        binding.pinLayout.pinKeyboard.onDeleteClicked = {
            viewModel.handleDeleteClicked()
        }
        binding.pinLayout.actionButton.setOnClickListener { viewModel.handleForgotPinClicked() }
        // The tap is tracked before the view model is asked for more options, so the event is
        // logged even if that request does nothing.
        binding.pinLayout.linkButton.setOnClickListener(DebouncedClickListener {
            AnalyticsTracker.trackEvent(
                viewModel.clients.analytics,
                "pin login",
                "tap",
                "more options"
            )
            viewModel.showMoreOptions()
        })
    }

    override fun onResume() {
        super.onResume()

        if (!wasRestartedForConfigChange) {
            // This observer is added on every resume not caused by a config change; any earlier
            // one on the same view lifecycle is removed first, so the prompt is shown only once.
            appLaunchViewModel.state.removeObservers(viewLifecycleOwner)
            // Shows the prompt only when the launch state is false and the view model allows
            // biometrics. A non-Boolean value makes the cast throw.
            appLaunchViewModel.state.observe(viewLifecycleOwner) { initialised ->
                // Offer biometric sign in once the launch state reports false
                if (!(initialised as Boolean) && viewModel.canUseBiometrics()) {
                    val callback = viewModel.createBiometricCallback()
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(CommonR.string.biometrics_prompt_title))
                        .setNegativeButtonText(getString(CommonR.string.biometrics_prompt_cancel_button))
                        .build()
                    // The inline Executor runs each prompt callback directly on whichever thread
                    // delivers it, with no hand-off to another thread.
                    BiometricPrompt(this, Executor { it.run() }, callback).authenticate(promptInfo)
                }
            }
        }
    }
}
