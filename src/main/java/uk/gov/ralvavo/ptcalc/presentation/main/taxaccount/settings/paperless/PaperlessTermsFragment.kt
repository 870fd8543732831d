/*
 * Shows the paperless terms page in a web view and leaves the screen when the view model emits a
 * navigation event. onCreateView inflates the data-bound layout and binds the view model.
 * onViewCreated installs a TermsWebViewClient, built from the injected loader and settings, before
 * loading the page, then pops this screen for each navigation event it takes.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import app.settings.SettingsProvider
import javax.inject.Inject
import paperless.settings.PaperlessInfoViewModel as AboutPaperlessSettingsViewModel
import paperless.settings.AboutPaperlessViewModelFactory
import paperless.settings.TermsWebViewClient
import uk.gov.ralvavo.ptcalc.databinding.FragmentPaperlessTermsBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader
import app.events2.OneShot

@AndroidEntryPoint
class PaperlessTermsFragment : Hilt_PaperlessTermsFragment() {

    @Inject
    lateinit var viewModelFactory: AboutPaperlessViewModelFactory

    @Inject
    lateinit var webViewManager: WebViewJsLoader

    @Inject
    lateinit var environmentRepository: SettingsProvider

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before
     * first access.
     */
    private val viewModel: AboutPaperlessSettingsViewModel by viewModels { viewModelFactory }

    private var binding: FragmentPaperlessTermsBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaperlessTermsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Tying the bindings to the view lifecycle stops LiveData updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.trackScreenView("settings paperless terms")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before loadUrl so that the client handles the very first page load.
        binding.termsBrowser.webView.setWebViewClient(
            TermsWebViewClient(
                this,
                requireContext(),
                webViewManager,
                environmentRepository,
            )
        )
        environmentRepository.getDefaultSettings()
        binding.termsBrowser.webView.loadUrl("https://www.tax.service.gov.uk/information/terms#secure")

        // Navigates up only when take() returns a value, and the observer is dropped along with
        // the view.
        viewModel.navigationEventsView.observe(viewLifecycleOwner) { event ->
            (event as OneShot).take()?.let {
                findNavController().navigateUp()
            }
        }
    }
}
