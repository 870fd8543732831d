/*
 * Hosts a web page in a WebView inside the main activity and keeps the toolbar, bottom navigation
 * labels and page language in step with it. On first creation it loads the view model's URL, then
 * reloads whenever the view model's state emits a new URL, and each such load starts a timed
 * heartbeat to the page. The language menu item flips the stored language code, tells the page by
 * dispatching a JavaScript event and asks the view model for relabelled titles. The URL and
 * language are saved across recreation and restored on the next view creation. Back and up presses
 * all open a bottom sheet menu instead of leaving.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import browser.UrlLauncher
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.pega.WebViewHolder
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class PegaWebViewFragment : Hilt_PegaWebViewFragment(), View.OnLayoutChangeListener {

    @Inject
    lateinit var webViewHelper: UrlLauncher

    val viewModel: PegaWebViewViewModel by viewModels()

    /**
     * Built on first use so that it wraps the WebView and loader of the current view.
     */
    private var pegaWebViewLazy: Lazy<WebViewHolder> = lazy {
        WebViewHolder(
            webView,
            webViewJsLoader
        )
    }

    var languageCode: String? = "en"

    override fun onBackPressed(): Boolean {
        // The sheet gets the current language under LANGUAGE_KEY only when languageCode is
        // non-null; returning true consumes the press.
        PegaBottomSheetMenuFragment().apply {
            languageCode?.let { locale ->
                val args = Bundle()
                args.putString(LANGUAGE_KEY, locale)
                arguments = args
            }
        }.show(parentFragmentManager, "PegaBottomSheetMenuFragment")
        return true
    }

    override fun onDestroyView() {
        webView?.removeOnLayoutChangeListener(this@PegaWebViewFragment)
        // A fresh lazy is installed because the old holder wraps the WebView of the view being
        // destroyed; the next onViewCreated then builds a holder around the new WebView.
        pegaWebViewLazy = lazy {
            WebViewHolder(
                webView,
                webViewJsLoader
            )
        }
        (requireActivity() as MainActivity).toolbarWithProgressForTests.toolbar.navigationContentDescription = ""
        super.onDestroyView()
    }

    /**
     * Needs the activity's bottom navigation and the view lifecycle, so it may only run while the
     * view exists.
     */
    override fun onInitialScreenView() {
        val bottomNavigationView: BottomNavigationView =
            (requireActivity() as MainActivity).findViewById(R.id.bottom_navigation)
        viewModel.title.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).supportActionBar?.setTitle(it)
            (requireActivity() as MainActivity).toolbarWithProgressForTests.toolbar.navigationContentDescription = it
        }
        viewModel.subtitle.observe(viewLifecycleOwner) {
            bottomNavigationView.menu.findItem(R.id.brineTraFragment).setTitle(it)
        }
        viewModel.buttonLabel.observe(viewLifecycleOwner) {
            bottomNavigationView.menu.findItem(R.id.nav_graph_communication_menu).setTitle(it)
        }
        viewModel.footer.observe(viewLifecycleOwner) {
            bottomNavigationView.menu.findItem(R.id.yourDetailsFragment).setTitle(it)
        }
    }

    // Shows the bottom navigation again unless the view's bottom moved up by MAX_DIFF or more
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Worked example: oldBottom 1800 and bottom 1000 give 800, which is not below 200, so
        // nothing changes; a shift of 0 or a growing view gives a value below 200 and the
        // navigation is shown.
        if (oldBottom - bottom < MAX_DIFF) {
            val bottomNavigationView: BottomNavigationView? =
                (requireActivity() as MainActivity).findViewById(R.id.bottom_navigation)
            bottomNavigationView?.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.language_menu_item -> {
                super.onOptionsItemSelected(item)
                // Worked example: a title containing "Welsh" sets the code to "en" and dispatches
                // the toggle event with language 'en'; any other title dispatches it with 'cy' and
                // sets the code to "cy".
                if (item.title.toString().contains(WELSH)) {
                    languageCode = ENGLISH_CODE
                    // Posting runs the script on the WebView's UI queue after the current work.
                    webView.post {
                        webView.evaluateJavascript(
                            JS_WELSH_LANG_SWITCH_KEY, null
                        )
                    }
                } else {
                    webView.post {
                        webView.evaluateJavascript(
                            JS_ENGLISH_LANG_SWITCH_KEY, null
                        )
                    }
                    languageCode = WELSH_CODE
                }
                // Never null here, since both branches assign a code.
                languageCode?.let {
                    viewModel.updateLabels(it)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The URL is stored only when the WebView has one, so a restore may find none and skip
        // loading.
        binding.browser.webView.url?.let {
            outState.putString(URL_TO_LOAD_KEY, it)
        }
        outState.putString(LANG_SAVE_KEY, languageCode)
    }

    override fun onUpPressedOverride(): Boolean {
        onBackPressed()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).supportActionBar?.setTitle(viewModel.originId)


        setLoading(true)
        // Takes the language of the first application locale; an empty locale list yields null,
        // which leaves the bottom sheet without a language argument.
        languageCode = AppCompatDelegate.getApplicationLocales()[0]?.language
        webView.webViewClient = PegaWebViewClient(this)
        webView.settings.javaScriptEnabled = true

        // Must follow the WebView setup above and precede any load so the page can reach the
        // interface.
        pegaWebViewLazy.value.addJavascriptInterface()
        webView.addOnLayoutChangeListener(this@PegaWebViewFragment)

        // Only a fresh start subscribes to the view model's URL stream, and each emitted URL
        // restarts a heartbeat.
        if (savedInstanceState == null) {
            binding.browser.webView.loadUrl(viewModel.pegaUrl)
            viewModel.state.observe(viewLifecycleOwner) {
                binding.browser.webView.loadUrl(it)
                startHeartBeat()
            }
            languageCode = AppCompatDelegate.getApplicationLocales()[0]?.language
        } else {
            // On recreation the saved URL is reloaded; the URL stream is observed again only when
            // that URL contains "how-to-claim".
            savedInstanceState.getString(URL_TO_LOAD_KEY)?.let {
                binding.browser.webView.loadUrl(it)
                if (it.contains(HOW_TO_CLAIM))
                    viewModel.state.observe(viewLifecycleOwner) { url ->
                        binding.browser.webView.loadUrl(url)
                        startHeartBeat()
                    }
            }
            onInitialScreenView()
            // A missing saved value sets the language to null and skips the label update.
            savedInstanceState.getString(LANG_SAVE_KEY).let {
                languageCode = it
                languageCode?.let { lang ->
                    viewModel.updateLabels(lang)
                }
            }
        }

        (requireActivity() as MainActivity).toolbarWithProgressForTests.toolbar.navigationContentDescription = getString(viewModel.originId)
    }

    override fun hasCustomBackNavigation(): Boolean = true

    override fun handleBackNavigation(): Boolean {
        onBackPressed()
        return true
    }

    // Sends the heartbeat event to the page six times, one after another, each after a ten minute wait
    private fun startHeartBeat() {
        // Each call makes its own mutex, so heartbeats from separate calls run side by side while
        // the six from one call are serialised.
        val mutex = Mutex()
        repeat(6) {
            lifecycleScope.launch {
                mutex.withLock {
                    // TEN_MINUTES is 600000 ms, so heartbeats from one call fire at about 10, 20,
                    // 30, 40, 50 and 60 minutes; the coroutines stop with the fragment's lifecycle
                    // scope.
                    delay(TEN_MINUTES)
                    webView.post {
                        webView.evaluateJavascript(HEARTBEAT_KEY, null)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Despite the name, this script dispatches the toggle with language 'en'.
         */
        private const val JS_WELSH_LANG_SWITCH_KEY =
            "javascript: window.dispatchEvent(new CustomEvent('APP_LANGUAGE_TOGGLE', " +
                    " {detail: {language: 'en'}}));"

        /**
         * Despite the name, this script dispatches the toggle with language 'cy'.
         */
        private const val JS_ENGLISH_LANG_SWITCH_KEY =
            "javascript: window.dispatchEvent(new CustomEvent('APP_LANGUAGE_TOGGLE', " +
                    "{detail: {language: 'cy'}}));"

        private const val HEARTBEAT_KEY =
            "window.dispatchEvent(new CustomEvent('HEARTBEAT', {}))"

        private const val LANG_SAVE_KEY = "localeLangSave"
        private const val WELSH = "Welsh"
        private const val WELSH_CODE = "cy"
        private const val ENGLISH_CODE = "en"
        /**
         * Pixel shift of the view's bottom edge at or above which the bottom navigation is left as
         * it is.
         */
        private const val MAX_DIFF = 200
        private const val URL_TO_LOAD_KEY = "urlToLoad"
        private const val TEN_MINUTES = 600000L
        private const val LANGUAGE_KEY = "lang"
        private const val HOW_TO_CLAIM = "how-to-claim"
        private const val HMRC_AC_MAIN_URL = "https://account.ralvavo.gov.uk/child-benefit/make_a_claim/"
    }

}
