package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import bottomsheet.BottomSheetDialogHost
import dagger.hilt.android.AndroidEntryPoint
import delegates.viewBindingProperty
import dialogs.DialogHelper
import javax.inject.Inject
import app.menu.EnterPinMenuClickListener
import app.menu.SignOutViewModel
import menu.ViewModelFactory
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentEnterPinMenuBinding
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment.DialogAction
import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu.EnterPinMenuViewModel.Destination

@AndroidEntryPoint
internal class EnterPinMenuFragment: Hilt_EnterPinMenuFragment() {

  private var binding: FragmentEnterPinMenuBinding by viewBindingProperty()

  private val viewModel by viewModels<SignOutViewModel> { viewModelFactory }

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val inflater = LayoutInflater.from(context)
    binding = FragmentEnterPinMenuBinding.inflate(inflater)
    binding.apply {
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Each button shares one listener class and is told apart only by the index passed in.
    binding.forgotPinButton.setOnClickListener(EnterPinMenuClickListener(this, 0))
    binding.signOutButton.setOnClickListener(EnterPinMenuClickListener(this, 1))
    binding.supportInfoButton.setOnClickListener(EnterPinMenuClickListener(this, 2))
    binding.closeButton.setOnClickListener(EnterPinMenuClickListener(this, 3))

    // Each event is consumed once through take(), so re-observing after a view recreation does not
    // repeat the navigation.
    viewModel.dialog.observe(viewLifecycleOwner) { event ->
      event.take()?.let {
        // The sheet is dismissed before leaving, so it does not stay on screen over the next
        // activity or destination.
        dismiss()
        when (it) {
          Destination.LOGIN -> {
            // requireActivity() throws if the fragment is no longer attached when the event
            // arrives.
            StartActivity.startLoginScreen(requireActivity())
          }
          Destination.HOME -> {
            StartActivity.startHomeScreen(requireActivity())
          }
          Destination.SUPPORT -> {
            NavHostFragment.findNavController(this).navigate(R.id.action_enterPinMenuFragment_to_supportInformationFragment)
          }
        }
      }
    }
    // Messages arrive as one-shot events; the dialog is opened through the nav controller, not as
    // a child of this sheet.
    viewModel.navigation.observe(viewLifecycleOwner) { event ->
      event.take()?.let {
        DialogHelper.showMessageDialog(NavHostFragment.findNavController(this), it.dialog, false, false) {
          // Only positive-button clicks act; the button index decides between sign-out and the
          // forgotten-password flow, and any other index is ignored.
          if (it is DialogAction.PositiveButtonClicked) {
            when (it.buttonIndex) {
              2 -> viewModel.onSignOutRequested()
              1 -> viewModel.onForgottenPasswordRequested()
            }
          }
        }
      }
    }
  }

  override fun createDialog(): Dialog {
    val dialog = BottomSheetDialogHost(requireContext(), theme).apply {
      this.behavior.state = 3
    }
    return dialog
  }
}
