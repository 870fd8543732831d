/*
 * Receives calls from the renewal page's JavaScript and turns them into work on the presenter and
 * its screen. The page reports readiness through pageIsLoaded, saved progress through
 * modelDataResult, journey outcomes through hook, and the submission body through
 * submissionPostRequestResult. WebView calls these methods on its own background thread, so most
 * screen actions are wrapped in a small Runnable and posted through the presenter's uiThreadQueue.
 * Each of those Runnables casts presenter.view() to TaxCreditsRenewalWebViewFragment. The only
 * state kept here is pollAttempts, which counts unready answers between successful page loads.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import android.webkit.JavascriptInterface

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import java.util.Date

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelData
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsResultDto
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.ErrorMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalSubmissionCommand

class TaxCreditsRenewalWebViewJsBridge(private val presenter: TaxCreditsRenewalWebViewPresenter) {

  /**
   * Counts consecutive pageIsLoaded calls whose value was not "true". It is reset to 0 both on
   * success and when giving up, so each page load starts with a fresh budget of retries.
   */
  private var pollAttempts = 0

  /**
   * Passes the page's raw string on unchanged, and the fragment interprets it once the call
   * reaches the main thread.
   */
  @JavascriptInterface
  fun canAppGoBack(value: String) {
    Timber.d("canAppGoBack: %s", value)
    presenter.uiThreadQueue.runOnMainThread (CanAppGoBackRunnable(presenter, value))
  }

  private class CanAppGoBackRunnable(private val presenter: TaxCreditsRenewalWebViewPresenter, private val value: String) : Runnable {
    override fun run() {
      (presenter.view() as TaxCreditsRenewalWebViewFragment).canAppGoBack(value)
    }
  }

  /**
   * Decodes the page's journey result and stores it in resultRepository whatever its status. It
   * then picks the screen action from journeyOutcomeStatus. A status not listed in the when is
   * only logged and stored, with no screen action.
   */
  @JavascriptInterface
  fun hook(taxCreditsResult: String) {
    Timber.d("TaxCredits result success: %s", taxCreditsResult)
    val taxCreditsResultDto = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create().fromJson(taxCreditsResult, TaxCreditsResultDto::class.java)
    presenter.resultRepository.set(taxCreditsResultDto)
    // Audit is handled right here on the calling thread and only tracks the page name, without
    // touching the screen. Every other listed status posts a Runnable.
    when(taxCreditsResultDto.journeyOutcomeStatus) {
      "JourneyComplete",
      "SaveAndComeBackLater" -> presenter.uiThreadQueue.runOnMainThread (SaveAndCompleteRunnable(presenter))
      "SaveAndContinue" -> presenter.uiThreadQueue.runOnMainThread (SaveAndContinueRunnable(presenter))
      "SubmitRenewal" -> {
        // SubmitRenewal posts two actions in this order: requestResult first, then
        // renewSubmission.
        presenter.uiThreadQueue.runOnMainThread (RequestResultRunnable(presenter))
        presenter.uiThreadQueue.runOnMainThread (RenewSubmissionRunnable(presenter))
      }
      "JourneyCompleteAutoRenewal" -> presenter.uiThreadQueue.runOnMainThread (RouteToSuccessRunnable(presenter))
      "RouteToChangeOfCircumstance" -> presenter.uiThreadQueue.runOnMainThread (RouteToChangeOfCircumstanceRunnable(presenter))
      "StartingJSError",
      "InternalJSError" -> presenter.uiThreadQueue.runOnMainThread (RouteToPreviousAnnualReview(presenter))
      "Audit" -> presenter.analytics.trackPage(taxCreditsResultDto.pageName)
    }
  }

  private class SaveAndCompleteRunnable(private val presenter: TaxCreditsRenewalWebViewPresenter) : Runnable {
    override fun run() {
      (presenter.view() as TaxCreditsRenewalWebViewFragment).saveAndComplete()
    }
  }

  private class SaveAndContinueRunnable(private val presenter: TaxCreditsRenewalWebViewPresenter) : Runnable {
    override fun run() {
      (presenter.view() as TaxCreditsRenewalWebViewFragment).saveAndContinue()
    }
  }

  private class RequestResultRunnable(private val presenter: TaxCreditsRenewalWebViewPresenter) : Runnable {
    override fun run() {
      (presenter.view() as TaxCreditsRenewalWebViewFragment).requestResult()
    }
  }

  private class RenewSubmissionRunnable(private val presenter: TaxCreditsRenewalWebViewPresenter) : Runnable {
    override fun run() {
      (presenter.view() as TaxCreditsRenewalWebViewFragment).renewSubmission()
    }
  }

  private class RouteToSuccessRunnable(private val presenter: TaxCreditsRenewalWebViewPresenter) : Runnable {
    override fun run() {
      (presenter.view() as TaxCreditsRenewalWebViewFragment).routeSuccessful()
    }
  }

  private class RouteToPreviousAnnualReview(private val presenter: TaxCreditsRenewalWebViewPresenter) : Runnable {
    override fun run() {
      (presenter.view() as TaxCreditsRenewalWebViewFragment).routeToPreviousAnnualReview()
    }
  }

  private class RouteToChangeOfCircumstanceRunnable(private val presenter: TaxCreditsRenewalWebViewPresenter) : Runnable {
    override fun run() {
      (presenter.view() as TaxCreditsRenewalWebViewFragment).routeToChangeOfCircumstances()
    }
  }

  /**
   * Saves the page's progress string as the identifier of one record, keyed by user id and renewal
   * number, with the current time as savedDate. A missing user or input model gives "" for that
   * part of the key. This is the same fallback loadModelData uses, so the presenter looks up the
   * key written here.
   */
  @JavascriptInterface
  fun modelDataResult(modelData: String) {
    Timber.d("modelDataResult: %s", modelData)
    val inputModel = presenter.inputModelFactory.createModel()
    val user = presenter.userRepository.get()
    val userId = user?.userId ?: ""
    val renewalNumber = inputModel?.renewalNumber ?: ""
    // Every save stamps a new date, so the 28-day reuse window in shouldSwitchToWebRoute restarts
    // from the latest save.
    val modelDate = Date()
    val model = presenter.modelDataRepository.findByValueAndSalt(userId, renewalNumber)
    // An existing record for the same key is updated and saved again rather than having a second
    // record created.
    if (model != null) {
      model.savedDate = modelDate
      model.identifier = modelData
      presenter.modelDataRepository.save(model)
    } else {
      val modelDataToCreate = TaxCreditsRenewalModelData(userId, renewalNumber, modelDate, modelData)
      presenter.modelDataRepository.save(modelDataToCreate)
    }
  }

  /**
   * Polling step for page readiness. A value of "true" resets the counter, runs the test script on
   * non-release builds and lets the presenter route from cached data. Any other value counts one
   * attempt. Attempts 1 to 10 schedule another poll after 500 ms, and the 11th reports a page load
   * failure, so at most ten polls (about five seconds of waiting) come before giving up.
   */
  @JavascriptInterface
  fun pageIsLoaded(isLoaded: String) {
    if ("true" == isLoaded) {
      pollAttempts = 0
      // The test script is posted before routeFromCachedData posts its own route Runnable.
      if(!presenter.buildTypeChecker.isRelease()) {
        presenter.uiThreadQueue.runOnMainThread ( JavascriptTestScriptExecutor(presenter, this) )
      }
      presenter.routeFromCachedData()
    } else if (++pollAttempts > 10) {
      pollAttempts = 0
      presenter.uiThreadQueue.runOnMainThread ( PageLoadFailureRunnable(presenter, this) )
    } else {
      // page not ready yet, check again shortly
      val pollInterval = 500L
      presenter.uiThreadQueue.runDelayed ( JavascriptInterfacePollingRunnable(presenter, this), pollInterval )
    }
  }

  /**
   * This and the next two Runnables hand this bridge to the fragment method they call.
   */
  private class JavascriptTestScriptExecutor(private val presenter: TaxCreditsRenewalWebViewPresenter, private val bridge: TaxCreditsRenewalWebViewJsBridge) : Runnable {
    override fun run() = (presenter.view() as TaxCreditsRenewalWebViewFragment).executeTestScript(bridge)
  }

  private class PageLoadFailureRunnable(private val presenter: TaxCreditsRenewalWebViewPresenter, private val bridge: TaxCreditsRenewalWebViewJsBridge) : Runnable {
    override fun run() = (presenter.view() as TaxCreditsRenewalWebViewFragment).pageLoadFailure(bridge)
  }

  private class JavascriptInterfacePollingRunnable(private val presenter: TaxCreditsRenewalWebViewPresenter, private val bridge: TaxCreditsRenewalWebViewJsBridge) : Runnable {
    override fun run() = (presenter.view() as TaxCreditsRenewalWebViewFragment).pollForJavascriptInterface(bridge)
  }

  /**
   * Takes the page's submission body as a generic JSON object and stores it in
   * submissionRepository before the command runs. It then executes submissionCommand inside the
   * presenter's coroutine scope and maps each result type to a screen outcome.
   */
  @JavascriptInterface
  fun submissionPostRequestResult(submissionData: String)  {
    Timber.d("submissionPostRequestResult: %s", submissionData)
    val submissionDto = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create().fromJson(submissionData, JsonObject::class.java)
    presenter.submissionRepository.set(submissionDto)
    presenter.coroutineScope.launch {
      val progressFragment = presenter.view() as TaxCreditsRenewalWebViewFragment
      // The progress dialog is configured and shown before execute(), so it is already up while
      // the command runs.
      progressFragment.progressDialog.getOrCreateDialog().setMessage(progressFragment.getString(R.string.processing_submission))
      progressFragment.progressDialog.getOrCreateDialog().show()
      // Every result except Success records trackSubmitError first. Success and server errors are
      // posted through uiThreadQueue, while the network and missing-user branches act on the
      // fragment directly from the coroutine.
      when (val result = presenter.submissionCommand.execute()) {
        is TaxCreditsRenewalSubmissionCommand.Result.Success -> presenter.uiThreadQueue.runOnMainThread(RouteSubmitSuccess(presenter))
        is TaxCreditsRenewalSubmissionCommand.Result.NetworkError -> {
          presenter.analytics.trackSubmitError()
          val fragment = presenter.view() as TaxCreditsRenewalWebViewFragment
          ErrorMessageDialogFragment.newTitledError(fragment.requireActivity(), fragment.getString(R.string.tax_credits_renewal_submission_network_error))
            .show(fragment.parentFragmentManager, "renewal_submission_network_error")
        }
        is TaxCreditsRenewalSubmissionCommand.Result.ServerError -> {
          presenter.analytics.trackSubmitError()
          val serverError = result.code
          // Code 401 gets its own unauthorised path. Any other server code, for example 500, goes
          // to the generic submit failure.
          if (serverError == 401) {
            presenter.uiThreadQueue.runOnMainThread ( UnauthorisedServerErrorFailureRunnable(presenter) )
          } else {
            presenter.uiThreadQueue.runOnMainThread ( SubmitServerErrorFailureRunnable(presenter) )
          }
        }
        is TaxCreditsRenewalSubmissionCommand.Result.UserDoesNotExistError -> {
          presenter.analytics.trackSubmitError()
          val fragment = presenter.view() as TaxCreditsRenewalWebViewFragment
          fragment.navigator.navigateToUserDoesNotExist(fragment.getActivity())
        }
      }
    }
  }

  private class UnauthorisedServerErrorFailureRunnable(private val presenter: TaxCreditsRenewalWebViewPresenter) : Runnable {
    override fun run() = (presenter.view() as TaxCreditsRenewalWebViewFragment).unauthorisedServerErrorFailure()
  }

  private class SubmitServerErrorFailureRunnable(private val presenter: TaxCreditsRenewalWebViewPresenter) : Runnable {
    override fun run() = (presenter.view() as TaxCreditsRenewalWebViewFragment).submitServerErrorFailure()
  }

  private class RouteSubmitSuccess(private val presenter: TaxCreditsRenewalWebViewPresenter) : Runnable {
    override fun run() = (presenter.view() as TaxCreditsRenewalWebViewFragment).submitSuccess()
  }
}
