/*
 * Renders each screen state for the PAYE summary into the fragment's views. Every call first ties
 * the progress bar in the host MainActivity's toolbar to whether the state is Idle. A when then
 * picks the layout: the scrollable summary for Success, an inline or full-screen error for
 * ErrorViewState, and a full-screen message with no button for Shuttered. Within Success, the
 * payment list and advert container are cleared before new views are added, so a repeated state
 * replaces cards rather than stacking them. The income sections are filled through the fragment's
 * renderIncomeSummaries.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import Rd.ErrorViewState
import Rd.Idle
import Rd.Shuttered
import Rd.Success
import Rd.ViewState
import android.widget.FrameLayout
import androidx.core.view.isVisible
import s6.toDisplayDate
import app.databinding.HeadlineBinding
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.organism.information.InformationMessageButton
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentStatus
import uk.gov.ralvavo.ptcalc.common.R.string
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoState.PayeDeceased
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoState.PayeLockedOut
import uk.gov.ralvavo.ptcalc.presentation.main.Advert
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel.ErrorType.DECEASED
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel.ErrorType.FULL_PAGE
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel.ErrorType.LOCKED_OUT
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel.ErrorType.MANUAL_REPAYMENT
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel.ErrorType.SERVER_ERROR

internal class PayeFragmentObserveViewModel1(private val fragment: PayeFragment) : Function1<ViewState, Unit> {

        override fun invoke(state: ViewState) {
            with(fragment) {
                // Only Idle shows the progress bar; every other state hides it.
                val loadingVisible = state is Idle
                (requireActivity() as MainActivity).toolbarWithProgress.progress.isVisible =
                    loadingVisible


                // Each of the three state branches sets the scroll view, full-screen error and
                // error container itself, since an earlier state may have left any of them
                // showing. The else branch, taken for Idle and any other state, changes none of
                // them, so the previous content stays on screen while loading.
                when (state) {
                    is Success -> {
                        binding.payeScrollView.isVisible = true
                        binding.fullScreenErrorBinding.fullScreenError.isVisible = false
                        binding.errorContainer.isVisible = false

                        // The previous-employments title is this format string filled with the
                        // state's tax year start.
                        binding.cardPreviousEmployments.title =
                            getString(string.paye_employments_ended, state.taxYearStart)

                        binding.cardPelriZoUnderpaymentNotice
                            .isVisible = state.showHasPelriZoUnderpayment

                        binding.cardNewYearTaxNotice.isVisible = state.showNewTaxYearNotice
                        binding.incomePaymentsContainer.apply {
                            isVisible = state.incomePayments.isNotEmpty()
                            // Clearing first makes each Success replace the payment cards; with an
                            // empty list the container is hidden and left empty.
                            removeAllViews()

                            // Each payment gets a FrameLayout wrapper with the headline layout
                            // inflated and attached into it at once, so map yields finished
                            // wrappers and forEach adds them in list order.
                            state.incomePayments.map { paymentState ->
                                FrameLayout(requireContext()).apply {
                                    HeadlineBinding.inflate(
                                        layoutInflater,
                                        this,
                                        true
                                    ).let { incomePayment ->
                                        incomePayment.headlineCard.apply {
                                            title = paymentState.employment.resolve(requireContext())
                                            headline = paymentState.amount
                                            headlineContentDescription =
                                                paymentState.amountContentDescription
                                            setChevronContentDescription(
                                                paymentState.yourIncomeCalculationDetailsLinkDesc.resolve(
                                                    requireContext()
                                                )
                                            )

                                            // The listener receives this payment's state, so each
                                            // card's click carries its own payment's data.
                                            setOnClickListener(
                                                IncomePaymentClickListener(
                                                    fragment,
                                                    paymentState
                                                )
                                            )
                                        }

                                        // The line under the card shows the payment date, resolved
                                        // against the context like the other text values.
                                        incomePayment.textView.text =
                                            paymentState.paymentDate.resolve(requireContext())
                                    }
                                }
                            }.forEach {
                                addView(it)
                            }
                        }

                        val employmentSummary = state.incomes.employments
                        // The no-employments message covers the empty case here; the pension,
                        // other income and previous employment cards below are hidden instead when
                        // their lists are empty.
                        binding.noEmployments.isVisible = employmentSummary.isEmpty()
                        renderIncomeSummaries(employmentSummary, binding.containerEmploymentIncome)

                        val pensionSummary = state.incomes.pensions
                        binding.cardPensionIncome.isVisible = pensionSummary.isNotEmpty()
                        renderIncomeSummaries(pensionSummary, binding.containerPensionIncome)

                        val otherIncomeSummary = state.incomes.otherIncomes
                        binding.cardOtherIncome.isVisible = otherIncomeSummary.isNotEmpty()
                        renderIncomeSummaries(otherIncomeSummary, binding.containerOtherIncome)

                        val previousEmploymentSummary = state.incomes.previousEmployments
                        binding.cardPreviousEmployments.isVisible =
                            previousEmploymentSummary.isNotEmpty()
                        renderIncomeSummaries(
                            previousEmploymentSummary,
                            binding.containerPreviousEmployments
                        )

                        binding.run {
                            // The whole Success state is bound as the layout's viewModel variable.
                            viewModel = state
                        }

                        // Show adverts if they exist
                        state.showAdvert?.let { advertType ->
                            val card = when (advertType) {
                                // Each advert type pairs its own show and dismiss listeners. The
                                // when is used as a value with no else, so a new Advert case will
                                // not compile until it gets a branch here.
                                Advert.BankAccount -> createInfoMessageAdvert(
                                    advert = advertType,
                                    showClickListener = AdvertCardView1(fragment),
                                    dismissClickListener = AdvertCardView2(fragment)
                                )
                                Advert.Pension -> createInfoMessageAdvert(
                                    advert = advertType,
                                    showClickListener = AdvertCardView3(fragment),
                                    dismissClickListener = AdvertCardView4(fragment)
                                )
                            }

                            binding.advertContainer.run {
                                // Clearing first keeps a single advert card. When showAdvert is
                                // null this block is skipped, so the container keeps whatever an
                                // earlier state put there.
                                removeAllViews()
                                addView(card)
                                isVisible = true
                            }
                        }

                        // Status text is set only when both the repayment and its title resource
                        // are present, and the format arguments depend on the status. SUSPENDED
                        // passes none and PENDING passes only the amount. ISSUED and BACS pass the
                        // amount and the paid date, so an ISSUED repayment with no paid date fills
                        // the date argument with an empty string. Any other status gets empty
                        // text.
                        state.repayment
                            ?.let { repayment ->

                                repayment.repaymentTitle?.let { repaymentTitleRes ->

                                    binding.repaymentStatusText.text = when (repayment.repaymentStatus) {
                                        RepaymentStatus.SUSPENDED -> getString(repaymentTitleRes)
                                        RepaymentStatus.PENDING -> getString(
                                            repaymentTitleRes,
                                            repayment.repaymentAmount
                                        )
                                        RepaymentStatus.ISSUED, RepaymentStatus.BACS -> getString(
                                            repaymentTitleRes,
                                            repayment.repaymentAmount,
                                            repayment.repaymentDatePaid?.toDisplayDate() ?: ""
                                        )
                                        else -> ""
                                    }
                                }
                            }

                        // Show the tax code change notification card if necessary
                        state.taxCodeChange
                            ?.run {
                                // The banner only shows when the flag is true. Every Success state
                                // that reaches here with the flag set tracks the tax-code-changed
                                // event again.
                                if (showNotificationBanner) {
                                    binding.taxCodeChangeCard.apply {
                                        isVisible = true
                                        viewModel.analytics.tracker.trackEvent(
                                            "your tax code has changed", "tax code", "paye summary"
                                        )
                                        setHeadline(content.resolve(requireContext()))

                                        // A fresh button is built for each such state and given to
                                        // the card as a one-item headline button list.
                                        val changedTaxCodeLink = SecondaryButton(requireContext()).apply {
                                            setText(string.paye_summary_tax_code_change_button)
                                            setOnClickListener(PayeFragmentClickListener(fragment, 3))
                                            setAccessibilityMessage(doubleTapOpenInBrowserDescription)
                                        }

                                        setHeadlineButtons(
                                            listOf(InformationMessageButton.ActionButton(changedTaxCodeLink))
                                        )
                                    }
                                }
                            }

                        // Show the tax code change in the primary card whenever there is one
                        state.taxCodeChange?.let { data ->
                            with(binding) {
                                // Unlike the banner above, the primary card shows the tax code
                                // change content whenever taxCodeChange is present, whatever the
                                // banner flag.
                                primaryCard.apply {
                                    isVisible = true
                                    title = data.content.resolve(requireContext())
                                }

                                taxCodeChangeLink.setOnClickListener(PayeFragmentClickListener(fragment, 14))
                            }

                        }
                    }

                    is ErrorViewState -> {
                        // All three containers are hidden before the error type is checked, so the
                        // chosen helper starts from a blank screen; MANUAL_REPAYMENT shows nothing
                        // and leaves everything hidden.
                        binding.payeScrollView.isVisible = false
                        binding.fullScreenErrorBinding.fullScreenError.isVisible = false
                        binding.errorContainer.isVisible = false

                        // DECEASED and LOCKED_OUT go to the call-info error, each with its own
                        // state. FULL_PAGE and SERVER_ERROR both go to the full-screen error with
                        // the type passed on.
                        when (state.errorType) {
                            DECEASED -> showErrorWithCallInfo(PayeDeceased)
                            MANUAL_REPAYMENT -> Unit
                            FULL_PAGE -> showFullScreenError(state.errorType)
                            SERVER_ERROR -> showFullScreenError(state.errorType)
                            LOCKED_OUT -> showErrorWithCallInfo(PayeLockedOut)
                        }
                    }

                    is Shuttered -> {
                        // Shuttered reuses the full-screen error view with the title and body from
                        // its nested state, and hides the error button so no action is offered.
                        with(binding.fullScreenErrorBinding) {
                            fullScreenError.isVisible = true
                            statusView.run {
                                setTitle(state.state.title.resolve(requireContext()))
                                setBody(state.state.body.resolve(requireContext()))
                            }
                            errorButton.isVisible = false
                        }
                        binding.payeScrollView.isVisible = false
                        binding.errorContainer.isVisible = false
                    }

                    else -> Unit
                }
            }
        }
    }
