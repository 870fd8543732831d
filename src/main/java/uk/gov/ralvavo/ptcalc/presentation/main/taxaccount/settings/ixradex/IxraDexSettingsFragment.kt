/*
 * Renders a settings screen with three rows (manage account, savings reminder, monthly savings
 * goal) from view model LiveData, plus an error view and the host activity's toolbar progress bar.
 * Row clicks either call the view model or post a Destination wrapped in OneShot to its navigation
 * LiveData. The navigation observer then opens the login activity or follows a nav-graph action,
 * and URL events open in the browser. The binding is created in onCreateView, so everything in
 * onViewCreated relies on that order, and every observer is tied to viewLifecycleOwner.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import app.events2.OneShot
import javax.inject.Inject
import app.settings.savingsgoal.IxraDexSettingsViewModelFactory
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.common.R
import app.databinding.SummaryRowsBinding2 as FragmentIxraDexSettingsBinding
import app.util3.AppHelper as StartActivity
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.IxraDexSettingsViewModel.Destination
import kotlin.collections.listOf as singleItemList
import app.analytics.GtmScreenTracker
import util.logAuditEvent as logAudit

@AndroidEntryPoint
class IxraDexSettingsFragment : Hilt_IxraDexSettingsFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws, because a delegated non-null var
     * has no initial value.
     */
    private var binding: FragmentIxraDexSettingsBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: IxraDexSettingsViewModelFactory

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * The factory lambda runs only on first access to viewModel, so the injected viewModelFactory
     * must already be set by then.
     */
    private val viewModel: IxraDexSettingsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIxraDexSettingsBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData only while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The cast throws ClassCastException if the navigator's analytics is not a GtmScreenTracker.
     */
    override fun onInitialScreenView() {
        val analytics = viewModel.settingsNavigator
        (analytics.analytics as GtmScreenTracker).setScreenName("hts settings")
        analytics.auditClient.logAudit("IxraDex", "SettingsShown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rowOne.setOnClickListener {
            viewModel.onManageAccountClicked()
        }
        binding.rowThree.setOnClickListener {
            // The reminder and goal rows post navigation themselves instead of calling a view
            // model method. The OneShot wrapper is unpacked by the navigation observer below.
            viewModel.navigationMutable.value = OneShot(Destination.SAVINGS_REMINDER)
        }
        binding.settingsMonthlySavingsGoal.setOnClickListener {
            viewModel.navigationMutable.value = OneShot(Destination.SAVINGS_GOAL)
        }
        viewModel.account.observe(viewLifecycleOwner) { item ->
            var manageAccountText = ""
            binding.rowOne.apply {
                // The same text is used for the visible body and inside the accessibility message,
                // so a screen reader reads what is shown.
                manageAccountText = getString(R.string.hts_settings_manage_account_body)
                setRows(
                    singleItemList(
                        MultiColumnRowView(requireContext()).apply { setBody(manageAccountText) }
                    )
                )
                title = getString(item.titleRes)
                // The first argument fills the item's accessibility string with the body text; the
                // second is the action hint read after it.
                setButtonAccessibilityMessage(
                    getString(item.accessibilityRes, manageAccountText),
                    getString(R.string.accessibility_double_tap_open_in_browser)
                )
            }
        }
        viewModel.reminder.observe(viewLifecycleOwner) { item ->
            binding.rowThree.apply {
                setRows(
                    singleItemList(
                        MultiColumnRowView(requireContext()).apply { setBody(getString(item.reminderDetail)) }
                    )
                )
                title = getString(item.titleRes)
                setButtonAccessibilityMessage(
                    getString(item.accessibilityRes, getString(item.reminderDetail)),
                    getString(R.string.accessibility_double_tap_to_activate)
                )
            }
        }
        viewModel.savingsGoalState.observe(viewLifecycleOwner) { savingsGoal ->
            val savingsGoalString = savingsGoal?.let { item ->
                item.goalDetail.toText(requireContext())
            } ?: ""
            when {
                savingsGoal != null -> {
                    binding.settingsMonthlySavingsGoal.apply {
                        // VISIBLE is set again on each non-null emission, so the row reappears
                        // after an earlier null had set it to GONE.
                        visibility = View.VISIBLE
                        setRows(
                            singleItemList(
                                MultiColumnRowView(requireContext()).apply {
                                    setBody(savingsGoalString)
                                }
                            )
                        )
                        title = getString(savingsGoal.titleRes)
                        setButtonAccessibilityMessage(
                            getString(savingsGoal.accessibilityRes, savingsGoalString),
                            getString(R.string.accessibility_double_tap_to_activate)
                        )
                    }
                }

                else -> {
                    binding.settingsMonthlySavingsGoal.apply {
                        visibility = View.GONE
                    }
                }
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as MainActivity).toolbarWithProgress.progress.apply {
                visibility = when {
                    isLoading -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { isError ->
            when {
                isError -> {
                    binding.htsSettingsScrollView.visibility = View.GONE
                    binding.viewModel.root.visibility = View.VISIBLE
                    // The retry listener is replaced, not added to, each time an error is emitted,
                    // so one tap calls retry() once.
                    binding.viewModel.retryButton.setOnClickListener {
                        viewModel.retry()
                    }
                    // The message is filled with the mapper's journeyId.
                    binding.viewModel.messageText.text =
                        getString(R.string.error_screen_journey_id_message, viewModel.settingsMapper.journeyId)
                }

                else -> {
                    binding.htsSettingsScrollView.visibility = View.VISIBLE
                    binding.viewModel.root.visibility = View.GONE
                }
            }
        }
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            (event.take() as Destination?)?.let { destination ->
                when {
                    // LOGIN is handled by starting a separate screen through the helper rather
                    // than through the nav graph.
                    destination == Destination.LOGIN -> {
                        StartActivity.startLoginScreen(requireActivity())
                    }

                    else -> {
                        // A destination whose actionId is null is ignored without any navigation.
                        destination.actionId?.let { actionId ->
                            findNavController().navigate(actionId, null, null)
                        }
                    }
                }
            }
        }
        viewModel.urlEvent.observe(viewLifecycleOwner) { event ->
            (event.take() as String?)?.let { url ->
                browserService.openUrl(requireActivity(), url)
            }
        }
    }
}
