/*
 * Shows the splash layout and scores the device by matching Build values against known emulator
 * strings. A high enough score, together with the device's buildTypeChecker, raises an error
 * event; otherwise the view model's timed routing starts. injectDependencies must run before
 * viewModel is first read, because the viewModels delegate calls viewModelFactory lazily. The
 * fragment then observes loading, destination and screenEvent, and a screen event opens an in-app
 * error screen whose callback finishes the activity.
 */
package uk.gov.ralvavo.ptcalc.presentation.splash

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import uk.gov.ralvavo.ptcalc.R
import app.analytics.GtmScreenTracker
import uk.gov.ralvavo.ptcalc.databinding.FragmentSplashBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import app.di.AppComponent2
import app.di.AppNavigator
import uk.gov.ralvavo.ptcalc.presentation.common.ui.NavigationFragment
import errorscreen.ErrorScreenFactory
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class SplashFragment: NavigationFragment() {

    /**
     * Set in injectDependencies; read by the viewModels delegate on first use of viewModel.
     */
    internal lateinit var viewModelFactory: SplashViewModelFactory
    lateinit var navigator: AppNavigator
    lateinit var errorScreenFactory: ErrorScreenFactory

    private var binding by AutoClearedValue<FragmentSplashBinding>(this)
    private val viewModel by viewModels<SplashViewModel> { viewModelFactory }

    override fun injectDependencies() {
        val app = App.from(requireActivity())
        val component = app.component

        // Hands over the component's providers rather than instances, so the three dependencies
        // are resolved only when the factory creates the view model.
        viewModelFactory = with(component) {
            SplashViewModelFactory(
                splashAnalytics, androidDevice, analyticsConsentRepository
            )
        }

        // Resolved at once, unlike the providers passed to the factory.
        navigator = component.navigator.get()
        errorScreenFactory = AppComponent2.createErrorScreenFactory(component)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_splash,
            container,
            false
        )

        return binding.root
    }

    /**
     * The analytics client must be a GtmScreenTracker, or this cast throws ClassCastException.
     * getStringExtra gives null when the launching intent has no referrer extra.
     */
    override fun onInitialScreenView() {
        (viewModel.analytics.analyticsClient as GtmScreenTracker).trackReferrer(requireActivity().intent.getStringExtra("referrer"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // DEVICE CHECK (EMULATOR)
        val device = viewModel.device
        val dayCheck = device.buildTypeChecker
        // Score kept as a Double. Each group below adds at most one point, however many of its
        // alternatives match, except Genymotion, which adds four and reaches the threshold alone.
        // For example, PRODUCT "sdk_x86" plus HARDWARE "goldfish" gives 2.0, which does not block.
        var emulatorChecks = 0.0

        if (Build.PRODUCT.contains("sdk") ||
            Build.PRODUCT.contains("google_sdk") ||
            Build.PRODUCT.contains("sdk_x86") ||
            Build.PRODUCT.contains("vbox86p")) {
            emulatorChecks++
        }

        if (Build.MANUFACTURER.contains("unknown")) {
            emulatorChecks++
        }

        if (Build.MANUFACTURER.contains("Genymotion")) {
            emulatorChecks += 4
        }

        if (Build.BRAND.contains("generic")) {
            emulatorChecks++
        }


        if (Build.DEVICE.contains("generic") ||
            Build.DEVICE.contains("vbox86p")) {
            emulatorChecks++
        }


        // Only MODEL is lowercased before matching; every other check is case-sensitive.
        if (Build.MODEL.lowercase().contains("sdk")) {
            emulatorChecks++
        }


        if (Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("vbox86")) {
            emulatorChecks++
        }


        if (Build.FINGERPRINT.contains("/sdk/generic") ||
            Build.FINGERPRINT.contains("/sdk_x86/generic_x86") ||
            Build.FINGERPRINT.contains("/sdk_google") ||
            Build.FINGERPRINT.contains("/google_sdk/generic") ||
            Build.FINGERPRINT.contains("/vbox86p/vbox86p")) {
            emulatorChecks++
        }

        // four or more matches count as an emulator
        if (emulatorChecks >= 4 && dayCheck.shouldBlockEmulator()) {
            // Blocking needs both the score and dayCheck to agree. The event is set before its
            // observer is registered below, and LiveData gives a newly active observer the latest
            // value, so it still arrives. onScreenView is skipped, so no destination is posted.
            viewModel.mutableScreenEvent.value = UiEvent(Unit)
        } else {
            // Starts the one-second wait and the consent-based routing in the view model.
            viewModel.onScreenView()
        }

        // END DEVICE CHECK

        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer { showLoading(it) }
        )

        // navigate runs only when getContentIfNotHandled returns a non-null destination.
        viewModel.destination.observe(
            viewLifecycleOwner,
            Observer { it.getContentIfNotHandled()?.let { destination -> navigate(destination) } }
        )

        viewModel.screenEvent.observe(viewLifecycleOwner, Observer {
            val error = it.getContentIfNotHandled()
            if (error != null) {
                // The callback finishes the activity, so leaving the error screen closes the app's
                // current activity.
                navigator.showErrorScreen(
                    requireActivity().supportFragmentManager,
                    errorScreenFactory.anInAppScreen(),
                    { requireActivity().finish() },
                    null
                )
            }
        })
    }

    private fun showLoading(isLoading: Boolean) {
        // currently nothing
    }

    /**
     * Taking ::class of the when makes it an expression, so it must be exhaustive, and a new
     * Destination value needs a branch here before the code builds.
     */
    private fun navigate(destination: SplashViewModel.Destination) {
        when (destination) {
            SplashViewModel.Destination.PUBLIC_HOME -> {

            }
            SplashViewModel.Destination.ANALYTICS_CONSENT -> {

            }
        }::class
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
