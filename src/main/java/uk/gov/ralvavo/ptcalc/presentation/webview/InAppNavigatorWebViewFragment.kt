package uk.gov.ralvavo.ptcalc.presentation.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentInAppNavigatorWebviewBinding
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue

/**
 * The in-app web view that the navigator and the browser service put on top of the current
 * screen: it loads the "url" argument under its own toolbar, whose progress bar shows while a page
 * loads. Back and up step through the page history before leaving the screen.
 */
@AndroidEntryPoint
class InAppNavigatorWebViewFragment : Hilt_InAppNavigatorWebViewFragment() {

    @Inject
    lateinit var viewModelFactory: InAppWebViewViewModelFactory

    private val navArgs: InAppWebViewFragmentArgs by navArgs()
    private val viewModel by viewModels<InAppWebViewViewModel> {
        viewModelFactory.url = navArgs.url
        viewModelFactory
    }

    private var binding: FragmentInAppNavigatorWebviewBinding by AutoClearedValue(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInAppNavigatorWebviewBinding.inflate(inflater, container, false)
        viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // On the back stack the view is gone and the web view has nothing to save.
        if (view != null) {
            binding.webView.saveState(outState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The screen's own toolbar is the action bar, so its up button leaves the screen.
        baseActivity.setSupportActionBar(binding.toolbar.toolbar)
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let { binding.webView.restoreState(it) }

        binding.webView.webViewClient = InAppWebViewClient(viewModel)

        viewModel.urlEventsLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let(binding.webView::loadUrl)
        }
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) {
            binding.toolbar.progress.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onBackPressed(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onBackPressed()
    }

    override fun navigateUp(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.navigateUp()
        }
        return true
    }

    companion object {
        fun buildInAppNavigatorWebViewFragment(url: String) = InAppNavigatorWebViewFragment().apply {
            arguments = bundleOf("url" to url)
        }
    }
}
