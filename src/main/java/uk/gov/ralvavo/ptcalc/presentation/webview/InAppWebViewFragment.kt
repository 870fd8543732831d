package uk.gov.ralvavo.ptcalc.presentation.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import autoclear.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentInAppWebviewBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import webview.NavigatorWebViewClient
import webview.WebViewFragmentArgs
import webview.WebViewNavigatorHelper
import webview.WebViewViewModel

@AndroidEntryPoint
class InAppWebViewFragment : Hilt_InAppWebViewFragment() {

    @Inject
    lateinit var viewModelFactory: WebViewNavigatorHelper

    private val navArgs: WebViewFragmentArgs by navArgs()
    private val viewModel by viewModels<WebViewViewModel> {
        // The factory lambda runs only on first access to viewModel, so the factory's url must be
        // set here before it builds the view model.
        viewModelFactory.url = getString(navArgs.titleRes)
        viewModelFactory
    }

    private var binding: FragmentInAppWebviewBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInAppWebviewBinding.inflate(inflater, container, false)
        // Creates the view model as soon as the view is inflated
        viewModel
        // Lets data-bound views observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    // No initial screen view is reported for this screen
    override fun onInitialScreenView() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the page history written by saveState, so back navigation inside the page
        // survives recreation.
        savedInstanceState?.let { binding.webView.restoreState(it) }

        binding.webView.webViewClient = NavigatorWebViewClient(viewModel)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // never touches a cleared binding.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back steps through the page history first and leaves the screen only when
                    // that history is empty.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
        )

        viewModel.urlLiveData.observe(viewLifecycleOwner) {
            // take() hands out each url once, so a re-delivered value after the view is recreated
            // does not reload over restored page state.
            it.take()?.let(binding.webView::loadUrl)
        }
        viewModel.progressVisible.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity)
                .toolbarWithProgress
                .progress
                .visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
