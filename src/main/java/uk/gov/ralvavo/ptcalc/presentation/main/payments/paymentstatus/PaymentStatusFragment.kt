/*
 * Shows the result of a mobile tax payment: a confirmation for a completed or scheduled payment,
 * or an error card for a failed one. The fragment observes four LiveData streams on
 * PaymentStatusViewModel (status, URL, share-file and navigation events) and reports user actions
 * back through its methods. The view model is built from a factory that first receives the status
 * passed in the navigation arguments. The share button draws a receipt view and asks the view
 * model to write it to a PDF in the cache directory. The resulting File comes back through
 * snackbarEvents and is handed to the share service as a content URI.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions

import extensions.autoCleared
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingsDetailBinding
import app.nav.directions.ActionPaymentStatusFragmentToNavGraphCustomerSatisfaction
import app.events2.OneShot
import java.io.File
import javax.inject.Inject
import app.payment.status.IncompletePaymentStatus
import app.payment.status.PaymentConfirmation
import app.payment.status.PaymentAdvertTracker
import app.payment.status.PaymentStatusFragmentArgs
import app.payment.status.PaymentStatusViewModel
import app.payment.status.PaymentStatusViewModelFactory
import app.payment.status.PdfPaymentStatusView
import app.payment.status.SchedulePaymentStatus
import app.payment.status.SuccessfulPaymentStatus
import app.payment.status.SurveyDestination
import app.payment.status.UnsuccessfulPaymentStatus
import app.payment.status.UriDestination
import app.clipboard.ShareIntents
import app.text.TextResource
import app.payment.status.addSurveyView
import app.payment.status.toPoundsText
import app.payment.status.toSpokenDate
import extensions.toTaxTypeSpecificData
import uk.gov.ralvavo.components.organism.card.MiniAdvertCardView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class PaymentStatusFragment: Hilt_PaymentStatusFragment() {

    /**
     * Typed navigation arguments; paymentStatus is read from here when the view model is first
     * created.
     */
    private val args by navArgs<PaymentStatusFragmentArgs>()
    /**
     * The factory lambda runs only when the view model is first created, so the argument status is
     * copied onto the injected factory before any instance exists. Later accesses reuse the stored
     * view model and do not set paymentStatus again.
     */
    private val viewModel by viewModels<PaymentStatusViewModel>{
        viewModelFactory.also{
            it.paymentStatus = args.paymentStatus
        }
    }

    /**
     * Held through autoCleared and assigned in onCreateView; observeViewModel and
     * showCustomerSatisfactionSurvey read it, so they must only run while the view exists.
     */
    private var binding: SettingsDetailBinding by autoCleared()

    /**
     * Sends screen-view analytics and audit events. The incomplete case is tracked under the
     * status tag, and every other status under one shared name.
     */
    override fun onInitialScreenView() {
        with(viewModel) {
            with(paymentRepository) {
                // Reading statusState here forces the view model, and so the factory setup above,
                // before anything is logged.
                val status = viewModel.statusState

                val name = status.tag
                when (status) {
                    is IncompletePaymentStatus -> {
                        analyticsClient.logShowScreen(name)
                        auditClient.logScreenView("paymentIncomplete")
                    }
                    else -> {
                        analyticsClient.logShowScreen("payment status")
                        auditClient.logScreenView("paymentStatus")
                    }

                }

                // The tax-type parameter event is sent only when the session has a tax type;
                // otherwise nothing more is logged. It uses the same name as the screen event, so
                // an incomplete payment reports its tag and other statuses report their tag too.
                viewModel.sessionTaxType?.let {
                    analyticsClient.logParamEvent(name, mapOf(
                        "tax_type" to it.toTaxTypeSpecificData().analyticsTaxType
                    ))
                }
            }
        }
    }

    /**
     * Receives args.paymentStatus inside the viewModels lambda before it builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: PaymentStatusViewModelFactory
    /**
     * Used by the snackbarEvents observer to share the generated PDF.
     */
    @Inject lateinit var shareService: ShareIntents
    /**
     * Used by the urlEvents observer to open URLs emitted by the view model.
     */
    @Inject lateinit var browserService: UrlLauncher

    /**
     * Lets the view model update its actions before the default back handling runs, so leaving by
     * back matches tapping secondaryButton.
     */
    override fun onBackPressed(): Boolean {
        viewModel.updateActions()
        return super.onBackPressed()
    }

    /**
     * Inflates the layout and stores the binding. Setting viewLifecycleOwner ties any data binding
     * in the layout to the view, not to the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SettingsDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Sets the action bar title from the view model and starts observing. The cast means this
     * fragment must be hosted by MainActivity, or the cast throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).supportActionBar?.setTitle(viewModel.statusTitleResId)

        observeViewModel()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each is removed when the view is destroyed
     * and added again when a new view is created.
     */
    private fun observeViewModel() {
        viewModel.statusEvents.observe(viewLifecycleOwner) { viewState ->
            with(binding) {
                // PaymentConfirmation covers the completed and the scheduled cases; the second
                // when below picks the rows that only one of them shows. UnsuccessfulPaymentStatus
                // hides all of that content and shows the incomplete card instead. Any other type
                // changes nothing.
                when(viewState) {
                    is PaymentConfirmation -> {
                        successfulPaymentContent.visibility = View.VISIBLE

                        // Only views are made visible in these branches; none is hidden again, so
                        // the layout's defaults decide what the other case leaves out.
                        when(viewState) {
                            is SuccessfulPaymentStatus -> {
                            incompletePaymentStatusCard.visibility = View.GONE
                            successStatusInsetText.visibility = View.VISIBLE
                            paymentStatusSuccessPaymentSummaryDateRow.visibility = View.VISIBLE

                            // The payment date is turned into text once, then used for both the
                            // visible row and its spoken description.
                            val formatedDate = viewState.details.date.toText(requireContext())

                            paymentStatusSuccessPaymentSummaryDateRow.setText3(formatedDate)

                            val directionsDate = listOf(
                                CommonR.string.sa_paymentconfirmationsuccess_paymentsummary_date_subheading,
                                formatedDate
                            )

                            // The row is read as one item by joining the heading string and the
                            // date in a shared content description template.
                            paymentStatusSuccessPaymentSummaryDateRow.setWholeRowContentDescription(TextResource(CommonR.string.paye_income_row_content_description, directionsDate, null).toText(requireContext()))

                            successStatusInsetText.text = getString(viewState.paymentInsetText)
                            }
                            is SchedulePaymentStatus -> {
                                incompletePaymentStatusCard.visibility = View.GONE
                                whatHappensNextCard.visibility = View.VISIBLE
                                paymentStatusDateToBePaidSummaryDateRow.visibility = View.VISIBLE
                                paymentStatusScheduledOnSummaryDateRow.visibility = View.VISIBLE
                                scheduledPaymentWarningText.visibility = View.VISIBLE

                                // A scheduled payment may have no future date at this stage; the
                                // row then gets null text, but the description list below asserts
                                // it is present.
                                val futureDate = viewState.details.futureDate?.toText(requireContext())

                                paymentStatusDateToBePaidSummaryDateRow.setText3(futureDate)

                                // Pairs the "date paid" heading with the future date so screen
                                // readers announce both as one row.
                                val futureDateDirections = listOf(
                                    CommonR.string.mobile_payments_confirmation_date_paid,
                                    futureDate!!
                                )

                                paymentStatusDateToBePaidSummaryDateRow.setWholeRowContentDescription(TextResource(CommonR.string.paye_income_row_content_description, futureDateDirections, null).toText(requireContext()))

                                // The date when the schedule was made, shown next to the future
                                // payment date.
                                val scheduledOnDate = viewState.details.date.toText(requireContext())

                                paymentStatusScheduledOnSummaryDateRow.setText3(scheduledOnDate)

                                val scheduledOnDirections = listOf(
                                    CommonR.string.mobile_payments_confirmation_scheduled_on,
                                    scheduledOnDate
                                )

                                paymentStatusScheduledOnSummaryDateRow.setWholeRowContentDescription(TextResource(CommonR.string.paye_income_row_content_description, scheduledOnDirections, null).toText(requireContext()))

                                insetText.text = getString(viewState.paymentInsetText)
                            }
                            else -> {}
                        }

                        // Fields from here on are common to both confirmation types.
                        text3.text = getString(viewState.getStatusTitle())

                        val paymentReference = viewState.details.paymentDisplayReference
                        text1.text =  paymentReference
                        text1.contentDescription = toSpokenDate(viewState.details.paymentDisplayReference)

                        // taxType is a string resource id; the visible text is resolved here,
                        // while the description list passes the raw id to TextResource.
                        val taxTypeText = getString(viewState.taxType)

                        row5.setText3(taxTypeText)

                        val taxDirections = listOf(
                            CommonR.string.sa_paymentconfirmationsuccess_paymentsummary_tax_subheading,
                            viewState.taxType
                        )
                        // Same pattern as the date rows: the template joins the heading and the
                        // tax type for accessibility.
                        row5.setWholeRowContentDescription(
                            TextResource(
                                CommonR.string.paye_income_row_content_description,
                                taxDirections,
                                null
                            ).toText(
                                requireContext()
                            )
                        )

                        // The amount is shown as given; only the spoken description uses the
                        // pounds form from toPoundsText.
                        row3.setText3(viewState.details.amount)

                        val pounds = toPoundsText(viewState.details.amount)
                        val ammountDirections = listOf(
                            CommonR.string.sa_paymentconfirmationsuccess_paymentsummary_amount_subheading,
                            pounds
                        )
                        row3.setWholeRowContentDescription(
                            TextResource(
                                CommonR.string.paye_income_row_content_description,
                                ammountDirections,
                                null
                            ).toText(
                                requireContext()
                            )
                        )

                        // text2 is made visible only when an email exists; with no email its
                        // visibility is left unchanged.
                        val email = viewState.details.email
                        if (email != null) {
                            text2.visibility = View.VISIBLE
                            text2.text = email.toText(requireContext())
                        }

                        // Rebuilds the survey card on every status emission;
                        // showCustomerSatisfactionSurvey clears its frame first, so cards do not
                        // pile up.
                        showCustomerSatisfactionSurvey(viewState.showSurvey)

                        // Each tap rebuilds the receipt from the current status and asks the view
                        // model to write a new PDF.
                        secondaryButton2.text = getString(viewState.secondaryButtonText)
                        secondaryButton2.setOnClickListener {
                            // Builds the receipt view that is rendered into the shared PDF
                            val pdfView = PdfPaymentStatusView(requireContext())
                            // The PDF labels and file name come from the session tax type, which
                            // this handler asserts is not null.
                            val taxType = viewModel.sessionTaxType!!
                            val pdfBinding = pdfView.binding
                            pdfBinding.logo.setImageResource(R.drawable.hmrc_tudor_crown_text_logo)
                            pdfBinding.heading.text = pdfView.context.getString(CommonR.string.sa_paymentconfirmationsuccess_paymentsummary_heading)
                            pdfBinding.taxTypeTitle.text = pdfView.context.getString(taxType.toTaxTypeSpecificData().taxTypeName)
                            pdfBinding.statusTitle.text = pdfView.context.getString(viewState.getStatusTitle())

                            val details = viewState.details
                            pdfBinding.paymentReference.text = TextResource(
                                CommonR.string.sa_summaryreceipt_paymentreference_heading,
                                details.paymentDisplayReference,
                                null
                            ).toText(pdfView.context)

                            // The rows follow the screen: scheduled adds the optional paid date
                            // and a scheduled-on date, while successful has one date row. Each row
                            // is followed by a divider.
                            val summaryTable = pdfBinding.summaryTable
                            when (viewState) {
                                is SchedulePaymentStatus -> {
                                    // Clears the table before adding rows so that the rows from
                                    // the layout are not kept alongside the new ones.
                                    summaryTable.removeAllViews()
                                    summaryTable.addView(
                                        pdfView.createTwoColumnRow(
                                            summaryTable.context.getString(CommonR.string.sa_paymentconfirmationsuccess_paymentsummary_tax_subheading),
                                            summaryTable.context.getString(taxType.toTaxTypeSpecificData().taxTypeName)
                                        )
                                    )
                                    summaryTable.addView(pdfView.createRowDivider())
                                    // Leaves out the paid-date row and its divider when no future
                                    // date is known, so the table shrinks rather than showing an
                                    // empty value.
                                    val futureDate = details.futureDate
                                    if (futureDate != null) {
                                        summaryTable.addView(
                                            pdfView.createTwoColumnRow(
                                                summaryTable.context.getString(CommonR.string.mobile_payments_confirmation_date_paid),
                                                futureDate.toText(summaryTable.context)
                                            )
                                        )
                                        summaryTable.addView(pdfView.createRowDivider())
                                    }
                                    summaryTable.addView(
                                        pdfView.createTwoColumnRow(
                                            summaryTable.context.getString(CommonR.string.mobile_payments_confirmation_scheduled_on),
                                            details.date.toText(summaryTable.context)
                                        )
                                    )
                                    summaryTable.addView(pdfView.createRowDivider())
                                    summaryTable.addView(
                                        pdfView.createTwoColumnRow(
                                            summaryTable.context.getString(CommonR.string.sa_paymentconfirmationsuccess_paymentsummary_amount_subheading),
                                            details.amount
                                        )
                                    )
                                    summaryTable.addView(pdfView.createRowDivider())
                                    pdfBinding.paymentScheduledStatusText.visibility = View.VISIBLE
                                    pdfBinding.paymentScheduledShowText.visibility = View.VISIBLE
                                    pdfBinding.statusText.text = pdfView.context.getString(viewState.paymentInsetText)
                                }
                                is SuccessfulPaymentStatus -> {
                                    // As in the scheduled branch, the table is rebuilt from
                                    // scratch; the scheduled-only status texts are not made
                                    // visible here.
                                    summaryTable.removeAllViews()
                                    summaryTable.addView(
                                        pdfView.createTwoColumnRow(
                                            summaryTable.context.getString(CommonR.string.sa_paymentconfirmationsuccess_paymentsummary_tax_subheading),
                                            summaryTable.context.getString(taxType.toTaxTypeSpecificData().taxTypeName)
                                        )
                                    )
                                    summaryTable.addView(pdfView.createRowDivider())
                                    summaryTable.addView(
                                        pdfView.createTwoColumnRow(
                                            summaryTable.context.getString(CommonR.string.sa_paymentconfirmationsuccess_paymentsummary_date_subheading),
                                            details.date.toText(summaryTable.context)
                                        )
                                    )
                                    summaryTable.addView(pdfView.createRowDivider())
                                    summaryTable.addView(
                                        pdfView.createTwoColumnRow(
                                            summaryTable.context.getString(CommonR.string.sa_paymentconfirmationsuccess_paymentsummary_amount_subheading),
                                            details.amount
                                        )
                                    )
                                    summaryTable.addView(pdfView.createRowDivider())
                                    pdfBinding.statusText.text = pdfView.context.getString(viewState.paymentInsetText)
                                }
                                else -> {}
                            }

                            // The PDF is written to the app cache directory under a file name from
                            // the tax type's data.
                            val directory = File(context?.cacheDir, "")
                            val taxTypeData = viewModel.sessionTaxType!!.toTaxTypeSpecificData()
                            // Passes the receipt's root view as the only page. The file that is
                            // created is expected back as a File in snackbarEvents.
                            viewModel.createPdf(
                                pdfView.context,
                                listOf(pdfView.rootView),
                                directory,
                                getString(taxTypeData.pdfFileName)
                            )
                        }

                        // backToOrigin is a resource id used for the label; tapping calls the same
                        // updateActions as the back press does.
                        secondaryButton.setText(viewState.backToOrigin)
                        secondaryButton.setOnClickListener {
                            viewModel.updateActions()
                        }

                        // The cast requires the layout's image to be an AnimatedVectorDrawable;
                        // the animation restarts on each status emission.
                        val drawable = imageView.drawable as AnimatedVectorDrawable
                        drawable.start()
                    }
                    is UnsuccessfulPaymentStatus -> {
                        // The failure case hides the whole confirmation area and uses the card
                        // title and body from the status.
                        successfulPaymentContent.visibility = View.GONE

                        incompletePaymentStatusCard.visibility = View.VISIBLE

                        incompletePaymentStatusCard.setTitle(getString(viewState.getStatusTitle()))
                        incompletePaymentStatusCard.setBody(getString(viewState.statusBody))

                        secondaryButton.setText(viewState.backToOriginText)
                        secondaryButton.setOnClickListener {
                            viewModel.updateActions()
                        }

                        // The retry button is shown only when enableBackToBank is true. Its
                        // listener is attached in both cases, but a hidden button cannot be
                        // tapped.
                        primaryButton.visibility = if (viewState.enableBackToBank) View.VISIBLE else View.GONE
                        primaryButton.setOnClickListener {
                            viewModel.reAttemptPayment()
                        }
                    }
                    else -> {}
                }
            }
        }
        // Acts only when take() returns a value; that value is cast to String and opened in the
        // browser through the activity.
        viewModel.urlEvents.observe(viewLifecycleOwner) { event ->
            (event as OneShot).take()?.let { url ->
                browserService.launchAppUrl(requireActivity(), url as String)
            }
        }
        // Despite its name, this stream carries the generated PDF File. It is turned into a
        // content URI whose authority is the package name plus ".fileprovider", which must match
        // the provider declared for the app.
        viewModel.snackbarEvents.observe(viewLifecycleOwner) { event ->
            (event as OneShot).take()?.let { file ->
                val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", file as File)
                shareService.sharePdf(requireActivity(), uri)
            }
        }

        // SurveyDestination opens the customer satisfaction graph with its survey service.
        // UriDestination deep-links to the URI and pops the back stack up to fragmentId first.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            (event as OneShot).take()?.let {
                when (it) {
                    is SurveyDestination -> findNavController().navigate(ActionPaymentStatusFragmentToNavGraphCustomerSatisfaction(it.surveyService))
                    is UriDestination -> findNavController().navigate(it.uri, navOptions {
                        // Without inclusive, the destination with fragmentId stays on the stack
                        // and only the entries above it are removed.
                        popUpTo(it.fragmentId)
                    })
                    else -> {}
                }
            }
        }
    }

    /**
     * A new advert card is built on each call. It is placed in binding.frame only when showSurvey
     * is true; otherwise the frame is just emptied.
     */
    private fun showCustomerSatisfactionSurvey(showSurvey: Boolean) {
        // Survey advert card
        val surveyView = MiniAdvertCardView(requireContext()).apply {
            id = R.id.payment_status_advert
            setTitle(getString(CommonR.string.survey_advert_label))
            setOnClickListener {
                with(viewModel) {
                    // The tap does not navigate directly; it posts the survey destination into
                    // navigationEvents, and the observer in observeViewModel performs the
                    // navigation.
                    navigationEvents.value = OneShot(surveyDestination)
                }
            }

            // This callback runs the advert analytics; only SA and TC tax types log the advert seen, and
            // other types log nothing.
            addSurveyView(this@PaymentStatusFragment.binding.paymentStatusScrollView, this) {
                val viewModel = this@PaymentStatusFragment.viewModel
                // consumedSurvey lives on the view model, so the advert analytics run at most once
                // per view model, even when the card is added again.
                if (viewModel.consumedSurvey) {
                    return@addSurveyView
                }
                val repository = viewModel.paymentRepository
                val taxType = viewModel.sessionTaxType
                if (taxType != null) {
                    val analyticsClient = repository.analyticsClient
                    when(taxType) {
                        MobilePaymentTaxType.SELF_ASSESSMENT -> {
                            analyticsClient.logItemShown(
                                "self assessment payments",
                                "advert",
                                "payment status"
                            )
                            PaymentAdvertTracker.trackAdvertSeen(repository, "selfAssessmentPayments")
                        }
                        MobilePaymentTaxType.SIMPLE_ASSESSMENT -> {
                            analyticsClient.logItemShown(
                                "simple assessment payments",
                                "advert",
                                "payment status"
                            )
                            PaymentAdvertTracker.trackAdvertSeen(repository, "pelriZoPayments")
                        }
                        else -> {}
                    }
                }

                // The flag is set even when the tax type is null or not matched, so those cases
                // also end further advert logging.
                viewModel.consumedSurvey = true
            }
        }

        // Emptying the frame first keeps at most one survey card in it across repeated status
        // updates.
        with(binding.frame) {
            removeAllViews()

            // Visibility is only ever set to VISIBLE here; when showSurvey is false the frame
            // keeps its current visibility with no children.
            if (showSurvey) {
                addView(surveyView)
                visibility = View.VISIBLE
            }
        }
    }
}
