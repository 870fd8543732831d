/*
 * Shows one of four paperless-email reminders as a modal alert and records that it was shown. The
 * reminder type arrives as a navigation argument and is handed to the injected factory. The
 * reminder on the resulting view model then chooses the analytics events, title, message and
 * button labels. The view model owns the outcome: cancelling calls its dismiss handler, both
 * buttons use one listener class, and a one-shot event from its state sends the user to the
 * paperless settings deep link.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.obdanix

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.obdanix.PaperlessReminderViewModel
import app.obdanix.PaperlessReminderViewModelFactory
import app.obdanix.ReminderDialogClickListener

import javax.inject.Inject

import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder

import app.account.model.User
import app.text.TextResource

import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination

class PaperlessReminderDialogFragment : Hilt_PaperlessReminderDialogFragment() {

    @Inject
    lateinit var viewModelFactory: PaperlessReminderViewModelFactory

    /**
     * Read lazily from the fragment's arguments, so it is first resolved when the view model is
     * created.
     */
    private val navArgs: app.obdanix.PaperlessReminderDialogArgs by navArgs()

    // The factory is told which reminder to show before it creates the view model
    val viewModel: PaperlessReminderViewModel by viewModels {
        // apply sets type on the injected factory and returns that same factory. The lambda runs
        // only on the first access of viewModel, so type is in place before the factory builds the
        // model.
        viewModelFactory.apply { type = navArgs.type }
    }

    /**
     * Called when the dialog is cancelled by a back press or an outside tap. Button clicks close
     * the dialog without passing through here, so their handling is left to the click listeners.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The bundle is null only on first creation, so each "shown" event is logged once per
        // display and not again when the dialog is restored after a configuration change.
        if (savedInstanceState == null) {
            with(viewModel) {
                // Each reminder logs to three trackers. RE_OPT_IN differs by sending a details
                // map, a separate category and a null name to the audit client.
                when (reminder) {
                    PaperlessReminder.OPT_IN_PROMPT -> {
                        tracker.eventAnalyticsClient.logParamEvent("settings_paperless_alert_shown", emptyMap<String, String>())
                        tracker.analyticsClient.logAction("settings", "display message", "paperless alert shown")
                        tracker.auditClient.logEventWithDetails(emptyMap<String, String>(), "Settings", "PaperlessAlertShown")
                    }
                    PaperlessReminder.UNVERIFIED -> {
                        tracker.eventAnalyticsClient.logParamEvent("settings_unverified_reminder_shown", emptyMap<String, String>())
                        tracker.analyticsClient.logAction("settings", "display message", "unverified reminder shown")
                        tracker.auditClient.logEventWithDetails(emptyMap<String, String>(), "Settings", "UnverifiedReminderShown")
                    }
                    PaperlessReminder.BOUNCED -> {
                        tracker.eventAnalyticsClient.logParamEvent("settings_bounced_alert_shown", emptyMap<String, String>())
                        tracker.analyticsClient.logAction("settings", "display message", "bounced alert shown")
                        tracker.auditClient.logEventWithDetails(emptyMap<String, String>(), "Settings", "BouncedAlertShown")
                    }
                    PaperlessReminder.RE_OPT_IN -> {
                        tracker.eventAnalyticsClient.logParamEvent("settings_reoptin_interrupt_dialog_shown", emptyMap<String, String>())
                        tracker.analyticsClient.logAction("settings", "display message", "reoptin interrupt dialog shown")
                        tracker.auditClient.logEventWithDetails(
                            mutableMapOf("paperlessSettingsConfiguration" to "reOptInInterruptDialogShown"), "PaperlessSettingsConfiguration", null
                        )
                    }
                }
            }
        }
        // The dialog itself comes from onCreateDialog; this override only adds the logging above.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The observer is registered here rather than in onCreateView because a dialog fragment builds
     * its dialog first; it uses the fragment as owner, and take() makes each
     * navigation event fire only once, so a redelivered value after recreation does not navigate
     * again.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel.state.observe(this) { event ->
            if ((event as app.events2.OneShot).take() != null) {
                findNavController().navigate(DeepLinkDestination.PAPERLESS_SETTINGS.deepLinkUri)
            }
        }

        // These when expressions have no else branch, so a new reminder value must be handled in
        // each of them before the code compiles.
        return AlertDialogBuilder(requireActivity(), 0).apply {
            setTitle(
                when (viewModel.reminder) {
                    PaperlessReminder.OPT_IN_PROMPT -> R.string.paperless_settings_opt_in_prompt_dialog_title
                    PaperlessReminder.UNVERIFIED -> R.string.paperless_settings_verification_reminder_dialog_title
                    PaperlessReminder.BOUNCED -> R.string.general_there_is_a_problem
                    PaperlessReminder.RE_OPT_IN -> R.string.paperless_settings_re_opt_in_reminder_dialog_title
                }
            )
            setMessage(
                when (viewModel.reminder) {
                    PaperlessReminder.OPT_IN_PROMPT -> TextResource(R.string.paperless_settings_opt_in_prompt_dialog_message, emptyList<Any>())
                    PaperlessReminder.UNVERIFIED -> TextResource(R.string.paperless_settings_verification_reminder_dialog_message, emptyList<Any>())
                    // The two-line placeholder is filled with two paragraphs: the first is
                    // formatted with the user's email address, and the second is a plain resource.
                    // If the user, the settings or the address is null, orEmpty() still lets the
                    // first paragraph be built, just without an address.
                    PaperlessReminder.BOUNCED -> TextResource(
                        R.string.placeholder_two_line_body_text,
                        listOf(
                            TextResource(
                                R.string.paperless_settings_bounced_dialog_message_p1,
                                (viewModel.userRepository.state as User?)?.settings?.emailAddress.orEmpty()
                            ),
                            R.string.paperless_settings_bounced_dialog_message_p2,
                        )
                    )
                    // RE_OPT_IN has no message: the safe call passes null to setMessage, leaving
                    // the dialog with only a title, an icon and buttons.
                    PaperlessReminder.RE_OPT_IN -> null
                }?.toText(requireContext())
            )
            setIcon(
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_info)!!.apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(requireActivity(), ComponentsR.color.hmrc_blue))
                }
            )
            // Both buttons use the same listener class, and only its second argument tells the two
            // clicks apart.
            setPositiveButton(
                when (viewModel.reminder) {
                    PaperlessReminder.OPT_IN_PROMPT -> R.string.paperless_settings_opt_in_prompt_dialog_button_positive
                    PaperlessReminder.UNVERIFIED -> R.string.general_more_button
                    // RE_OPT_IN and BOUNCED both label the positive button with the general
                    // settings string.
                    PaperlessReminder.RE_OPT_IN, PaperlessReminder.BOUNCED -> R.string.general_settings
                },
                ReminderDialogClickListener(this@PaperlessReminderDialogFragment, 0)
            )
            setNegativeButton(
                when (viewModel.reminder) {
                    PaperlessReminder.OPT_IN_PROMPT, PaperlessReminder.UNVERIFIED, PaperlessReminder.BOUNCED -> {
                        R.string.general_close
                    }
                    // Only RE_OPT_IN gets its own negative label; the other three reminders share
                    // the general close string.
                    PaperlessReminder.RE_OPT_IN ->
                        R.string.paperless_settings_re_opt_in_reminder_dialog_button_negative
                },
                ReminderDialogClickListener(this@PaperlessReminderDialogFragment, 1)
            )
        }.create()
    }
}
