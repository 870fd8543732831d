package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import icepick.Icepick
import icepick.State

import javax.inject.Inject

import timber.log.Timber

import uk.gov.ralvavo.ptcalc.R
import app.analytics.FirebaseEventTracker
import app.analytics.GtmScreenTracker
import uk.gov.ralvavo.ptcalc.app.data.ClearTaxCreditRenewalCommand
import uk.gov.ralvavo.ptcalc.presentation.common.App
import app.di.AppNavigator
import uk.gov.ralvavo.ptcalc.presentation.common.ui.HmrcDialogHandler
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ManagedProgressDialog
import errorscreen.ErrorScreenFactory
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.SimpleWebBrowserFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.ErrorMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.quote
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFactory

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
    internal lateinit var navigator: AppNavigator

    @Inject
    internal lateinit var clearRenewalCommand: ClearTaxCreditRenewalCommand

    @Inject
    internal lateinit var dialogHandler: HmrcDialogHandler

    lateinit var progressDialog: ManagedProgressDialog

    val screenTitle: String
        get() = getString(R.string.TcrWebView_Title)

    override fun injectDependencies() {
        App.from(activity).component().inject(this)
    }

    override fun onAttach(context: Context) {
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
            (googleAnalyticsClient as GtmScreenTracker).logScreen("tcr complete declaration")
            (firebaseAnalyticsClient as FirebaseEventTracker).logEvent("screenview_tcr_complete_declaration", null)
        }
    }

    override fun onStart() {
        super.onStart()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    override fun onStop() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Icepick.restoreInstanceState(this, savedInstanceState)

        // The orientation is locked while the form is open and released in onStop, so a rotation
        // cannot recreate the page in the middle of the declaration.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        setTitle(R.string.TcrWebView_Title)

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
                    Timber.d("getHost() == null")
                    return
                }

                presenter.onPageFinished()
            }

            override fun onUrlChanged(uri: String) {
                binding.browser.setAddressBarUrl(uri)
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

    /** Whether the renewal's page is in the web view (it is loaded once; kept with the screen's saved state). */
    @State
    @JvmField
    var htmlLoaded = false

    override fun onSaveInstanceState(savedState: Bundle) {
        super.onSaveInstanceState(savedState)
        Icepick.saveInstanceState(this, savedState)
    }

    // What the renewal's page asks of the screen through its bridge (TaxCreditsRenewalWebViewJsBridge) and the presenter.
    // The page's own steps are its scripts' functions of the same names, given the renewal's input model where they
    // route a renewal.

    /** The page's answer to canGoBack(): "true" when it has no step of its own to go back to, so back leaves the screen. */
    fun canAppGoBack(value: String) {
        if (value.toBoolean()) {
            navigator.popAllBackStack(parentFragmentManager)
        }
    }

    /** Starts the renewal on the page, from the claim the renewal is making (no recent saved data). */
    fun routeAutoRenewal() {
        runPageScript("routeAutoRenewal", inputModelArguments())
    }

    /** Takes the page to the declaration of the renewal it saved lately (its saved data, the identifier). */
    fun routeToAutoRenewalMFADeclaration(identifier: String, declarationFactory: TaxCreditsRenewalDeclarationFactory) {
        runPageScript("routeToAutoRenewalMFADeclaration", listOf(identifier.quote()))
    }

    /** The page finished its journey, or is left to come back to: what it holds is saved, and the declarations shown. */
    fun saveAndComplete() {
        requestModelData()
        navigator.showTaxCreditsRenewalDeclaration(parentFragmentManager)
    }

    /** The page goes on to its next step: what it holds so far is saved. */
    fun saveAndContinue() {
        requestModelData()
    }

    /** The renewal is to be sent: the page is asked for its result, then for the submission it makes of it. */
    fun requestResult() {
        runPageScript("requestResult", emptyList())
    }

    fun renewSubmission() {
        runPageScript("renewSubmission", emptyList())
    }

    /** The claim renewed itself (auto renewal): the declarations show it done. */
    fun routeSuccessful() {
        navigator.showTaxCreditsRenewalDeclaration(parentFragmentManager)
    }

    /** The page's scripts failed: back to the screen the renewal came from. */
    fun routeToPreviousAnnualReview() {
        navigator.popAllBackStack(parentFragmentManager)
    }

    /** The page routes to the change of circumstances' pages; the renewal routes again when they come and go. */
    fun routeToChangeOfCircumstances() {
        navigator.showChangeOfCircumstances(parentFragmentManager, TaxCreditsRenewalChangeListener(this))
    }

    /** The test script the app carries in its assets, run in the page (not in a release build) with the bridge. */
    fun executeTestScript(bridge: TaxCreditsRenewalWebViewJsBridge) {
        webViewManager.loadScriptFromAsset(webView, TEST_SCRIPT, bridge)
    }

    /** Asks the page whether its scripts have loaded; its answer goes to the bridge (which asks again until they have). */
    fun pollForJavascriptInterface(bridge: TaxCreditsRenewalWebViewJsBridge) {
        javascriptHelper.evaluateJavascript(webView, "javascript:isPageLoaded()") { bridge.pageIsLoaded(it.trim('"')) }
    }

    /** The page's scripts did not load: the error screen, whose button leaves the renewal's page. */
    fun pageLoadFailure(bridge: TaxCreditsRenewalWebViewJsBridge) {
        navigator.showErrorScreen(parentFragmentManager,
            errorScreenFactory.unavailableScreen(getString(R.string.tax_credits_renewal_page_error_title)),
            { navigator.popAllBackStack(parentFragmentManager) }, null)
    }

    /** The renewal was sent: the declarations show it. */
    fun submitSuccess() {
        progressDialog.dismiss()
        navigator.showTaxCreditsRenewalDeclaration(parentFragmentManager)
    }

    /** The renewal's sign-in was refused (401): the error screen whose button restarts the sign-in. */
    fun unauthorisedServerErrorFailure() {
        progressDialog.dismiss()
        navigator.showErrorScreen(parentFragmentManager,
            errorScreenFactory.timeoutScreen(getString(R.string.tax_credits_renewal_error_unauthorised_title)),
            { navigator.restartToLogin(requireActivity()) }, null)
    }

    /** The service did not take the renewal: the error dialog. */
    fun submitServerErrorFailure() {
        progressDialog.dismiss()
        ErrorMessageDialogFragment.newTitledError(requireActivity(), getString(R.string.tax_credits_renewal_submission_error))
            .show(parentFragmentManager, "renewal_submission_server_error")
    }

    /** The renewal's input model as the page's function takes it (quoted strings, the incomes as numbers). */
    private fun inputModelArguments(): List<String?> = presenter.inputModelFactory.createModel()?.run {
        listOf(renewalType, hasPartner, mainApplicantNino, startDate, endDate, renewalNumber, rtiMainApplicant, rtiPartner)
    } ?: emptyList()

    private fun runPageScript(function: String, arguments: List<String?>) {
        javascriptHelper.evaluateJavascript(webView, "javascript:$function(${arguments.joinToString(",")})")
    }

    companion object {
        const val requestCode = 0

        /** The test script's asset (run in the page in builds other than release). */
        private const val TEST_SCRIPT = "tax_credits_renewal_test.js"

        /** The screen, as the navigator opens it. */
        fun buildTaxCreditsRenewalWebViewFragmentBundle() = TaxCreditsRenewalWebViewFragment()
    }
}
