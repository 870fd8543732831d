/*
 * Shows the tax credits renewal declarations as a vertical list of cards with a horizontal row of
 * icons above it, and a tap on an icon scrolls the list to the matching card. After
 * injectDependencies builds the presenter, onViewCreated creates the progress dialog and both
 * adapters and then asks the presenter to populate data. The presenter answers through
 * bindViewModel, showProgress, hideProgress and showErrorDialog. The last bound overview view
 * model is kept so that a recreated view gets the same data back.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewManager
import uk.gov.ralvavo.ptcalc.R
import mainthread.MainThreadRunner
import uk.gov.ralvavo.ptcalc.databinding.FragmentTaxCreditsRenewalDeclarationBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.ViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.ui.UpNavigationFragment
import errorscreen.ErrorScreenFactory
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.ErrorMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalsActivity

class TaxCreditsRenewalDeclarationFragment : UpNavigationFragment(), TaxCreditsRenewalDeclarationOverviewView {

    companion object {

        /**
         * Because the dialog is not cancelable, neither back nor a tap outside closes it, and only
         * dismiss() hides it.
         */
        fun createProgressDialog(context: Context?) = ProgressDialog(context).apply { setCancelable(false) }
    }

    /**
     * These lateinit fields are set only in injectDependencies, and reading one earlier throws
     * UninitializedPropertyAccessException; reviewManager is read by the requestReview extension.
     */
    lateinit var presenter: TaxCreditsRenewalDeclarationPresenter

    lateinit var errorScreenFactory: ErrorScreenFactory

    lateinit var reviewManager: ReviewManager

    /*
     * Keeps the last bound view model so it can be handed to the presenter again when the view is recreated.
     */
    private var overviewViewModel: TaxCreditsRenewalDeclarationOverviewViewModel? = null

    private val autoClearedBinding = AutoClearedValue<FragmentTaxCreditsRenewalDeclarationBinding>(this)
    /**
     * Reads and writes of binding go through autoClearedBinding, which is tied to this fragment.
     */
    private var binding by autoClearedBinding

    private var cardAdapter: TaxCreditsRenewalDeclarationCardAdapter? = null
    private var iconCardAdapter: TaxCreditsRenewalDeclarationIconCardAdapter? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * One eventAnalyticsClient instance is fetched twice, once for the analytics wrapper and once
     * for the presenter.
     */
    override fun injectDependencies() {
        App.get(requireActivity()).appComponent().let {
            upNavigator = it.navigator.get()
            presenter = TaxCreditsRenewalDeclarationPresenter(
                MainThreadRunner(),
                it.createTaxCreditsRenewalDeclarationFactory(),
                it.taxCreditsRenewalDeclarationRepository.get(),
                it.createRateAppService(),
                it.createStartTaxCreditsRenewalCommand(),
                TaxCreditsRenewalDeclarationAnalytics(
                    it.analyticsClient.get(),
                    it.taxCreditsRenewalFlowRepository.get(),
                    it.auditClient.get(),
                    it.eventAnalyticsClient.get()
                ),
                it.taxCreditsModelDataRepository.get(),
                it.eventAnalyticsClient.get()
            )
            errorScreenFactory = it.createErrorScreenFactory()
            reviewManager = it.createReviewManager()
        }
    }

    /**
     * Back is always treated as handled, so the host activity decides where to go.
     */
    override fun onBackPressed(): Boolean {
        navigateBack()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentTaxCreditsRenewalDeclarationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // progressDialog is only assigned in onViewCreated, so this requires that method to have
        // run first.
        progressDialog!!.dismiss()
        presenter.detach()
    }

    override fun onInitialScreenView() {
        presenter.onInitialScreenView()
    }

    /*
     * View must be constructed using [R.layout.fragment_tax_credits_renewal_declaration] layout file.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.view_tax_credits_renewal_declaration_your_declarations)

        // Both adapters must exist before populateData, because bindViewModel dereferences them
        // with !!. The dialog is built once per view and reused by showProgress.
        progressDialog = createProgressDialog(activity)
        cardAdapter = TaxCreditsRenewalDeclarationCardAdapter(activity, this)
        binding.listView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = cardAdapter
        }
        iconCardAdapter = TaxCreditsRenewalDeclarationIconCardAdapter(this)
        binding.iconListView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = iconCardAdapter
        }
        // The presenter receives null on the first creation and the kept view model after the view
        // is recreated.
        presenter.populateData(this, overviewViewModel)
    }

    override fun onNavigateUp(): Boolean {
        navigateBack()
        return true
    }

    /** Shows the tapped declaration's card: the icons are numbered from one, in the cards' order. */
    override fun onIconCardClicked(viewModel: TaxCreditsRenewalDeclarationIconCardViewModel) {
        // For example, an iconResId of 3 scrolls to list position 2.
        binding.listView.smoothScrollToPosition(viewModel.iconResId - 1)
    }

    fun hideProgress() {
        progressDialog!!.dismiss()
    }

    fun submitRenewal(cardViewModel: TaxCreditsRenewalDeclarationCardViewModel?) {
        // A null card throws NullPointerException here instead of reaching the presenter.
        presenter.submitRenewal(cardViewModel!!)
    }

    fun <T : ViewModel> bindViewModel(viewModel: T) {
        // A null argument is skipped by ?.run, but a view model of any other non-null type throws
        // ClassCastException.
        val overviewViewModel = viewModel as TaxCreditsRenewalDeclarationOverviewViewModel?
        overviewViewModel?.run {
            this@TaxCreditsRenewalDeclarationFragment.overviewViewModel = this
            // The view model goes to the layout and its items and icon cards go to the adapters,
            // so header and lists show the same data.
            binding.overviewViewModel = this
            cardAdapter!!.setItems(items)
            iconCardAdapter!!.setItems(iconCards)
        }
    }

    fun showErrorDialog(titleId: Int, message: FormattedString) {
        // The title comes from a string resource, and the message is resolved against the current
        // context when the dialog is shown.
        ErrorMessageDialogFragment.buildWithDefaults(
            baseActivity.applicationContext,
            getString(titleId),
            message.resolve(requireContext())
        ).show(baseActivity.supportFragmentManager, "TAG_ERROR")
    }

    // The dialog shows the message given by the caller.
    fun showProgress(messageResId: Int) {
        // Calling dismiss first means a dialog that is already showing is re-shown with the new
        // message and is not stacked.
        progressDialog!!.apply {
            dismiss()
            setMessage(getString(messageResId))
            show()
        }
    }

    /**
     * This only works when the host activity is a TaxCreditsRenewalsActivity, and any other host
     * throws ClassCastException.
     */
    private fun navigateBack() {
        (requireActivity() as TaxCreditsRenewalsActivity).handleBackNavigation(true)
    }
}
