package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import optionlisteners.AccessOptionClickListener
import uk.gov.ralvavo.ptcalc.databinding.FragmentAccessCodeOptionsMenuBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import utils.autoCleared

/**
 * Bottom sheet with delete, copy, rename and close actions for an access code, reported to the
 * target fragment.
 */
class AccessCodeOptionsMenuFragment : BottomSheetDialogFragment()
{
  var binding: FragmentAccessCodeOptionsMenuBinding by autoCleared(this)

  enum class OptionButtonType
  {
    DELETE,
    COPY,
    RENAME,
    CLOSE
  }

  override fun onAttach(context: Context)
  {
    super.onAttach(context)

    App.appComponent(requireActivity()).inject()
  }

  /**
   * Dismissing by back press or outside tap is reported as CLOSE. If the target is not an
   * OptionSelectionListener, nothing is reported.
   */
  override fun onCancel(dialog: DialogInterface)
  {
    (targetFragment as? OptionSelectionListener)?.onOptionSelected(OptionButtonType.CLOSE)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View?
  {
    val appContext = LayoutInflater.from(context)
    val inflater1 =
        FragmentAccessCodeOptionsMenuBinding.inflate(appContext)
    binding = inflater1

    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View,
                             savedInstanceState: Bundle?)
  {
    // The index tells the shared listener which option was picked.
    binding.deleteButton.setOnClickListener(AccessOptionClickListener(this, 0))
    // Indices 0 to 3 are in the same order as DELETE, COPY, RENAME and CLOSE in OptionButtonType.
    binding.copyButton.setOnClickListener(AccessOptionClickListener(this, 1))
    binding.renameButton.setOnClickListener(AccessOptionClickListener(this, 2))
    binding.closeButton.setOnClickListener(AccessOptionClickListener(this, 3))
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
  {
    val dialog1 = BottomSheetDialog(requireContext(), theme)

    // Opens fully expanded so all four buttons show at once.
    dialog1.behavior.state = BottomSheetBehavior.STATE_EXPANDED

    return dialog1
  }
  companion object
}
