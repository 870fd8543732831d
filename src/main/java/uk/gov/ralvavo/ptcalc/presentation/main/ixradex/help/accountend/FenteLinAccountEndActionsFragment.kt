/*
 * Shows the end-of-account actions help screen by filling its binding from HelpAccountEndViewModel
 * and reacting to that view model's events. onInitialScreenView logs one screen name and one audit
 * event, chosen by whether the account's bank details are all available or some are missing. In
 * onViewCreated, the state observer fills the text and shows either the complete or the missing
 * bank details block. It also wires copy actions on each detail row and click listeners on the
 * buttons and link. The other observers handle copy confirmations, browser URLs and navigation.
 * Everything that reads the binding runs after onCreateView has set it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend

import formatting.toTalkback
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import com.google.android.material.snackbar.Snackbar
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentFenteLinAccountEndActionsBinding
import ui.help.accountend.BankDetailsAvailable
import ui.help.accountend.BankDetailsMissing
import ui.help.accountend.CopyFieldClickListener
import ui.help.accountend.HelpAccountEndViewModel
import ui.help.accountend.HelpAccountEndViewModelFactory
import app.account.model.IxraDexAccount
import app.analytics.GtmScreenTracker
import app.events2.OneShot
import kotlin.reflect.KProperty

@AndroidEntryPoint
class FenteLinAccountEndActionsFragment : Hilt_FenteLinAccountEndActionsFragment() {

  @Inject
  lateinit var viewModelFactory: HelpAccountEndViewModelFactory

  @Inject
  lateinit var browserService: UrlLauncher

  var binding by AutoClearedValue<FragmentFenteLinAccountEndActionsBinding>(this)

  companion object {
    /** The screen's delegated properties (its binding's), as the copy listener reads them. */
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(FenteLinAccountEndActionsFragment::binding)
  }

  /**
   * The view model is built by the injected factory, which Hilt injects in onAttach, before any
   * lifecycle code here first reads viewModel.
   */
  val viewModel: HelpAccountEndViewModel by viewModels {
    viewModelFactory
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentFenteLinAccountEndActionsBinding.inflate(
      inflater,
      container,
      false,
    )

    // This lets data-binding expressions in the layout observe LiveData for the view's lifetime
    // rather than the fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onInitialScreenView() {
    // The state is cast to a nullable account, so when there is no account nothing is logged.
    val account = viewModel.resources.state as IxraDexAccount?
    if (account != null) {
      val bankDetailsState = HelpAccountEndViewModel.helpAccountEndBankDetailsState(account)
      val analytics = viewModel.repository
      // At most one branch logs a screen name and a mainBankDetails audit event; a state of any
      // other type logs nothing.
      if (bankDetailsState is BankDetailsAvailable) {
        (analytics.analyticsClient as GtmScreenTracker).logScreen("hts help account end actions - all main bank details")
        val params = mutableMapOf("mainBankDetails" to "allAvailable")
        analytics.auditClient.logEventWithDetails(params, "IxraDex", "helpAccountEndActions")
      } else if (bankDetailsState is BankDetailsMissing) {
        (analytics.analyticsClient as GtmScreenTracker).logScreen("hts help account end actions - not all main bank details")
        val params = mutableMapOf("mainBankDetails" to "notAllAvailable")
        analytics.auditClient.logEventWithDetails(params, "IxraDex", "helpAccountEndActions")
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This runs for each new state and again when the view is re-created, so every field is
    // rebuilt from the full state each time.
    viewModel.mutableState.observe(viewLifecycleOwner) { state ->
      val ctx = requireContext()

      binding.body1Text.text = state.body1.toText(ctx)
      binding.body1Bullet1.text = state.checkBankDetailsHeader.toText(ctx)

      binding.bankDetailsTitle.text = state.checkBankDetailsHeader.toText(ctx)
      binding.bankDetailsBody1.text = state.checkBankDetailsBody1.toText(ctx)

      val bankDetailsState = state.bankDetailsState
      val completeDetails = binding.completeBankDetailsContent
      val incompleteDetails = binding.missingBankDetailsContent

      if (bankDetailsState is BankDetailsAvailable) {
        val sortCode = bankDetailsState.sortCode
        // The row displays the formatted sort code and copies that formatted value, while TalkBack
        // reads the raw sort code.
        val formattedSortCode = bankDetailsState.sortCodeFormatted

        val accountName = bankDetailsState.accountName

        val accountNumber = bankDetailsState.accountNumber

        // A null roll number becomes empty, so a null or blank roll number both hide the roll
        // number row.
        val rollNumber = bankDetailsState.rollNumber ?: ""
        val isRollNumberPresent = rollNumber.isNotBlank()

        // The last argument of CopyFieldClickListener selects the listener's action
        binding.sortCodeRow.apply {
          text3 = formattedSortCode
          text3ContentDescription = sortCode.toTalkback()

          val sortCodeHint = getString(R.string.hts_help_payment_details_sort_code_click_description)
          this.setText3ClickAction(sortCodeHint, CopyFieldClickListener(
            this@FenteLinAccountEndActionsFragment, formattedSortCode, 0
          ))
        }

        binding.accountNumberRow.apply {
          text3 = accountNumber
          text3ContentDescription = accountNumber.toTalkback()

          val accountNumberHint = getString(R.string.hts_help_payment_details_account_number_click_description)
          this.setText3ClickAction(accountNumberHint, CopyFieldClickListener(
            this@FenteLinAccountEndActionsFragment, accountNumber, 1
          ))
        }

        binding.accountNameRow.apply {
          text3 = accountName

          val accountNameHint = getString(R.string.hts_help_payment_details_account_name_click_description)
          this.setText3ClickAction(accountNameHint, CopyFieldClickListener(
            this@FenteLinAccountEndActionsFragment, accountName, 2
          ))
        }

        binding.rollNumberRow.apply {
          // Visibility is set for every state, so a row shown for an earlier state is hidden when
          // the new one has no roll number; the click action is set only when the row is shown.
          visibility = if (isRollNumberPresent) View.VISIBLE else View.GONE
          if (isRollNumberPresent) {
            text3 = rollNumber

            val rollNumberHint = getString(R.string.hts_help_end_of_account_actions_check_bank_details_roll_number_click_description)
            this.setText3ClickAction(rollNumberHint, CopyFieldClickListener(
              this@FenteLinAccountEndActionsFragment, rollNumber, 3
            ))
          }
        }

        // Only one of the two detail blocks is visible at a time; if the state is neither type,
        // both keep their previous visibility.
        completeDetails.visibility = View.VISIBLE
        incompleteDetails.visibility = View.GONE
      } else if (bankDetailsState is BankDetailsMissing) {
        completeDetails.visibility = View.GONE
        incompleteDetails.visibility = View.VISIBLE
      }

      // Both manage buttons get the same listener with argument 0, and the regular payments link
      // gets argument 1; the listeners differ only in that value.
      val buttons = listOf(
        binding.manageBankDetailsButtonPrimary, binding.manageBankDetailsButtonSecondary
      )

      buttons.forEach { button ->
        button.setOnClickListener(FenteLinAccountEndClickListener(this, 0))

        button.setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
      }

      binding.cancelPaymentsBody1.text = state.cancelRegularPaymentsBody1.toText(ctx)

      val linkListener = FenteLinAccountEndClickListener(this, 1)
      binding.regularPaymentsLink.setOnClickListener(linkListener)
    }

    viewModel.stateView.observe(viewLifecycleOwner) {
      // The copied confirmation is shown only on API 32 and below; on newer versions this observer
      // shows nothing.
      if (Build.VERSION.SDK_INT <= 32) {
        Snackbar.make(binding.root, R.string.general_copiedtoclipboard, Snackbar.LENGTH_SHORT).show()
      }
    }

    viewModel.actionsView.observe(viewLifecycleOwner) { browserUrl ->
      browserUrl.take()?.let { url ->
        browserService.openUrl(requireActivity(), url as String)
      }
    }

    viewModel.destination.observe(viewLifecycleOwner) { destination ->
      destination.take()?.let {
        // Navigation uses the destination's actionId, with no arguments or navigation options.
        findNavController().navigate((it as `FenteLinAccountEndActionsViewModel$Destination`).actionId, null, null)
      }
    }
  }
}
