/*
 * Shows the tax credits renewal confirmation screen and hands its actions to an injected
 * presenter. The fragment inflates the binding, binds itself to the presenter in onViewCreated,
 * and on first creation logs screen views and an audit event. The presenter then calls
 * bindViewModel to wire the three buttons. It may also ask the fragment to scroll up, offer an app
 * review, view a saved image or save one. Back presses from either hook go to the presenter.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.di.AppNavigator
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.play.core.review.ReviewManager
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsRenewalFlowRenewalReceivedBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.common.ui.UpNavigationFragment
import uk.gov.ralvavo.ptcalc.presentation.common.util.ShareService
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.RenewalReceivedScreenViewModel
import unnamed.RenewalClickListener

class TaxCreditsRenewalSummaryFragment : UpNavigationFragment(), TaxCreditsRenewalSummaryPresenter.TaxCreditsRenewalSummaryView {
    @Inject
    internal lateinit var presenter: TaxCreditsRenewalSummaryPresenter

    @Inject
    lateinit var reviewManager: ReviewManager
    /**
     * This is not injected but created in injectDependencies, so that must run before any use.
     */
    lateinit var shareService: ShareService
    private var renewalViewModel: RenewalReceivedScreenViewModel? = null
    private val autoClearedBinding = AutoClearedValue<LayoutTaxCreditsRenewalFlowRenewalReceivedBinding>(this)
    /**
     * Held by autoClearedBinding. It is assigned in onCreateView, before onViewCreated and
     * bindViewModel read it.
     */
    var binding: LayoutTaxCreditsRenewalFlowRenewalReceivedBinding by autoClearedBinding

    override fun handleBackPress(): Boolean {
        presenter.navigateBack()
        return true
    }

    override fun injectDependencies() {
        val appComponent = App.get(requireActivity()).appComponent()

        appComponent.inject(this)
        shareService = ShareService()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: LayoutTaxCreditsRenewalFlowRenewalReceivedBinding = DataBindingUtil.inflate(inflater,
                R.layout.layout_tax_credits_renewal_flow_renewal_received, container, false)
        binding = view
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching comes before super.onDestroyView(), the reverse of the order used when binding
        // in onViewCreated.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the hosting activity has no support action bar.
        supportActionBar!!.setTitle(getString(R.string.tax_credits_renewal_flow_title))
        // renewalViewModel is still null here unless bindViewModel has already run.
        presenter.bindSummaryView(this, renewalViewModel)

        // Null saved state means a fresh arrival, so tracking and the audit are not repeated when
        // the fragment is recreated, for example after rotation.
        if (savedInstanceState == null) {
            val data = presenter.renewalJson.value?.toString()
            val renewalFlow = presenter.renewalFlow.value
            val rtiIncome = renewalFlow?.rtiIncome?.toString()
            val rtiIncomeSecond = renewalFlow?.rtiIncomeSecond?.toString()
            val analytics = presenter.analytics
            // The cast throws ClassCastException if the presenter's viewModel is of another type.
            val referenceNumber = (presenter.viewModel as RenewalReceivedScreenViewModel).renewalReferenceNumber

            analytics.googleAnalyticsClient.trackScreen("tcr declaration received")
            analytics.firebaseAnalyticsClient.logScreenView("screenview_tcr_declaration_received")

            // Only values that are present go into the audit event
            val auditDetails = LinkedHashMap<String, String>()
            if (referenceNumber != null) {
                auditDetails["renewalReferenceNumber"] = referenceNumber
            }
            if (data != null) {
                auditDetails["data"] = data
            }
            if (rtiIncome != null) {
                auditDetails["rtiIncome"] = rtiIncome
            }
            if (rtiIncomeSecond != null) {
                auditDetails["rtiIncomeSecond"] = rtiIncomeSecond
            }
            // Keys keep insertion order. With all four values null, the audit still goes out with
            // an empty map.
            analytics.auditClient.audit("TaxCreditsRenewals", "renewalCompleted", auditDetails)
        }
    }

    override fun onBackPressed(): Boolean {
        presenter.navigateBack()
        return true
    }

    override fun bindViewModel(model: RenewalReceivedScreenViewModel) {
        renewalViewModel = model

        with(binding) {

            this.viewModel = renewalViewModel

            // The indices are primary 0, tertiary 1 and secondary 2, each paired with this
            // fragment.
            primaryButton.setOnClickListener(RenewalClickListener(0, this@TaxCreditsRenewalSummaryFragment))

            tertiaryButton.setOnClickListener(RenewalClickListener(1, this@TaxCreditsRenewalSummaryFragment))

            secondaryButton.setOnClickListener(RenewalClickListener(2, this@TaxCreditsRenewalSummaryFragment))
        }

    }

    override fun onInitialScreenView() {}

    /** Where back and the summary's buttons go (the declarations, or the screen before). */
    lateinit var navigator: AppNavigator

    /** The summary is shown: its page is read from the top. */
    fun onSummaryShown() {
        binding.container.scrollTo(0, 0)
    }

    /** The review prompt's offer, on a snackbar whose action starts the store's review. */
    fun showReviewApplicationSnackbar(reviewStatus: RateAppService.ReviewStatus.Allowed) {
        Snackbar.make(binding.coordinatorLayout, R.string.paye_summary_rate_this_app, Snackbar.LENGTH_LONG)
            .setAction(R.string.paye_summary_rate_this_app) {
                // The review flow suspends, so it runs in the view's lifecycle scope, which
                // cancels it if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch { TaxCreditsRenewalSummaryRateApp(this@TaxCreditsRenewalSummaryFragment, reviewStatus.reviewInfo)() }
            }.show()
    }

    /** Opens the saved image in the device's viewer. */
    fun viewImage(uri: Uri) {
        // The read-grant flag lets the receiving viewer open a content uri it has no permission of
        // its own to read.
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/png").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** Saves an image of the page (where the device lets the app write its pictures), else shares it. */
    fun saveImage() {
        // permissions[0] is WRITE_EXTERNAL_STORAGE. Only the current grant is checked; nothing is
        // requested here.
        val granted = ContextCompat.checkSelfPermission(requireContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED
        // The listener is called straight away with that result, and the same localized string
        // goes to both saving and sharing.
        SaveImagePermissionListener(this, getString(R.string.tax_credits_renewal_received_image_name)).onPermissionResult(granted)
    }

    companion object {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
