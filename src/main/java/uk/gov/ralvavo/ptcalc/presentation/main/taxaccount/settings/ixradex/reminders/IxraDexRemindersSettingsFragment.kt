/*
 * Shows two reminder switches, for month start and month end, and asks the user to allow
 * notifications when reminders are on but the system blocks them. The view model's LiveData feeds
 * observers that set each switch without echoing the change back. User toggles go to the view
 * model's setters. Permission requests arrive as dialog kinds and are shown as alert dialogs. A
 * navigation event opens the system notification settings. The open dialog is kept in a field so
 * it can be dismissed when the request clears or the view is destroyed.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders

import app.analytics.GtmScreenTracker
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SwitchRowsBinding
import extensions.autoCleared
import app.events2.OneShot
import javax.inject.Inject
import app.ixradex.reminders.OpenSettingsClickListener
import app.ixradex.reminders.ReminderCancelListener
import app.ixradex.reminders.ReminderDialogClickListener
import app.ixradex.reminders.RemindersSettingsViewModel
import app.ixradex.reminders.RemindersSettingsViewModelFactory

@AndroidEntryPoint
class IxraDexRemindersSettingsFragment : Hilt_IxraDexRemindersSettingsFragment() {

    @Inject
    lateinit var viewModelFactory: RemindersSettingsViewModelFactory

    /**
     * Built lazily through the injected factory, so it must not be read before injection has
     * filled viewModelFactory.
     */
    val viewModel: RemindersSettingsViewModel by viewModels { viewModelFactory }
    private var binding: SwitchRowsBinding by autoCleared()
    /**
     * Holds the shown dialog so onPermissionRequest(null) and onDestroyView can dismiss it.
     */
    private var activeDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwitchRowsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        (viewModel.analytics.analyticsClient as GtmScreenTracker).setScreenName("hts savings reminders settings")
        viewModel.analytics.auditClient.logEventWithDetails(mutableMapOf<Any?, Any?>(), "IxraDex", "SavingsRemindersSettingsShown")
        // Prompts only when at least one reminder is on and notifications are blocked. For
        // example, start on, end off and notifications off sets NOTIFICATIONS_REQUIRED; with both
        // reminders off, nothing is shown.
        if ((viewModel.reminderPreferences.isStartOfMonthEnabled() ||
                viewModel.reminderPreferences.isEndOfMonthEnabled()) &&
            !viewModel.notificationManager.areNotificationsEnabled()
        ) {
            viewModel.permissionRequestMutable.setValue(HtsRemindersSettingsDialog.NOTIFICATIONS_REQUIRED)
            viewModel.analytics.analyticsClient.logAction("hts", "show permissions dialog", "savings reminder")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop with the view and never touch the
        // binding after onDestroyView.
        viewModel.monthStart.observe(viewLifecycleOwner, ::onMonthStartChanged)
        viewModel.monthEnd.observe(viewLifecycleOwner, ::onMonthEndChanged)
        viewModel.permissionRequest.observe(viewLifecycleOwner, ::onPermissionRequest)
        viewModel.navigation.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog window does not outlive the fragment's view.
        activeDialog?.dismiss()
        activeDialog = null
        super.onDestroyView()
    }

    private fun onMonthStartChanged(value: Boolean?) = with(binding.secondSwitch) {
        // No-op listener so setting the state below does not report a change
        setCheckedChangedListener { }
        // The !! throws if monthStart ever emits null.
        isChecked = value!!
        // The real listener is attached only after the state is set, so only user taps reach the
        // view model.
        setCheckedChangedListener { checked ->
            if (!viewModel.notificationManager.areNotificationsEnabled()) {
                viewModel.permissionRequestMutable.setValue(HtsRemindersSettingsDialog.ENABLE_NOTIFICATIONS)
                viewModel.analytics.analyticsClient.logAction("hts", "show permissions dialog", "savings reminder")
            }
            // The choice is saved even when notifications are off; the dialog is only a prompt.
            viewModel.setMonthStartReminders(checked)
        }
    }

    /**
     * Month-end reminders are bound to firstSwitch, while month-start reminders use secondSwitch.
     */
    private fun onMonthEndChanged(value: Boolean?) = with(binding.firstSwitch) {
        // No-op listener so setting the state below does not report a change
        setCheckedChangedListener { }
        isChecked = value!!
        setCheckedChangedListener { checked ->
            if (!viewModel.notificationManager.areNotificationsEnabled()) {
                viewModel.permissionRequestMutable.setValue(HtsRemindersSettingsDialog.ENABLE_NOTIFICATIONS)
                viewModel.analytics.analyticsClient.logAction("hts", "show permissions dialog", "savings reminder")
            }
            viewModel.setMonthEndReminders(checked)
        }
    }

    private fun onPermissionRequest(value: HtsRemindersSettingsDialog?) {
        // A null value means no request, so any dialog still showing is closed.
        if (value != null) {
            val dialog = MaterialAlertDialogBuilder(requireContext())
            dialog.setTitle(value.titleRes)
            dialog.setIcon(value.iconRes)
            dialog.setMessage(value.messageRes)
            // Cancel, positive and negative actions are handled by listener objects that hold this
            // fragment. Only the negative listener also receives the dialog kind.
            dialog.setOnCancelListener(ReminderCancelListener(this))
            dialog.setPositiveButton(value.positiveButtonRes, OpenSettingsClickListener(this))
            dialog.setNegativeButton(value.negativeButtonRes, ReminderDialogClickListener(this, value))
            activeDialog = dialog.create().also(AlertDialog::show)
        } else {
            activeDialog?.dismiss()
        }
    }

    private fun onNavigationEvent(value: OneShot) {
        // Acts only when take() returns a value.
        if (value.take() != null) {
            // Opens the system notification settings page for this app's own package.
            Intent()
                .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                .let(requireActivity()::startActivity)
        }
    }

}
