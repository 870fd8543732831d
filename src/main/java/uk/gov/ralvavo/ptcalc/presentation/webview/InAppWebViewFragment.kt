/*
 * Shows a web page inside the app, starting from the URL passed in the navigation arguments. A
 * view model built by the injected factory emits URLs, which the WebView loads, and a loading
 * flag, which shows or hides the activity toolbar's progress bar. The WebView client is given the
 * same view model. Back presses walk back through the WebView history before leaving the screen.
 * WebView state is saved and restored when the fragment is recreated.
 */
package uk.gov.ralvavo.ptcalc.presentation.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentInAppWebviewBinding
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class InAppWebViewFragment : Hilt_InAppWebViewFragment() {

    @Inject
    lateinit var viewModelFactory: InAppWebViewViewModelFactory

    private val navArgs: InAppWebViewFragmentArgs by navArgs()
    /**
     * The url must be set on the factory before it is returned, because the view model is built
     * from it when viewModel is first accessed.
     */
    private val viewModel by viewModels<InAppWebViewViewModel> {
        viewModelFactory.url = navArgs.url
        viewModelFactory
    }

    private var binding: FragmentInAppWebviewBinding by AutoClearedValue(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInAppWebviewBinding.inflate(inflater, container, false)
        // Creates the view model as soon as the view is inflated
        viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    // No initial screen view is reported for this screen
    override fun onInitialScreenView() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Binding belongs to the view lifecycle, so the WebView state is saved only while a view
        // exists.
        if (view != null) binding.webView.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null on first creation, when the page comes from the view model's URL events instead.
        savedInstanceState?.let { binding.webView.restoreState(it) }

        binding.webView.webViewClient = InAppWebViewClient(viewModel)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // For example, after following two links, two presses return to the first page
                    // and a third press leaves the screen.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
        )

        viewModel.urlEventsLiveData.observe(viewLifecycleOwner) {
            // Only content the event still returns is loaded, so an event that has already been
            // handled does not reload the page.
            it.getContentIfNotHandled()?.let(binding.webView::loadUrl)
        }
        // The cast requires the host activity to be MainActivity.
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity)
                .toolbarWithProgressForTests
                .progress
                .visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
