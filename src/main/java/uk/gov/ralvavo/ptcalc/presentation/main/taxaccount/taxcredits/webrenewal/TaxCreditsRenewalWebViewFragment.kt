package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import icepick.Icepick

import javax.inject.Inject

import timber.log.Timber

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.FirebaseAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.GoogleAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.data.ClearTaxCreditRenewalCommand
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.Navigator
import uk.gov.ralvavo.ptcalc.presentation.common.ui.HmrcDialogHandler
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ManagedProgressDialog
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenFactory
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.SimpleWebBrowserFragment

/**
 * Web view screen for the tax credits renewal; JavaScript stays enabled because back handling and
 * model data both go through page scripts.
 */
class TaxCreditsRenewalWebViewFragment : SimpleWebBrowserFragment(),
    TaxCreditsRenewalWebViewPresenter.View {

    @Inject
    internal lateinit var presenter: TaxCreditsRenewalWebViewPresenter

    @Inject
    internal lateinit var errorScreenFactory: ErrorScreenFactory

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var clearRenewalCommand: ClearTaxCreditRenewalCommand

    @Inject
    internal lateinit var dialogHandler: HmrcDialogHandler

    lateinit var progressDialog: ManagedProgressDialog

    val screenTitle: String
        get() = getString(2131890132)

    override fun injectDependencies() {
        App.from(activity).component().inject(this)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The fragment is injected here as well as in injectDependencies, so the fields are set
        // before the view is created.
        App.from(activity).component().inject(this)
    }

    /**
     * Back is always consumed here; the page's canGoBack script decides what happens next, not the
     * fragment back stack.
     */
    override fun onBackPressed(): Boolean {
        javascriptHelper.evaluateJavascript(webView, "javascript:canGoBack()")
        return true
    }

    /**
     * The client is cleared and the presenter detached before super, so no late page event touches
     * a view that is being torn down.
     */
    override fun onDestroyView() {
        webView.webViewClient = null
        presenter.detach()
        progressDialog.dismiss()
        super.onDestroyView()
    }

    override fun onInitialScreenView() {
        presenter.analytics.run {
            (googleAnalyticsClient as GoogleAnalyticsClient).sendScreenView("tcr complete declaration")
            (firebaseAnalyticsClient as FirebaseAnalyticsClient).logEvent("screenview_tcr_complete_declaration")
        }
    }

    override fun onStop() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onStop()
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Icepick.restoreInstanceState(this, savedInstanceState)

        // The orientation is locked while the form is open and released in onStop, so a rotation
        // cannot recreate the page in the middle of the declaration.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        toolbarHelper.setTitle(R.string.TcrWebView_Title)

        // The fragment manager is supplied lazily, so the dialog uses whichever manager is current
        // when it is shown.
        progressDialog = ManagedProgressDialog { requireFragmentManager() }

        presenter.attach(this)

        // The client is cleared again in onDestroyView so page callbacks cannot reach the
        // presenter once it is detached.
        webView.webViewClient = object : BaseWebBrowserFragment.WebBrowserClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // A page with no host is logged and skipped, so the presenter only hears about
                // pages that have one.
                if (host == null) {
                    Timber.a("getHost() == null")
                    return
                }

                presenter.onPageFinished()
            }

            override fun onUrlChanged(uri: String) {
                binding.addressBar.setAddressBarUrl(uri)
            }
        }

        // Load the renewal page only once; the loaded state survives a recreated view
        if (!htmlLoaded) {
            presenter.loadHtml()
        }

    }

    override fun handleBackPress(): Boolean {
        javascriptHelper.evaluateJavascript(webView, "javascript:canGoBack()")
        return true
    }

    fun requestModelData() {
        javascriptHelper.evaluateJavascript(webView, "javascript:getModelData()")
    }

    override fun isJavascriptEnabled(): Boolean {
        return true
    }

    companion object {
        const val requestCode = 0
    }
}
