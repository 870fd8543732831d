/*
 * Drives the screen shown once a tax credits renewal is received. Attaching binds the view to a
 * view model, stamps the stored renewal record with the current date, and may offer an app review
 * prompt. The other methods cast the attached view to TaxCreditsRenewalSummaryFragment, so they
 * need attach to have run and the view to be that fragment. Sharing registers an analytics
 * listener on the shared data event manager, and detach clears it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import android.net.Uri
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.presentation.common.util.ViewImages
import java.util.Date
import uk.gov.ralvavo.ptcalc.R
import mainthread.MainThreadRunner
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsSubmissionRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.SharedDataEventManager
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModelPresenter
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.View
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.ViewModel
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFactory
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.RenewalReceivedScreenViewModel

/**
 * Presenter for 'Renewal received' screen
 */
class TaxCreditsRenewalSummaryPresenter(
    uiThreadQueue: MainThreadRunner,
    val renewalReceivedViewModelFactory: RenewalReceivedViewModelFactory,
    val taxCreditsRenewalModelDataRepository: TaxCreditsRenewalModelDataRepository,
    val userRepository: UserRepository,
    val rateAppService: RateAppService,
    val analytics: TaxCreditsRenewalSummaryAnalytics,
    val sharedDataEventManager: SharedDataEventManager,
    val taxCreditsRenewalDeclarationFactory: TaxCreditsRenewalDeclarationFactory,
    val taxCreditsSubmissionRepository: TaxCreditsSubmissionRepository,
    val taxCreditsRenewalFlowRepository: TaxCreditsRenewalFlowRepository
) : BaseViewModelPresenter<TaxCreditsRenewalSummaryPresenter.TaxCreditsRenewalSummaryView, RenewalReceivedScreenViewModel>(uiThreadQueue) {

    interface TaxCreditsRenewalSummaryView : BaseViewModelPresenter.ViewModelView<RenewalReceivedScreenViewModel>

    override fun attach(view: View, viewModel: ViewModel?) {
        /**
         * Always passes null, so each attach gets a fresh view model from the factory and ignores
         * the viewModel argument.
         */
        bindSummaryView(view as TaxCreditsRenewalSummaryView, null)
    }

    override fun detach() {
        sharedDataEventManager.onDataSharedListener = null
    }

    fun bindSummaryView(view: TaxCreditsRenewalSummaryView, viewModel: RenewalReceivedScreenViewModel?) {
        // Must run before the steps below, because they read this.view and this.viewModel, which
        // this call sets.
        super.attach(view, viewModel ?: renewalReceivedViewModelFactory.create())

        uiThreadQueue.runOnMainThread { (this.view as TaxCreditsRenewalSummaryFragment).onSummaryShown() }

        // mark the renewal as viewed
        taxCreditsRenewalModelDataRepository.findByValueAndSalt(userRepository.value?.userId.orEmpty(), this.viewModel.title)?.let {
            // Runs only when a stored record matches the user id and the view model's title.
            // Setting expiryDate to now and saving it is how the renewal is marked as viewed; when
            // nothing matches, nothing is saved.
            it.expiryDate = Date()
            taxCreditsRenewalModelDataRepository.save(it)
        }

        // if appropriate ask for review!
        presenterScope.launch {
            // The review check suspends inside presenterScope. Only an Allowed status leads to the
            // snackbar, which is posted to the main thread because it touches the fragment's
            // views.
            val reviewStatus = rateAppService.getReviewStatus(RateAppService.Trigger.TAX_CREDIT_RENEWAL_SUMMARY)
            if (reviewStatus is RateAppService.ReviewStatus.Allowed) {
                uiThreadQueue.runOnMainThread {
                    (this@TaxCreditsRenewalSummaryPresenter.view as TaxCreditsRenewalSummaryFragment)
                        .showReviewApplicationSnackbar(reviewStatus)
                }
            }
        }
    }

    /** The renewal's submission and flow, as the summary's audit reads them. */
    val renewalJson get() = taxCreditsSubmissionRepository
    /**
     * Like renewalJson, this getter hands back the repository itself on every read.
     */
    val renewalFlow get() = taxCreditsRenewalFlowRepository

    fun navigateBack() {
        // If the declaration store still holds any declarations, back leads to the declaration
        // screen. An empty store pops the back stack instead.
        if (taxCreditsRenewalDeclarationFactory.store.declarations.size > 0) {
            val fragment = view as TaxCreditsRenewalSummaryFragment
            fragment.navigator.showTaxCreditsRenewalDeclaration(fragment.parentFragmentManager)
        } else {
            val fragment = view as TaxCreditsRenewalSummaryFragment
            fragment.navigator.popBackStack(fragment.parentFragmentManager)
        }
    }

    fun showSavedImageSnackbar(uri: Uri) {
        // Logs the save before the snackbar appears. The snackbar's action reopens the saved image
        // through the fragment's viewImage.
        analytics.analyticsClient.logAction("screen shared or saved", "image saved to device", "tcr declaration received")
        val fragment = view as TaxCreditsRenewalSummaryFragment
        Snackbar
            .make(fragment.binding.coordinatorLayout, R.string.maga_generic_snackbar_share_received, Snackbar.LENGTH_LONG)
            .setAction(R.string.maga_generic_snackbar_share_received_action) { fragment.viewImage(uri) }
            .apply {
                // The action colour is resolved from the snackbar's own context.
                setActionTextColor(ActivityCompat.getColor(context, R.color.theme2))
            }.show()
    }

    fun shareFile(filename: String) {
        // The listener is registered before the image is shared so that the share event gets
        // tracked. Detach removes it by setting onDataSharedListener to null.
        sharedDataEventManager.registerListener { analytics.trackImageShared() }
        val fragment = view as TaxCreditsRenewalSummaryFragment
        fragment.binding.let { binding ->
            val uri = ViewImages.saveViewImage(binding.scrollView, filename, false, emptyList())
            // saveViewImage can return null, and in that case nothing is shared.
            uri?.let { fragment.shareService.share(fragment.requireActivity(), it) }
        }
    }
}
