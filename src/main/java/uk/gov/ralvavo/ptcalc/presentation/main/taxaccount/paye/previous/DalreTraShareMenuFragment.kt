/*
 * Shows a bottom sheet with three buttons for choosing a download option, PDF, CSV or CANCEL. Each
 * button gets a ShareMenuClickListener that holds this fragment and an index, and that listener
 * handles the click. Cancelling the sheet reports CANCEL to the target fragment, but only if that
 * fragment implements DownloadOptionListener. The binding is set in onCreateView and read in
 * onViewCreated. The dialog opens fully expanded.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dalretra.ShareMenuClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.AbstractThreeButtonsBinding
import extensions.autoCleared

class DalreTraShareMenuFragment : BottomSheetDialogFragment()
{
  var binding: AbstractThreeButtonsBinding by autoCleared()

  enum class DownloadOption
  {
    PDF, CSV, CANCEL
  }

  /**
   * Runs when the sheet is dismissed by back press or an outside tap; a target that is null or not
   * a listener receives nothing.
   */
  override fun onCancel(dialog: DialogInterface)
  {
    (targetFragment as? DownloadOptionListener)?.onDownloadOptionSelected(DownloadOption.CANCEL)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View?
  {
    val appContext = LayoutInflater.from(context)
    val inflater1 = AbstractThreeButtonsBinding.inflate(appContext)
    binding = inflater1

    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View,
                             savedInstanceState: Bundle?)
  {
    // The index tells the shared listener which option was picked.
    binding.thirdButton.setOnClickListener(ShareMenuClickListener(this, 0))
    // Indexes run against button order: thirdButton gets 0 and firstButton gets 2.
    binding.secondButton.setOnClickListener(ShareMenuClickListener(this, 1))
    binding.firstButton.setOnClickListener(ShareMenuClickListener(this, 2))
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
  {
    val dialog1 = BottomSheetDialog(requireContext(), theme)

    // Expanding on creation shows all three buttons at once instead of a partly shown sheet.
    dialog1.behavior.state = BottomSheetBehavior.STATE_EXPANDED

    return dialog1
  }
  companion object
}
