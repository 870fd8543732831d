/*
 * Shows a bottom sheet of four access code actions: delete, copy, rename and close. Each button
 * gets an AccessCodeOptionsClickListener that holds this fragment and an index, and that listener
 * handles the click. Cancelling the sheet reports CLOSE, but only to a target fragment that is an
 * AccessCodesFragment. The sheet is a BottomSheetDialog built on the fragment's theme, and it
 * opens fully expanded.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import accesscode.AccessCodeOptionsClickListener as AccessOptionClickListener
import app.databinding.ActionSheetBindingBase as FragmentAccessCodeOptionsMenuBinding
import extensions.autoCleared

class AccessCodeOptionsMenuFragment : Hilt_AccessCodeOptionsMenuFragment()
{
  /**
   * Set in onCreateView, which Android runs before onViewCreated reads the buttons.
   */
  var binding: FragmentAccessCodeOptionsMenuBinding by autoCleared()

  enum class OptionButtonType
  {
    DELETE,
    COPY,
    RENAME,
    CLOSE
  }

  override fun onCancel(dialog: DialogInterface)
  {
    (targetFragment as? AccessCodesFragment)?.onOptionSelected(OptionButtonType.CLOSE)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View?
  {
    val appContext = LayoutInflater.from(context)
    val inflater1 =
        FragmentAccessCodeOptionsMenuBinding.inflate(appContext)
    binding = inflater1

    // Binds to the view's lifecycle, so bound observers stop when the view is destroyed, even
    // while the fragment lives on.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View,
                             savedInstanceState: Bundle?)
  {
    // The index tells the shared listener which option was picked.
    binding.deleteButton.setOnClickListener(AccessOptionClickListener(this, 0))
    // Indexes 0 to 3 follow the enum's declaration order DELETE, COPY, RENAME, CLOSE, with
    // secondaryButton taking 3.
    binding.copyButton.setOnClickListener(AccessOptionClickListener(this, 1))
    binding.renameButton.setOnClickListener(AccessOptionClickListener(this, 2))
    binding.secondaryButton.setOnClickListener(AccessOptionClickListener(this, 3))
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
  {
    val dialog1 = BottomSheetDialog(requireContext(), theme)

    dialog1.behavior.state = BottomSheetBehavior.STATE_EXPANDED

    return dialog1
  }
  companion object
}
