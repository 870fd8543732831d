/*
 * Renders the settings screen and connects each row to a SettingsViewModel. Taps and switches
 * write values wrapped in OneShot into the view model's LiveData, and observers registered in
 * onViewCreated consume them with take() to navigate, show dialogs, open the browser or refresh
 * the screen. The fragment works in two hosts. Under StartActivity it shows its own toolbar and
 * commits fragments through AppNavigator; in any other activity it hides the toolbar and uses the
 * navigation graph and message dialogs. onResume reloads the stored switch and paperless states
 * each time, and onEnabledChange applies them without firing the rows' own handlers.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.components.molecule.item.SwitchRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.CardsBindingBase
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.analytics.HowWeUseYourDataFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFlow
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.AcknowledgementsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationFragment
import browser.UrlLauncher
import dialogs.showNavigationMessageDialog
import app.events2.OneShot
import livedata.emitEvent
import app.di.AppNavigator
import screen.prepareStartActivityScreen
import app.account.model.ActivatedUtrStatus
import app.settings2.SettingsFragmentArgs
import app.settings2.SettingsViewModel
import app.settings2.SettingsViewModelFactory
import app.settings2.BiometricSharedDialog
import app.settings2.DialogStateHolder
import app.account.model.User
import app.analytics.GtmScreenTracker
import app.security.LockPreferences
import localisation.LocalisationPreferences

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var viewModelFactory: SettingsViewModelFactory
    @Inject lateinit var browserService: UrlLauncher

    /**
     * The view model is created lazily by the injected factory, so it must not be read before
     * injection has filled viewModelFactory.
     */
    private val viewModel by viewModels<SettingsViewModel> { viewModelFactory }
    private val navArgs by navArgs<SettingsFragmentArgs>()
    /**
     * Assigned only in onCreateView, so it must not be read before the view exists.
     */
    private var binding: CardsBindingBase by AutoClearedValue(this)

    /**
     * Created once per view in onViewCreated and reused by setPaperlessRowText. It must be set
     * before the paperless observer fires, which is why the assignment comes before that observer
     * is registered.
     */
    lateinit var paperlessCommunicationRow: MultiColumnRowView

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout binds viewModel directly. Setting the view lifecycle owner lets its LiveData
        // expressions update, and stop updating, with the view rather than the fragment.
        binding = CardsBindingBase.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        (viewModel.analyticsClients.analyticsClient as GtmScreenTracker).setScreenName("settings summary")
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is handled here only when StartActivity hosts the screen; otherwise the
        // default menu handling applies.
        if (item.itemId == android.R.id.home && activity is StartActivity) {
            return navigator.popFragmentSafely(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // These values are re-posted on every resume so switches show what is stored after
        // returning from another screen, such as a cancelled PIN confirmation. The observers
        // already exist because onViewCreated runs before onResume.
        with(viewModel) {
            loadBiometricState()
            appLockState.value = OneShot(appLockPreferences.isAppLocked())
            loadPaperlessState()
            hasSavedPreference.value = OneShot(sessionRepository.isAnalyticsConsented())
            languageSwitcher.value = OneShot(localisationPreferences.shouldShowLanguageSwitcher())
        }

        if (activity is StartActivity) {
            prepareStartActivityScreen(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // StartActivity shows the screen with its own toolbar and language toggle; any other host
        // hides this toolbar.
        if (activity is StartActivity) {
            binding.warningBinding.toolbar.apply {
                val activity = baseActivity
                activity.setSupportActionBar(binding.warningBinding.toolbar)
                activity.supportActionBar?.setTitle(CommonR.string.settings_title)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        } else {
            binding.warningBinding.toolbar.visibility = View.GONE
        }

        binding.settingsSignOutRow.setOnClickListener {
            viewModel.onSignOutClicked()
        }

        // Each about-the-app row logs its tap and then only sets a destination. The
        // destinationView observer below does the actual navigation through navigateToDestination.
        binding.settingsPrivacyRow.setOnClickListener {
            viewModel.analyticsClients.analyticsClient.logAction("about the app", "tap", "privacy notice")
            viewModel.destination.value = OneShot(SettingsViewModel.Destination.PRIVACY)
        }

        binding.settingsTermsAndConditionsRow.setOnClickListener {
            viewModel.analyticsClients.analyticsClient.logAction("about the app", "tap", "terms and conditions")
            viewModel.destination.value = OneShot(SettingsViewModel.Destination.TERMS)
        }
        binding.settingsAccessibilityStatementRow.setOnClickListener {
            viewModel.analyticsClients.analyticsClient.logAction("about the app", "tap", "accessibility statement")
            viewModel.destination.value = OneShot(SettingsViewModel.Destination.ACCESSIBILITY_STATEMENT)
        }

        binding.settingsAcknowledgementsRow.setOnClickListener {
            viewModel.analyticsClients.analyticsClient.logAction("about the app", "tap", "acknowledgements")
            viewModel.destination.value = OneShot(SettingsViewModel.Destination.ACKNOWLEDGEMENTS)
        }
        // This row sets its destination without logging anything.
        binding.settingsSupportInformationRow.setOnClickListener {
            viewModel.destination.value = OneShot(SettingsViewModel.Destination.SUPPORT_INFORMATION)
        }

        binding.settingsChangeLanguageRow.setOnClickListener {
            viewModel.onChangeLanguageClicked()
        }

        // Each card row gets one body line plus an accessibility message made of a description and
        // an action hint.
        binding.accessCodeRow.run {
            setRows(
                arrayListOf(
                    MultiColumnRowView(requireContext()).apply {
                        setBody(
                            getString(CommonR.string.settings_account_card_access_codes_body),
                        )
                    }
                )
            )
            setButtonAccessibilityMessage(
                getString(CommonR.string.settings_account_card_access_codes_accessibility_message),

                getString(CommonR.string.accessibility_double_tap_to_activate)
            )
            setOnClickListener {
                viewModel.destination.value = OneShot(SettingsViewModel.Destination.ACCESS_CODES)
            }
        }


        binding.settingsSignOnDetailsRow.run {
            setRows(
                arrayListOf(
                    MultiColumnRowView(requireContext()).apply {
                        setBody(getString(CommonR.string.settings_managing_sign_in_details_body))
                    }
                )
            )
            setButtonAccessibilityMessage(
                getString(CommonR.string.settings_managing_sign_in_details_accessibility_message),
                getString(CommonR.string.accessibility_double_tap_open_in_browser)
            )

            // The tap is logged to three clients before anything else. If statusUrlsRepository
            // holds no value or no manage URL, the tap ends after logging. Otherwise the URL is
            // emitted into appLockEnabled, and the appLockEnabledView observer opens it in the
            // browser.
            setOnClickListener {
                val analyticsClients = viewModel.analyticsClients
                analyticsClients.eventAnalyticsClient.logParamEvent(
                    "button_tap",
                    linkedMapOf("screen" to "settings", "button_name" to "manage gg user id")
                )
                analyticsClients.analyticsClient.logAction("settings", "tap", "manage gg user id")
                analyticsClients.auditClient.logEventWithDetails(
                    linkedMapOf("screenName" to "settings", "buttonName" to "manageGgUserId"),
                    "DeepLinkTap",
                    null
                )
                viewModel.statusUrlsRepository.value?.manageGovGatewayIdUrl?.let {
                    emitEvent(it, viewModel.appLockEnabled)
                }
            }

        }

        paperlessCommunicationRow = MultiColumnRowView(requireContext())

        // take() yields a value once, so a null result means nothing new to apply. Turning the
        // switch on does not write the preference; it only asks for the biometric dialog, whose
        // outcome is handled in onDialogAction. Turning it off logs the change and stores false at
        // once.
        viewModel.fingerprintEnabledView.observe(viewLifecycleOwner, Observer { event ->
            (event.take() as Boolean?)?.let { enabled ->
                binding.biometricsSwitchRow.onEnabledChange(enabled) { checked ->
                    if (checked) {
                        viewModel.dialog.value = OneShot(BiometricSharedDialog.BIOMETRIC_SHARED_DIALOG)
                    } else {
                        val analyticsClients = viewModel.analyticsClients
                        analyticsClients.analyticsClient.logAction("biometric sign in", "tap", "disable biometrics settings")
                        analyticsClients.auditClient.logEventWithDetails(
                            linkedMapOf("biometricSignInEnabled" to "notEnabled"),
                            "BiometricSignInEnabled",
                            "settingsScreen"
                        )
                        viewModel.biometricPreferences.setFingerprintEnabled(false)
                    }
                }
            }
        })

        // Turning app lock on is stored immediately. Turning it off changes nothing stored here
        // and sends the user to confirm their PIN first. If that flow is left, the next onResume
        // re-posts the stored value and the switch returns to it.
        viewModel.appLockStateView.observe(viewLifecycleOwner, Observer { event ->
            (event.take() as Boolean?)?.let { enabled ->
                binding.immediateAppLockSwitchRow.onEnabledChange(enabled) { checked ->
                    val analyticsClients = viewModel.analyticsClients
                    if (checked) {
                        analyticsClients.analyticsClient.logAction("settings", "app lock", "immediate")
                        viewModel.appLockPreferences.setAppLocked(true)
                    } else {
                        analyticsClients.analyticsClient.logAction("settings", "app lock", "delay")
                        viewModel.destination.value =
                            OneShot(SettingsViewModel.Destination.CONFIRM_PIN_FOR_DISABLE_APP_LOCK)
                    }
                }
            }
        })

        // The accessibility description is built by formatting the row's own body text into the
        // message resource.
        binding.ixraDexRow.run {
            setRows(
                arrayListOf(
                    MultiColumnRowView(requireContext()).apply {
                        setBody(
                            getString(CommonR.string.settings_help_to_save_text)
                        )
                    }
                )
            )
            setButtonAccessibilityMessage(
                getString(
                    CommonR.string.settings_help_to_save_accessibility_message,
                    getString(CommonR.string.settings_help_to_save_text)
                ),
                getString(CommonR.string.accessibility_double_tap_to_activate)
            )
            setOnClickListener {
                viewModel.destination.value = OneShot(SettingsViewModel.Destination.HELP_TO_SAVE)
            }
        }

        // The state is a pair of a string resource and an optional format argument. For example,
        // (res, null) uses getString(res) and (res, "x") uses getString(res, "x"). A null state
        // clears the row's body.
        viewModel.paperlessStateView.observe(viewLifecycleOwner, Observer {
            val status = it
            when {
                status == null -> setPaperlessRowText(null)
                status.second == null -> setPaperlessRowText(getString(status.first))
                else -> setPaperlessRowText(getString(status.first, status.second))
            }
        })

        viewModel.paperlessTextStyleView.observe(viewLifecycleOwner, Observer {
            binding.paperlessCommunicationRow.setRowStyle(it)
        })

        binding.paperlessCommunicationRow.setOnClickListener {
            viewModel.onPaperlessSettingsClicked()
        }

        // The user is read once per view. The self assessment row is shown only for an ACTIVATED
        // UTR status; a null user or any other status hides it, and it does not change until the
        // view is rebuilt.
        val user = viewModel.userSettings.state as User?
        if (user?.utr?.status == ActivatedUtrStatus.ACTIVATED) {
            binding.settingsSelfAssessmentNoticeRow.visibility = View.VISIBLE
            binding.settingsSelfAssessmentNoticeRow.run {
                setRows(
                    arrayListOf(
                        MultiColumnRowView(requireContext()).apply {
                            setBody(
                                getString(CommonR.string.settings_self_assessment_text)
                            )
                        }
                    )
                )
                setButtonAccessibilityMessage(
                    getString(CommonR.string.settings_self_assessment_accessibility_message),
                    getString(CommonR.string.accessibility_double_tap_to_activate)
                )
                setOnClickListener {
                    viewModel.destination.value = OneShot(SettingsViewModel.Destination.SELF_ASSESSMENT_NOTIFICATION)
                }
            }
        } else {
            binding.settingsSelfAssessmentNoticeRow.visibility = View.GONE
        }

        // The language card is shown only while biometricPromptVisible emits true. The Welsh row
        // body is set again on every emission.
        viewModel.biometricPromptVisible.observe(viewLifecycleOwner, Observer {
            binding.languageCard.visibility = if (it) View.VISIBLE else View.GONE
            binding.welshSwitchRow.setBody(getString(CommonR.string.settings_language_welsh_toggle_body))
        })

        // The pair picks the audit page and event label; checked gives ("welshEnabled",
        // "enabled"). After the preference is saved, dialogState emits Unit and its observer
        // re-navigates through the refresh action.
        viewModel.languageSwitcherView.observe(viewLifecycleOwner, Observer { event ->
            (event.take() as Boolean?)?.let { enabled ->
                binding.welshSwitchRow.onEnabledChange(enabled) { checked ->
                    val analyticsClients = viewModel.analyticsClients
                    val (auditPage, eventLabel) =
                        if (checked) ("welshEnabled" to "enabled") else ("welshDisabled" to "disabled")
                    analyticsClients.analyticsClient.logAction("settings", "welsh", eventLabel)
                    analyticsClients.auditClient.logEventWithDetails(emptyMap<String, String>(), "Settings", auditPage)
                    viewModel.localisationPreferences.setLanguageSwitcher(checked)
                    viewModel.dialogState.value = OneShot(Unit)
                }
            }
        })

        // Consent is stored first, and then analytics data is either applied or reset to match it.
        viewModel.hasSavedPreferenceView.observe(viewLifecycleOwner, Observer { event ->
            (event.take() as Boolean?)?.let { consent ->
                binding.analyticsSwitchRow.onEnabledChange(consent) { enabled ->
                    viewModel.sessionRepository.setAnalyticsConsent(enabled)
                    if (enabled) viewModel.analyticsConsentSource.applyConsent() else viewModel.analyticsConsentSource.resetAnalyticsData()
                }
            }
        })

        binding.changePinRow.run {
            setRows(
                arrayListOf(
                    MultiColumnRowView(requireContext()).apply {
                        setBody(
                            getString(CommonR.string.settings_change_app_pin_body)
                        )
                    }
                )
            )
            setButtonAccessibilityMessage(
                getString(CommonR.string.settings_change_app_pin_accessibility_message),

                getString(CommonR.string.accessibility_double_tap_to_activate)
            )
            setOnClickListener {
                val analyticsClients = viewModel.analyticsClients
                analyticsClients.analyticsClient.logAction("settings", "tap", "change app pin")
                analyticsClients.eventAnalyticsClient.logParamEvent(
                    "button_tap",
                    linkedMapOf("screen" to "settings", "button_name" to "change app pin")
                )
                viewModel.destination.value = OneShot(SettingsViewModel.Destination.CHANGE_PIN)
            }
        }

        // This is the single point where destination events turn into navigation, so every row and
        // dialog result goes through navigateToDestination.
        viewModel.destinationView.observe(viewLifecycleOwner, Observer { event ->
            (event.take() as SettingsViewModel.Destination?)?.let { navigateToDestination(it) }
        })

        // Dialogs are shown only outside StartActivity; under StartActivity a requested dialog is
        // consumed and dropped. Button results come back through onDialogAction.
        viewModel.dialogView.observe(viewLifecycleOwner,
            Observer { event ->
                (event.take() as DialogStateHolder?)?.let { holder ->
                    if (activity !is StartActivity) {
                        showNavigationMessageDialog(
                            navController = findNavController(),
                            dialog = holder.state,
                            showBottomBar = navArgs.showBottomBar,
                            callback = this::onDialogAction,
                        )
                    }
                }
            }
        )

        viewModel.appLockEnabledView.observe(viewLifecycleOwner, Observer { event ->
            (event.take() as String?)?.let {
                browserService.launchAppUrl(requireActivity(), it)
            }
        })

        // The Welsh toggle is the only writer of dialogState shown here.
        viewModel.dialogStateView.observe(viewLifecycleOwner,
            Observer { event ->
                (event.take() as Unit?)?.let {
                    findNavController().navigate(R.id.action_settingsFragment_refresh)
                }
            })
    }

    /**
     * Destinations are mapped in one of two ways, depending on the host activity.
     */
    private fun navigateToDestination(destination: SettingsViewModel.Destination) {
        // In the nav-graph host, the three PIN destinations open the same confirm PIN screen with
        // a different ConfirmPinFlow. The three web pages open the in-app web view with a URL from
        // resources. Any other destination falls back to its actionId and is skipped when that is
        // null.
        if (activity !is StartActivity) {
            when (destination) {
                SettingsViewModel.Destination.HOME -> StartActivity.start(requireActivity())
                SettingsViewModel.Destination.CONFIRM_PIN_FOR_BIOMETRIC -> findNavController().navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToConfirmPinFragment(ConfirmPinFlow.BIOMETRICS)
                        .setShowToolbar(true)
                )
                SettingsViewModel.Destination.CONFIRM_PIN_FOR_DISABLE_APP_LOCK -> findNavController().navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToConfirmPinFragment(ConfirmPinFlow.DISABLE_APP_LOCK)
                        .setShowToolbar(true)
                )
                SettingsViewModel.Destination.CHANGE_PIN -> findNavController().navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToConfirmPinFragment(ConfirmPinFlow.CHANGE_PIN)
                        .setShowToolbar(true)
                )
                SettingsViewModel.Destination.PRIVACY -> findNavController().navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToInAppWebViewFragment(
                        getString(CommonR.string.constants_url_privacy_notice)
                    )
                )
                SettingsViewModel.Destination.TERMS -> findNavController().navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToInAppWebViewFragment(
                        getString(CommonR.string.constants_url_terms_and_conditions)
                    )
                )
                SettingsViewModel.Destination.ACCESSIBILITY_STATEMENT -> findNavController().navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToInAppWebViewFragment(
                        getString(CommonR.string.constants_url_accessibility_statement_android)
                    )
                )
                else -> destination.actionId?.let { findNavController().navigate(it) }
            }
        } else {
            // Under StartActivity only these six destinations do anything. Others, including HOME
            // and CHANGE_PIN, are ignored.
            when (destination) {
                SettingsViewModel.Destination.SUPPORT_INFORMATION -> navigator.commitFragment(
                    parentFragmentManager,
                    SupportInformationFragment.newInstance(),
                    "support_information_settings"
                )
                SettingsViewModel.Destination.ACKNOWLEDGEMENTS -> navigator.commitFragment(
                    parentFragmentManager,
                    AcknowledgementsFragment.newInstance(),
                    "acknowledgements"
                )
                SettingsViewModel.Destination.HOW_WE_USE_YOUR_DATA -> navigator.commitFragment(
                    parentFragmentManager,
                    HowWeUseYourDataFragment.newInstance(),
                    "how_we_use_your_data"
                )
                SettingsViewModel.Destination.PRIVACY -> navigator.browser.openFragment(
                    parentFragmentManager,
                    "https://www.gov.uk/government/publications/data-protection-act-dpa-information-hm-revenue-and-customs-hold-about-you"
                )
                SettingsViewModel.Destination.TERMS -> {
                    val url = getString(CommonR.string.constants_url_terms_and_conditions)
                    navigator.browser.openFragment(requireActivity().supportFragmentManager, url)
                }
                SettingsViewModel.Destination.ACCESSIBILITY_STATEMENT -> {
                    val url = getString(CommonR.string.constants_url_accessibility_statement_android)
                    navigator.browser.openFragment(requireActivity().supportFragmentManager, url)
                }
                else -> Unit
            }
        }
    }

    // Request code 1 is the sign-out dialog, 2 the biometric sign-in dialog
    private fun onDialogAction(action: NavigationMessageDialogFragment.DialogAction) {
        with(viewModel) {
            when (action) {
                is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked -> when (action.dialogId) {
                    // Sign-out flushes audit events before userDataSource.clearAll() removes user
                    // data, then routes to HOME, which starts StartActivity outside the
                    // StartActivity host.
                    1 -> {
                        analyticsClients.analyticsClient.logAction("sign out", "tap", "in app sign out")
                        analyticsClients.auditClient.logEventWithDetails(emptyMap<String, String>(), "UserSignedOut", "settingsSignOut")
                        analyticsClients.auditClient.flushEvents()
                        userDataSource.clearAll()
                        destination.value = OneShot(SettingsViewModel.Destination.HOME)
                    }
                    // Accepting the biometric dialog only logs and routes to confirm the PIN; the
                    // biometric preference is not written here.
                    2 -> {
                        analyticsClients.analyticsClient.logAction(
                            "biometric sign in",
                            "tap",
                            "enable biometrics settings"
                        )

                        analyticsClients.auditClient.logEventWithDetails(
                            linkedMapOf(
                                "biometricSignInEnabled" to "enabled"
                            ), "BiometricSignInEnabled",
                            "settingsScreen"
                        )
                        // A positive result with any other dialog id does nothing.
                        destination.value = OneShot(SettingsViewModel.Destination.CONFIRM_PIN_FOR_BIOMETRIC)
                    }
                }
                is NavigationMessageDialogFragment.DialogAction.NegativeButtonClicked -> {
                    // Declining or cancelling the biometric dialog stores false and posts false to
                    // fingerprintEnabled so the switch, already toggled on by the user, turns back
                    // off.
                    if (action.dialogId == 2) {
                        biometricPreferences.setFingerprintEnabled(false)
                        fingerprintEnabled.value = OneShot(false)
                    }
                }
                is NavigationMessageDialogFragment.DialogAction.Cancelled -> {
                    if (action.dialogId == 2) {
                        biometricPreferences.setFingerprintEnabled(false)
                        fingerprintEnabled.value = OneShot(false)
                    }
                }
            }
        }
    }

    // Detaches the listener while the state is applied so it is not reported as a user change
    private fun SwitchRowView.onEnabledChange(value: Boolean, observer: (Boolean) -> Unit) {
        // The no-op listener has to be in place before setChecked. Without it, onResume
        // re-applying a true biometric state would reopen the biometric dialog, and re-applying
        // app lock off would send the user to confirm the PIN.
        setOnCheckedChangeListener { _, _ -> }
        setChecked(value)
        setOnCheckedChangeListener { _, checked -> observer(checked) }
    }

    /**
     * With no body the row shows no lines, and its accessibility message is formatted with an
     * empty string instead.
     */
    private fun setPaperlessRowText(body: String?) {
        if (body == null) {
            binding.paperlessCommunicationRow.setRows(arrayListOf())
        } else {
            binding.paperlessCommunicationRow.setRows(arrayListOf(paperlessCommunicationRow))
            paperlessCommunicationRow.setBody(body)
        }
        binding.paperlessCommunicationRow.setButtonAccessibilityMessage(
            getString(CommonR.string.settings_paperless_communication_accessibility_message, body ?: ""),
            getString(CommonR.string.accessibility_double_tap_to_activate)
        )
    }

}

// The lock preference the settings view model reads at start (its key is per signed-in user).
private fun LockPreferences.isAppLocked() = preferences.getBoolean(lockKey(), false)

/**
 * Writes under the same lockKey() that isAppLocked reads. apply() saves asynchronously, so the
 * value reads back at once from the same preferences object while the disk write completes later.
 */
private fun LockPreferences.setAppLocked(locked: Boolean) = preferences.edit().putBoolean(lockKey(), locked).apply()

// The flag LocalisationPreferences.setLanguageSwitcher writes (the Welsh toggle).
private fun LocalisationPreferences.shouldShowLanguageSwitcher() = preferences.getBoolean("shouldShowLanguageSwitcher", false)
