/*
 * Shows a bottom sheet with one button per bank account held in the activity-scoped
 * ChooseYourBankViewModel's payNowLs. Tapping a button hands that account back to the ViewModel
 * through choseBankAccount, and the close button dismisses the sheet. Because the ViewModel is
 * shared with the activity, the choice is visible to other screens in the same activity. The
 * dialog opens fully expanded.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.chooseyourbank

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import delegate.fragmentProperty
import insets.WindowInsetsHelper
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.ptcalc.databinding.FragmentBankAccountMenuBinding

/**
 * Show a menu of bank accounts. One of these accounts will be purposed for user to pay HMRC
 * via self-assessment.
 */
class BankAccountMenuFragment : BottomSheetDialogFragment() {

  private var binding: FragmentBankAccountMenuBinding by fragmentProperty()

  /**
   * Scoped to the hosting activity, so this sheet reads and writes the same instance as the screen
   * that opened it.
   */
  private val viewModel: ChooseYourBankViewModel by activityViewModels()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    WindowInsetsHelper.from(requireActivity()).apply()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentBankAccountMenuBinding.inflate(LayoutInflater.from(context))
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.accounts.apply {
      // Children are cleared first so the container holds only buttons for the current accounts.
      removeAllViews()
      // Read once when the view is created; a missing value, bank or account list adds no buttons,
      // leaving only the close button.
      viewModel.payNowLs.value?.bank?.accounts?.forEach { bankAccount ->
        addView(SecondaryButton(view.context).apply {
          text = bankAccount.name
          // Button text is aligned to the start, matching a list rather than centred action
          // buttons.
          textAlignment = View.TEXT_ALIGNMENT_TEXT_START
          setOnClickListener { viewModel.choseBankAccount(bankAccount) }
        })
      }
    }
    binding.closeButton.setOnClickListener { dismiss() }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    BottomSheetDialog(requireContext(), theme).apply {
      // Starts expanded so the whole account list is shown without the user dragging the sheet up.
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
