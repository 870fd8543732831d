package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import extensions.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showNavigationMessageDialog
import javax.inject.Inject
import selfassessment.JanuaryReminderConfig
import selfassessment.SetNotificationFragmentArgs
import selfassessment.SetNotificationFragmentDependencies
import selfassessment.SetNotificationViewModel
import uk.gov.ralvavo.ptcalc.common.R as SettingsR
import app.databinding.SwitchSettingsBinding as FragmentSelfAssessmentSetNotificationBinding
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment.DialogAction
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class SelfAssessmentSetNotificationFragment : Hilt_SelfAssessmentSetNotificationFragment() {

    @Inject
    lateinit var viewModelFactory: SetNotificationFragmentDependencies

    private val navArgs by navArgs<SetNotificationFragmentArgs>()

    private val viewModel: SetNotificationViewModel by viewModels {
        // This lambda runs lazily on first access to viewModel, so the nav argument is copied into
        // the shared injected factory just before the factory builds the view model, which can
        // then read whether the screen was reached from the January flow.
        viewModelFactory.navigateFromJanuary = navArgs.navigateFromJanuary
        viewModelFactory
    }

    /**
     * The binding exists only between onCreateView and the destruction of the view, so it is only
     * read in onViewCreated and in observers tied to viewLifecycleOwner.
     */
    private var binding by autoCleared<FragmentSelfAssessmentSetNotificationBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelfAssessmentSetNotificationBinding.inflate(
            inflater,
            container,
            false
        )

        // This lets LiveData expressions in the layout update with the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * The screen-view event is logged before the permission request, and it is tagged January only
     * when the view model's config is a JanuaryReminderConfig; any other config counts as July.
     */
    override fun onInitialScreenView() {
        val isJanuaryRequest = viewModel.config is JanuaryReminderConfig
        viewModel.analytics.eventScreenView(isJanuaryRequest)
        viewModel.requestNotificationPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = (requireActivity() as MainActivity)
        // The cast requires this fragment to be hosted by MainActivity and would throw otherwise;
        // the title comes from the view model, so it can differ between the January and July
        // flows.
        activity.supportActionBar?.setTitle(viewModel.toolbarTitle)

        // Each switch gets a no-op listener while its state is restored, so that
        // restoring does not write the value back to the view model.
        viewModel.configState.observe(viewLifecycleOwner) { config ->
            val isJanuary = config is JanuaryReminderConfig

            // Both branches drive the same four switches, so the screen shows one period's
            // reminders at a time. The mapping is fixed: firstDays on thirdSwitch, secondDays on
            // fourthSwitch, thirdDays on firstSwitch and fourthDays on secondSwitch. The labels
            // set at the end of onViewCreated must keep the same mapping.
            if (isJanuary) {
                // For example, if januaryFirst emits true, thirdSwitch is checked silently, and a
                // later user toggle to false calls setReminderEnabled(config.firstDays, false),
                // using the config captured from this emission.
                viewModel.januaryFirst.observe(viewLifecycleOwner) {
                    binding.thirdSwitch.apply {
                        setCheckedChangedListener { }
                        setChecked(it)
                        setCheckedChangedListener { isChecked ->
                            viewModel.setReminderEnabled(config.firstDays, isChecked)
                        }
                    }
                }
                viewModel.januarySecond.observe(viewLifecycleOwner) {
                    binding.fourthSwitch.apply {
                        setCheckedChangedListener { }
                        setChecked(it)
                        setCheckedChangedListener { isChecked ->
                            viewModel.setReminderEnabled(config.secondDays, isChecked)
                        }
                    }
                }
                viewModel.januaryThird.observe(viewLifecycleOwner) {
                    binding.firstSwitch.apply {
                        setCheckedChangedListener { }
                        setChecked(it)
                        setCheckedChangedListener { isChecked ->
                            viewModel.setReminderEnabled(config.thirdDays, isChecked)
                        }
                    }
                }
                viewModel.januaryFourth.observe(viewLifecycleOwner) {
                    binding.secondSwitch.apply {
                        setCheckedChangedListener { }
                        setChecked(it)
                        setCheckedChangedListener { isChecked ->
                            viewModel.setReminderEnabled(config.fourthDays, isChecked)
                        }
                    }
                }
            } else {
                // The July branch mirrors the January one switch for switch, but it reads the July
                // LiveData values.
                viewModel.julyFirst.observe(viewLifecycleOwner) {
                    binding.thirdSwitch.apply {
                        setCheckedChangedListener { }
                        setChecked(it)
                        setCheckedChangedListener { isChecked ->
                            viewModel.setReminderEnabled(config.firstDays, isChecked)
                        }
                    }
                }
                viewModel.julySecond.observe(viewLifecycleOwner) {
                    binding.fourthSwitch.apply {
                        setCheckedChangedListener { }
                        setChecked(it)
                        setCheckedChangedListener { isChecked ->
                            viewModel.setReminderEnabled(config.secondDays, isChecked)
                        }
                    }
                }
                viewModel.julyThird.observe(viewLifecycleOwner) {
                    binding.firstSwitch.apply {
                        setCheckedChangedListener { }
                        setChecked(it)
                        setCheckedChangedListener { isChecked ->
                            viewModel.setReminderEnabled(config.thirdDays, isChecked)
                        }
                    }
                }
                viewModel.julyFourth.observe(viewLifecycleOwner) {
                    binding.secondSwitch.apply {
                        setCheckedChangedListener { }
                        setChecked(it)
                        setCheckedChangedListener { isChecked ->
                            viewModel.setReminderEnabled(config.fourthDays, isChecked)
                        }
                    }
                }
            }
        }

        // Each emission shows a permission dialog without the bottom bar. Only the positive button
        // leads to settings; every other action goes to the else branch.
        viewModel.notificationDialog.observe(viewLifecycleOwner) {
            val dialogMessage = DialogMessage.Message(SettingsR.string.sa_reminders_notificationspermissions_popup_body_android)
            showNavigationMessageDialog(showBottomBar = false,
                navController = findNavController(),
                dialog = DialogState(
                    heading = SettingsR.string.sa_reminders_notificationpermissions_popup_heading,
                    message = dialogMessage,
                    positiveCta = SettingsR.string.general_settings,
                    negativeCta = SettingsR.string.general_maybe_later
                )
            ) { action ->
                when (action) {
                    is DialogAction.PositiveButtonClicked ->
                        viewModel.requestSettings()
                    else -> {
                        // Switch off every reminder unless the user chose to open the settings
                        viewModel.settings.apply {
                            // All eight persisted reminders are cleared, both January and July,
                            // whichever period this screen is showing.
                            setSixtyDaysBeforeJanEnabled(false)
                            setThirtyDaysBeforeJanEnabled(false)
                            setFourteenDaysBeforeJanEnabled(false)
                            setSevenDaysBeforeJanEnabled(false)
                            setSixtyDaysBeforeJulyEnabled(false)
                            setThirtyDaysBeforeJulyEnabled(false)
                            setFourteenDaysBeforeJulyEnabled(false)
                            setSevenDaysBeforeJulyEnabled(false)
                        }
                        // The in-memory state values are reset as well, so the view model does not
                        // keep reporting reminders as enabled after the persisted settings were
                        // cleared.
                        viewModel.januaryFirstState.value = false
                        viewModel.januarySecondState.value = false
                        viewModel.januaryThirdState.value = false
                        viewModel.januaryFourthState.value = false
                        viewModel.julyFirstState.value = false
                        viewModel.julySecondState.value = false
                        viewModel.julyThirdState.value = false
                        viewModel.julyFourthState.value = false
                    }
                }
            }
        }

        // Only a non-null result from take() launches the settings screen, so a value that yields
        // null on a later delivery, such as when a new view re-observes, does nothing.
        viewModel.settingsIntent.observe(viewLifecycleOwner) {
            it.take()?.let {
                // ACTION_APP_NOTIFICATION_SETTINGS together with EXTRA_APP_PACKAGE opens the
                // notification settings page for this app's own package.
                val intent = Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                }
                requireActivity().startActivity(intent)
            }
        }

        // The labels are set once from viewModel.config, not from configState. Each body text
        // comes from the textRes of the same config field that the matching observer passes to
        // setReminderEnabled.
        with(binding) {
            val config = viewModel.config
            thirdSwitch.setBody(getString(config.firstDays.textRes))
            fourthSwitch.setBody(getString(config.secondDays.textRes))
            firstSwitch.setBody(getString(config.thirdDays.textRes))
            secondSwitch.setBody(getString(config.fourthDays.textRes))
        }
    }
}
