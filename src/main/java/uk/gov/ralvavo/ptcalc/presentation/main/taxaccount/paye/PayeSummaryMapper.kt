/*
 * Converts a PayeSummaryDto from the service layer into the PayeSummary domain model field by
 * field. A nullable DTO section stays null rather than becoming an empty list, so callers can tell
 * a missing section from an empty one.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryDto

class PayeSummaryMapper {

    fun map(dto: PayeSummaryDto): PayeSummary {
        // A Repayment is built only when the DTO has one; otherwise null passes through.
        val repayment = dto.repayment?.let {
            Repayment(
                it.paymentStatus,
                it.amount,
                it.claimRefundLink,
                it.datePaid,
                it.taxYear)
        }

        val employments = dto.employments?.map {
            Income(
                it.name,
                it.payrollNumber,
                it.taxCode,
                it.amount,
                it.link,
                it.updateIncomeLink)}

        // pensions and other incomes carry no update link
        val pensions = dto.pensions?.map {
            // Leaving out the sixth argument keeps updateIncomeLink at its null default.
            Income(
                it.name,
                it.payrollNumber,
                it.taxCode,
                it.amount,
                it.link)}

        val otherIncomes = dto.otherIncomes?.map {
            Income(
                it.name,
                it.payrollNumber,
                it.taxCode,
                it.amount,
                it.link)}
        // The arguments are positional, so their order must match PayeSummary's constructor;
        // adjacent String? links would be swapped without any compile error if they were
        // reordered.
        val payeSummary = PayeSummary(
            dto.taxYear,
            dto.previousTaxYearLink,
            employments ,
            pensions ,
            otherIncomes ,
            dto.taxFreeAmount,
            dto.taxFreeAmountLink,
            dto.estimatedTaxAmount,
            dto.estimatedTaxAmountLink,
            dto.understandYourTaxCodeLink,
            dto.addMissingEmployerLink,
            dto.addMissingPensionLink,
            dto.addMissingIncomeLink,
            repayment,
            dto.currentYearPlusOneLink,
            dto.taxCodeLocation
        )
        return payeSummary
    }
}
