/*
 * Shows the PIN-entry options menu as a bottom sheet dialog. Four buttons share
 * EnterPinMenuClickListener, told apart by index, and SignOutViewModel reports back through two
 * LiveData streams of OneShot events. A Destination on dialog dismisses the sheet, then starts
 * login or home through AppHelper or navigates to support information. A DialogBase on navigation
 * is shown as a message dialog, and a positive answer is routed back to the view model by dialog
 * id.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as BottomSheetDialogHost
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import dialogs.showNavigationMessageDialog
import app.events2.OneShot
import app.menu.DialogBase
import app.util3.AppHelper
import javax.inject.Inject
import app.menu.EnterPinMenuClickListener
import app.menu.SignOutViewModel
import app.menu.ViewModelFactory
import uk.gov.ralvavo.ptcalc.R
import app.databinding.PinOptionsBinding as FragmentEnterPinMenuBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment.DialogAction
import app.menu.SignOutViewModel.Destination

@AndroidEntryPoint
internal class EnterPinMenuFragment: Hilt_EnterPinMenuFragment() {

  private var binding: FragmentEnterPinMenuBinding by autoCleared()

  val viewModel by viewModels<SignOutViewModel> { viewModelFactory }

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The inflater parameter is shadowed by one built from the fragment context, and inflate is
    // called without a parent, so no container layout params apply.
    val inflater = LayoutInflater.from(context)
    binding = FragmentEnterPinMenuBinding.inflate(inflater)
    binding.apply {
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Each button shares one listener class and is told apart only by the index passed in (the
    // listener's: 0 forgotten PIN, 1 support information, 2 sign out, 3 close).
    binding.forgotPinButton.setOnClickListener(EnterPinMenuClickListener(this, 0))
    binding.signOutButton.setOnClickListener(EnterPinMenuClickListener(this, 2))
    binding.supportInfoButton.setOnClickListener(EnterPinMenuClickListener(this, 1))
    binding.closeButton.setOnClickListener(EnterPinMenuClickListener(this, 3))

    viewModel.dialog.observe(viewLifecycleOwner) { event ->
      (event.take() as Destination?)?.let {
        // Dismissing first closes the sheet before any new screen is started or navigated to.
        dismiss()
        when (it) {
          Destination.LOGIN -> {
            AppHelper.startLoginScreen(requireActivity())
          }
          Destination.HOME -> {
            AppHelper.startHomeScreen(requireActivity())
          }
          Destination.SUPPORT -> {
            // Unlike LOGIN and HOME, which start screens from the activity, support is reached
            // through this fragment's own navigation action.
            NavHostFragment.findNavController(this).navigate(R.id.action_enterPinMenuFragment_to_supportInformationFragment)
          }
        }
      }
    }
    viewModel.navigation.observe(viewLifecycleOwner) { event: OneShot ->
      (event.take() as DialogBase?)?.let {
        showNavigationMessageDialog(NavHostFragment.findNavController(this), it.dialog, false) {
          // Any other dialog action is ignored.
          if (it is DialogAction.PositiveButtonClicked) {
            // Dialog id 2 requests sign-out and 1 requests forgotten password; other ids do
            // nothing.
            when (it.dialogId) {
              2 -> viewModel.onSignOutRequested()
              1 -> viewModel.onForgottenPasswordRequested()
            }
          }
        }
      }
    }
  }

  /**
   * The sheet uses the fragment's theme, and its behaviour state is set to 3 before it is
   * returned, so it opens in that state.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialogHost(requireContext(), theme).apply {
      this.behavior.state = 3
    }
    return dialog
  }
}
