/*
 * Presenter for the web renewal screen. It owns the JS bridge, loads the renewal library's HTML
 * into the fragment's web view and, once the page reports ready, decides where to route based on
 * saved progress. Its collaborators are public fields so the bridge can reach the repositories,
 * analytics, submission command and factories through it. Routing reads the saved record for the
 * current user and renewal number. A record with an identifier whose daysBetween is at most 28
 * leads to routeToAutoRenewalMFADeclaration with that identifier, and anything else leads to
 * routeAutoRenewal.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import java.util.Calendar

import analytics.AnalyticsTracker

import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker
import mainthread.MainThreadRunner
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalLibraryProvider
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelData
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsResultRepository
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsSubmissionRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BasePresenter
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toCalendar
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditRenewalInputModelFactory
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsAnalytics
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalSubmissionCommand
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFactory

class TaxCreditsRenewalWebViewPresenter : BasePresenter<TaxCreditsRenewalWebViewPresenter.View> {

  /**
   * Public so TaxCreditsRenewalWebViewJsBridge can use these collaborators through its presenter
   * reference.
   */
  val analytics: TaxCreditsAnalytics
  val submissionRepository: TaxCreditsSubmissionRepository
  val modelDataRepository: TaxCreditsRenewalModelDataRepository
  val submissionCommand: TaxCreditsRenewalSubmissionCommand
  val resultRepository: TaxCreditsResultRepository
  val libraryProvider: TaxCreditsRenewalLibraryProvider
  val inputModelFactory: TaxCreditRenewalInputModelFactory
  val userRepository: UserRepository
  val declarationFactory: TaxCreditsRenewalDeclarationFactory
  val buildTypeChecker: BuildTypeChecker

  /**
   * uiThreadQueue is handed to BasePresenter rather than stored here, and the bridge reaches it as
   * presenter.uiThreadQueue.
   */
  constructor(
    analytics: TaxCreditsAnalytics,
    uiThreadQueue: MainThreadRunner,
    taxCreditsSubmissionRepository: TaxCreditsSubmissionRepository,
    taxCreditsRenewalModelDataRepository: TaxCreditsRenewalModelDataRepository,
    taxCreditsRenewalSubmissionCommand: TaxCreditsRenewalSubmissionCommand,
    taxCreditsResultRepository: TaxCreditsResultRepository,
    taxCreditsRenewalLibraryProvider: TaxCreditsRenewalLibraryProvider,
    taxCreditRenewalInputModelFactory: TaxCreditRenewalInputModelFactory,
    userRepository: UserRepository,
    taxCreditsRenewalDeclarationFactory: TaxCreditsRenewalDeclarationFactory,
    buildTypeChecker: BuildTypeChecker
    ) : super(uiThreadQueue) {
    this.analytics = analytics
    this.submissionRepository = taxCreditsSubmissionRepository
    this.modelDataRepository = taxCreditsRenewalModelDataRepository
    this.submissionCommand = taxCreditsRenewalSubmissionCommand
    this.resultRepository = taxCreditsResultRepository
    this.libraryProvider = taxCreditsRenewalLibraryProvider
    this.inputModelFactory = taxCreditRenewalInputModelFactory
    this.userRepository = userRepository
    this.declarationFactory = taxCreditsRenewalDeclarationFactory
    this.buildTypeChecker = buildTypeChecker
  }

  /**
   * Returns null when the input model factory gives no model. Otherwise it looks up the record by
   * user id ("" without a user) and renewal number ("" when null), which matches the key
   * modelDataResult saves under.
   */
  fun loadModelData(): TaxCreditsRenewalModelData? {
    var modelData: TaxCreditsRenewalModelData? = null
    val inputModel = inputModelFactory.createModel()
    val user = userRepository.get()
    if (inputModel != null) {
      val userId = user?.userId ?: ""
      modelData = modelDataRepository.findByValueAndSalt(userId, inputModel.renewalNumber.orEmpty())
    }
    return modelData
  }

  /**
   * True only for a record that has an identifier and a daysBetween result of at most 28. For
   * example, 28 reuses the saved progress, while 29 falls back to auto renewal. No record, or a
   * record with no identifier, gives false.
   */
  private fun shouldSwitchToWebRoute(modelData: TaxCreditsRenewalModelData?): Boolean {
    return if (modelData != null && modelData.identifier != null) {
      val currentDate = Calendar.getInstance()
      val modelDate = modelData.savedDate.toCalendar()
      // cached model data is only reused while it is recent enough
      AnalyticsTracker.daysBetween(currentDate, modelDate) <= 28
    } else {
      false
    }
  }

  /**
   * Called from the bridge's pageIsLoaded, so it runs on the WebView's calling thread. Both
   * outcomes are posted to the main thread before they touch the fragment.
   */
  fun routeFromCachedData() {
    val modelData = loadModelData()
    if (shouldSwitchToWebRoute(modelData)) {
      uiThreadQueue.runOnMainThread(RouteToRenewalMfaDeclarationRunnable(this, modelData))
    } else {
      uiThreadQueue.runOnMainThread { (view() as TaxCreditsRenewalWebViewFragment).routeAutoRenewal() }
    }
  }

  private class RouteToRenewalMfaDeclarationRunnable(
    private val presenter: TaxCreditsRenewalWebViewPresenter,
    private val modelData : TaxCreditsRenewalModelData?) : Runnable{

    /**
     * The !! relies on this Runnable being created only after shouldSwitchToWebRoute saw a
     * non-null identifier on this same record.
     */
    override fun run() {
      (presenter.view() as TaxCreditsRenewalWebViewFragment).routeToAutoRenewalMFADeclaration(modelData?.identifier!!, presenter.declarationFactory)
    }
  }


  /** The screen the presenter is attached to, and the scope its work runs in while attached. */
  fun view(): View = view

  /**
   * Exposed for the bridge, whose submission coroutine is launched in presenterScope.
   */
  val coroutineScope get() = presenterScope

  /** What the renewal's page calls in the app (HMRCAndroid in its scripts). */
  val jsBridge = TaxCreditsRenewalWebViewJsBridge(this)

  /** Loads the renewal's page (the renewal library's) into the screen's web view, its scripts given the bridge. */
  fun loadHtml() {
    // The content is handed to loadContent together with jsBridge, and then the fragment's
    // htmlLoaded flag is set.
    val fragment = view() as TaxCreditsRenewalWebViewFragment
    fragment.webViewManager.loadContent(fragment.webView, libraryProvider.html, jsBridge)
    fragment.htmlLoaded = true
  }

  /** A page has finished loading: the screen asks it whether its scripts are ready (the bridge routes once they are). */
  fun onPageFinished() {
    (view() as TaxCreditsRenewalWebViewFragment).pollForJavascriptInterface(jsBridge)
  }

  /**
   * Marker view type only. Screen methods are reached by casting to
   * TaxCreditsRenewalWebViewFragment, so the attached view must be that fragment.
   */
  interface View : uk.gov.ralvavo.ptcalc.presentation.common.mvp.View
}
