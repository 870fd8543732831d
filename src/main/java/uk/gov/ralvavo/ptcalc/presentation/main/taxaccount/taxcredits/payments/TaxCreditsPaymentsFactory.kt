/*
 * Turns the signed-in user's tax credits summary into a list view model of payment rows. create
 * picks current or previous payment totals according to showAllPayments. For each total it looks
 * up the child and working tax credit payments on the same date with findPayment, then formats
 * amounts and builds messages with buildMessage. A missing user, summary or totals list gives an
 * empty item list.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments

import android.content.Context
import org.joda.time.format.ISODateTimeFormat
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.common.util.Factory
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.domain.user.TaxCredit
import uk.gov.ralvavo.ptcalc.domain.user.TaxCreditPayment
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatMoney
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.moneyToIsoString
import java.util.Calendar
import java.util.Locale

abstract class TaxCreditsPaymentsFactory(
    val showAllPayments: Boolean,
    val userRepository: UserRepository,
    val context: Context
) : Factory<TaxCreditsPaymentsViewModel> {
    override fun create(): TaxCreditsPaymentsViewModel {
        val viewModel = TaxCreditsPaymentsViewModel()
        val user = userRepository.user
        val taxCreditsSummary = user?.taxCreditsSummary

        // hasPayments comes from the previous totals whatever showAllPayments is, and it is false
        // when the summary or list is null.
        viewModel.hasPayments = taxCreditsSummary?.previousPaymentTotals?.isNotEmpty() ?: false
        val paymentTotals = if (showAllPayments) {
            taxCreditsSummary?.currentPaymentTotals
        } else {
            taxCreditsSummary?.previousPaymentTotals
        }

        // Each total becomes one row. A credit with no payment on that date leaves its amount
        // null, which the adapter uses to hide that line, but its message is still built.
        viewModel.items =
            paymentTotals
                ?.map { paymentTotal ->
                    val childTaxCreditPayment =
                        taxCreditsSummary
                            ?.childTaxCredit
                            ?.let { findPayment(it, paymentTotal.paymentDate) }

                    val workingTaxCreditPayment =
                        taxCreditsSummary
                            ?.workingTaxCredit
                            ?.let { findPayment(it, paymentTotal.paymentDate) }

                    TaxCreditsPaymentViewModel().also {
                        it.date = ISODateTimeFormat.Z(paymentTotal.paymentDate)
                        it.total = paymentTotal.amount?.formatMoney()
                        it.totalDescription = paymentTotal.amount?.moneyToIsoString()

                        it.childAmount = childTaxCreditPayment?.amount?.formatMoney()
                        it.childAmountDescription = childTaxCreditPayment?.amount?.moneyToIsoString()
                        it.childMessage =
                            buildMessage(
                                context.getString(R.string.tax_credits_payments_child_tax_credit),
                                taxCreditsSummary?.childTaxCredit,
                                childTaxCreditPayment
                            )

                        it.workingAmount = workingTaxCreditPayment?.amount?.formatMoney()
                        it.workingAmountDescription = workingTaxCreditPayment?.amount?.moneyToIsoString()
                        it.workingMessage =
                            buildMessage(
                                context.getString(R.string.tax_credits_payments_working_tax_credit),
                                taxCreditsSummary?.workingTaxCredit,
                                workingTaxCreditPayment
                            )
                    }
                }.orEmpty()

        viewModel.specialMessage = taxCreditsSummary?.specialCircumstanceMessage

        return viewModel
    }

    /**
     * Matches by Calendar equality, which compares the exact instant and calendar settings, not
     * just the day. The first match wins, and no match gives null.
     */
    fun findPayment(taxCredit: TaxCredit, paymentDate: Calendar): TaxCreditPayment? =
        taxCredit.belroZo.find { it.date == paymentDate }

    // Without a payment label, the payment frequency of the tax credit is shown instead
    fun buildMessage(
        type: String,
        taxCredit: TaxCredit?,
        payment: TaxCreditPayment?
    ): TaxCreditsPaymentViewModel.Message {
        // A payment label wins. Otherwise reference is upper-cased and matched, so "weekly" gives
        // the weekly string, and "monthly" or "4 weeks" give the four-weekly one. Anything else,
        // or a null credit, leaves the text null.
        val messageText = payment?.label ?: when (taxCredit?.reference?.uppercase(Locale.getDefault())) {
            "WEEKLY" -> context.getString(R.string.tax_credits_payments_weekly)
            "MONTHLY", "4 WEEKS" -> context.getString(R.string.tax_credits_payments_four_weekly)
            else -> null
        }
        // The type is always set, so the adapter shows at least the credit name even when the text
        // is null.
        return TaxCreditsPaymentViewModel.Message(type, messageText)
    }
}
