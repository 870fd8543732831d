/*
 * Shows the screen that offers to turn on biometric sign-in, with its data-bound layout backed by
 * BiometricSignInViewModel from an injected factory. The primary button calls setEnableBiometrics
 * and the secondary button calls setEnableBiometricsLater. The view model's state LiveData carries
 * OneShot events, and when one yields content the fragment opens the main activity through
 * AppNavigator.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.analytics.GtmScreenTracker
import app.events2.OneShot
import biometrics.BiometricSignInViewModel
import biometrics.BiometricSignInViewModelFactory
import app.di.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentEnableBiometricsBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment

@AndroidEntryPoint
class EnableBiometricsFragment : Hilt_EnableBiometricsFragment() {

  /**
   * Assigned in onCreateView; every later step reads it, so it must not be used before the view
   * exists.
   */
  private var binding: FragmentEnableBiometricsBinding by autoCleared()

  /**
   * The lazy delegate reads viewModelFactory only on first access, which must come after Hilt has
   * injected the lateinit field.
   */
  private val viewModel by viewModels<BiometricSignInViewModel> { viewModelFactory }

  @Inject lateinit var viewModelFactory: BiometricSignInViewModelFactory
  @Inject lateinit var navigator: AppNavigator

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentEnableBiometricsBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel
    // Using the view lifecycle lets layout bindings stop observing when the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  /**
   * The cast throws ClassCastException unless the analytics client is a GtmScreenTracker.
   */
  override fun onInitialScreenView() {
    (viewModel.dependencies.analyticsClient as GtmScreenTracker).setScreenName(SCREEN_NAME)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    baseActivity.let {
      it.setSupportActionBar(binding.toolbarLayout.toolbar)
      it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_TRANSPARENT_TOOLBAR_ON_SIGNED_OUT)

    ViewCompat.setAccessibilityHeading(binding.headingView, true)

    viewModel.state.observe(viewLifecycleOwner) { event ->
      (event as OneShot).take()?.let {
        val currentFragmentContext = requireActivity()
        navigator.openMainActivity(currentFragmentContext)
      }
    }

    binding.primaryButton.setOnClickListener {
      viewModel.setEnableBiometrics()
    }

    binding.secondaryButton.setOnClickListener {
      viewModel.setEnableBiometricsLater()
    }
  }

  companion object {

    private const val SCREEN_NAME = "biometric setup"
  }
}
