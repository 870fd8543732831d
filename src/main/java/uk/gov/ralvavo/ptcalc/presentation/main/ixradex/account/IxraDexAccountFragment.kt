package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.events2.OneShot
import app.savings.AccountViewModelFactory
import app.savings.BonusCalculationDestination
import app.savings.CancelPaymentsDestination
import app.savings.ContinueSavingDestination
import app.savings.PermissionsDialogListener
import formatting.DateUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$AccountBlock`
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatForDialer
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexMilestoneDto
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.advert.HtsAccountAdvert
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.web.HtsWebViewActivity
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.web.HtsWebViewPresenter
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.HtsRemindersSettingsDialog

/**
 * The savings account (the money menu's savings row): the balance, this month's payments against the most that can be
 * paid in, the bonus so far, a closed account's closing date and balance, a blocked account's call card and the account's
 * message;
 * a link to the bonus information; the research panel's sign-up; the pay-in. The account is fetched each time the screen is made (its
 * refresh action makes it anew); a milestone not yet seen opens the milestone dialog.
 */
@AndroidEntryPoint
class IxraDexAccountFragment : Hilt_IxraDexAccountFragment() {

    @Inject
    lateinit var viewModelFactory: AccountViewModelFactory

    @Inject
    lateinit var reviewManager: ReviewManager

    // Held by the activity: the milestone dialog reads the milestones from the same view model.
    val viewModel: IxraDexAccountViewModel by activityViewModels { viewModelFactory }

    // The pay-in page, started for result: a payment made (reloadNeeded) makes the account anew.
    private val payIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK &&
            result.data?.getBooleanExtra(HtsWebViewPresenter.RELOAD_NEEDED, false) == true
        ) {
            findNavController().navigate(R.id.action_ixraDexAccountFragment_refresh)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_help_to_save_account, container, false)

    /** The view model names the screen once the account is shown (account home, or account closed). */
    override fun onInitialScreenView() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.accountStateEventsView.observe(viewLifecycleOwner) { showAccount(view, it as IxraDexAccountStateViewModel) }
        // A milestone not yet seen opens the milestone dialog; its answer (share or not) comes back as SHARE_MILESTONE.
        viewModel.dialogEventsView.observe(viewLifecycleOwner) { event ->
            ((event as OneShot).take() as IxraDexMilestoneDto?)?.let {
                findNavController().navigate(R.id.action_ixraDexAccountFragment_to_htsMilestoneDialogFragment)
            }
        }
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<Boolean>("SHARE_MILESTONE")
                .observe(viewLifecycleOwner, IxraDexMilestoneSeenObserver(this, entry))
        }
        // A share the view model left in the shared holder runs with this activity.
        viewModel.shareActionEventsView.observe(viewLifecycleOwner) { event ->
            (event as OneShot).take()?.let { viewModel.shareHandler.holder?.service?.invoke(requireActivity()) }
        }
        // The account's message (advertSelection, posted after each fetch; none hides it): a tap selects it (its
        // analytics, the next message and its destination).
        viewModel.advertSelectionView.observe(viewLifecycleOwner) { event ->
            val advert = (event as OneShot).take() as HtsAccountAdvert?
            view.findViewById<TextView>(R.id.hts_advert).run {
                text = advert?.viewModel?.toText(requireContext())
                isVisible = !text.isNullOrEmpty()
                setOnClickListener { advert?.let { viewModel.selectAdvert(it) } }
            }
        }
        viewModel.moreInfoEventsView.observe(viewLifecycleOwner) { event ->
            ((event as OneShot).take() as `IxraDexAccountViewModel$Destination`?)?.let { navigate(view, it) }
        }
        // The first commit's listener, one index a button: 0 reload, 1 call, 2 bonus information, 3 user panel, 4 pay in,
        // 5 the savings update.
        listOf(R.id.tap_to_reload_card_view, R.id.hts_account_blocked_call_button, R.id.potential_bonus_button,
            R.id.hts_account_user_panel_button, R.id.hts_account_pay_in_button, R.id.hts_account_savings_update_button)
            .forEachIndexed { index, id ->
            view.findViewById<View>(id).setOnClickListener(IxraDexAccountClickListener(this, index))
        }
        // The transactions card (job 77): the account's transactions.
        view.findViewById<View>(R.id.transactions).setOnClickListener {
            findNavController().navigate(R.id.action_ixraDexAccountFragment_to_transactionFragment)
        }
        // A closed account's more information (the first commit's ClosedAccountBinding buttons): each page's destination.
        mapOf(R.id.bonus_calculation_button to BonusCalculationDestination.instance,
            R.id.cancel_payments_button to CancelPaymentsDestination.instance,
            R.id.continue_saving_button to ContinueSavingDestination.instance).forEach { (id, destination) ->
            view.findViewById<View>(id).setOnClickListener { viewModel.navigateToMoreInfo(destination) }
        }
        // The call's number (the listener's case 1) in the dialler.
        viewModel.goalEventsView.observe(viewLifecycleOwner) { event ->
            ((event as OneShot).take() as String?)?.let { startActivity(Intent(Intent.ACTION_DIAL, it.formatForDialer())) }
        }
        viewModel.payInEvents.observe(viewLifecycleOwner) { event ->
            ((event as OneShot).take() as String?)?.let {
                payIn.launch(Intent(requireContext(), HtsWebViewActivity::class.java).putExtra("url", it))
            }
        }
        // The account's first showing with the app's notifications off (its reminders just turned on): the reminders'
        // dialog on the first commit's PermissionsDialogListener (0 go to settings, 1 not now).
        viewModel.permissionEventsView.observe(viewLifecycleOwner) { event ->
            ((event as OneShot).take() as HtsRemindersSettingsDialog?)?.let { dialog ->
                MaterialAlertDialogBuilder(requireContext()).setTitle(dialog.titleRes).setIcon(dialog.iconRes)
                    .setMessage(dialog.messageRes)
                    .setPositiveButton(dialog.positiveButtonRes, PermissionsDialogListener(0, this))
                    .setNegativeButton(dialog.negativeButtonRes, PermissionsDialogListener(1, this))
                    .show()
            }
        }
        // Its settings button (destinationEvents): the app's notification settings.
        viewModel.destinationEventsView.observe(viewLifecycleOwner) { event ->
            (event as OneShot).take()?.let {
                startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
            }
        }
        // A review the rating allows (the savings account's trigger): Play's review flow.
        viewModel.reviewEventsView.observe(viewLifecycleOwner) { event ->
            ((event as OneShot).take() as ReviewInfo?)?.let { reviewManager.launchReviewFlow(requireActivity(), it) }
        }
        viewModel.loadAccount()
    }

    private fun showAccount(view: View, state: IxraDexAccountStateViewModel) {
        view.findViewById<View>(R.id.hts_account_scroll_view).isVisible = true
        view.findViewById<View>(R.id.tap_to_reload_card_view).isVisible = false
        view.findViewById<TextView>(R.id.counting_ticker_potential_bonus_text).text = state.balance
        view.findViewById<TextView>(R.id.hts_account_paid_in).text =
            resources.getQuantityString(R.plurals.hts_account_paid_in, state.daysLeftForMonth,
                state.amountSaved, state.target, state.daysLeftForMonth)
        // This month's payments and the pay-in show for any account still open (the first commit's payInVisible); past
        // the final term only the bonus card goes (its bonusPanelVisible, the hero bar).
        val closed = viewModel.account?.isAccountClosed == true
        view.findViewById<View>(R.id.hts_account_paid_in).isVisible = !closed
        // Only a payments block stops the pay-in (the first commit's paymentsAllowed).
        view.findViewById<View>(R.id.hts_account_pay_in_button).isVisible =
            !closed && viewModel.account?.hasAccountBlock(`IxraDexAccount$AccountBlock`.PAYMENTS) != true
        // Nothing left to pay in this month: the pay-in stays but cannot be tapped (the first commit's canPayIn).
        view.findViewById<View>(R.id.hts_account_pay_in_button).isEnabled = viewModel.account?.canPayInThisMonth?.toPence() != 0L
        view.findViewById<TextView>(R.id.potential_bonus_text).text = getString(R.string.hts_account_bonus, state.bonusText)
        view.findViewById<View>(R.id.potential_bonus_card).isVisible = state.isHeroBarVisible
        view.findViewById<TextView>(R.id.hts_account_closed).run {
            text = state.headerText?.let { getString(R.string.hts_account_closed, it) }
            isVisible = state.headerText != null
        }
        // A closed account's closing balance, its pence shown when it has any (the balance above reads what is left in it).
        view.findViewById<TextView>(R.id.savings_balance_row).run {
            text = viewModel.account?.accountClosingBalance?.let {
                getString(R.string.hts_account_closed_savings_balance, DateUtils.formatAmount(it.amount, it.toPence() % 100 > 0L, 2))
            }
            isVisible = closed && text.isNotEmpty()
        }
        view.findViewById<View>(R.id.hts_account_blocked).isVisible = state.isBlockVisible
        view.findViewById<View>(R.id.more_information_card).isVisible = closed
        view.findViewById<View>(R.id.hts_account_blocked_call_button).isVisible = state.isBlockVisible
        // The savings update tells of an account still saving (not for a closed one, with or without its closing date).
        view.findViewById<View>(R.id.hts_account_savings_update_button).isVisible = !closed
        // The research panel's sign-up: the startup's USER_PANEL feature, unless the account is both closed and blocked.
        view.findViewById<View>(R.id.hts_account_user_panel_button).isVisible =
            viewModel.eligibilityChecker.featureRepository.hasFeature(Feature.USER_PANEL) &&
                !(closed && state.isBlockVisible)
    }

    /** The destinations the graph holds; a failed fetch shows the reload card. */
    private fun navigate(view: View, destination: `IxraDexAccountViewModel$Destination`) {
        when (destination) {
            `IxraDexAccountViewModel$Destination`.BONUS_INFO ->
                findNavController().navigate(R.id.action_ixraDexAccountFragment_to_bonusInfoFragment)
            `IxraDexAccountViewModel$Destination`.ELIGIBILITY ->
                findNavController().navigate(R.id.action_ixraDexAccountFragment_to_eligibilityInfoFragment)
            `IxraDexAccountViewModel$Destination`.USER_PANEL_SIGN_UP ->
                findNavController().navigate(R.id.action_ixraDexAccountFragment_to_userPanelFragment)
            `IxraDexAccountViewModel$Destination`.END_OF_ACCOUNT_INTERRUPT ->
                findNavController().navigate(R.id.action_ixraDexAccountFragment_to_bridaDexInterruptFragment)
            `IxraDexAccountViewModel$Destination`.END_OF_ACCOUNT_MORE_ACTIONS ->
                findNavController().navigate(R.id.fenteLinAccountEndActionsFragment)
            `IxraDexAccountViewModel$Destination`.SAVINGS_UPDATE ->
                findNavController().navigate(R.id.action_ixraDexAccountFragment_to_tordaToFragment)
            `IxraDexAccountViewModel$Destination`.ACCOUNT_CLOSED_MORE_INFO_BONUS_CALCULATION ->
                findNavController().navigate(R.id.action_ixraDexAccountFragment_to_htsClosedMoreInfoBonusCalculationFragment)
            `IxraDexAccountViewModel$Destination`.ACCOUNT_CLOSED_MORE_INFO_CANCEL_PAYMENTS ->
                findNavController().navigate(R.id.action_ixraDexAccountFragment_to_htsClosedMoreInfoCancelPaymentsFragment)
            `IxraDexAccountViewModel$Destination`.ACCOUNT_CLOSED_MORE_INFO_CONTINUE_SAVING ->
                findNavController().navigate(R.id.action_ixraDexAccountFragment_to_htsClosedMoreInfoContinueSavingFragment)
            `IxraDexAccountViewModel$Destination`.GENERIC_ERROR -> {
                view.findViewById<View>(R.id.hts_account_scroll_view).isVisible = false
                view.findViewById<View>(R.id.tap_to_reload_card_view).isVisible = true
            }
            else -> Unit
        }
    }
}
