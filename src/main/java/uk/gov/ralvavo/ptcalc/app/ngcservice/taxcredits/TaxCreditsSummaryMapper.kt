/*
 * Converts a tax credits summary DTO into the domain objects held on a User. mapSummaryToUser is
 * the entry point. It fills the user's existing taxCreditsSummary from the payment summary and
 * claimants sections, using mapTaxCredit, mapPaymentTotals, mapPersonDetails and parsePaymentDate.
 * It then sets taxCreditsAccess from what was found. Amounts arrive as text and are cut down to
 * their numeric characters before becoming Money, and dates may arrive as numbers or ISO strings.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import java.util.Calendar
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

import uk.gov.ralvavo.ptcalc.domain.money.Money
import uk.gov.ralvavo.ptcalc.domain.user.SpecialCircumstanceAction
import uk.gov.ralvavo.ptcalc.domain.user.SpecialCircumstanceMessage
import uk.gov.ralvavo.ptcalc.domain.user.TaxCredit
import uk.gov.ralvavo.ptcalc.domain.user.TaxCreditPayment
import uk.gov.ralvavo.ptcalc.domain.user.TaxCreditPaymentTotal
import uk.gov.ralvavo.ptcalc.domain.user.TaxCreditPerson
import uk.gov.ralvavo.ptcalc.domain.user.TaxCreditReportActualProfit
import uk.gov.ralvavo.ptcalc.domain.user.User
import uk.gov.ralvavo.ptcalc.domain.user.User.TaxCreditsAccess
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.capitaliseName

open class TaxCreditsSummaryMapper {

    fun mapPersonDetails(dto: PersonalDetailsDto?): TaxCreditPerson? {
        if (dto == null) return null

        return TaxCreditPerson().apply {
            firstName = dto.forename?.capitaliseName()
            lastName = dto.surname?.capitaliseName()
            middleName = dto.otherForenames?.capitaliseName()
        }
    }

    /**
     * Current payments come from paymentSeq and pending ones from previousPaymentSeq. A null
     * sequence adds nothing, so the matching list keeps whatever TaxCredit() starts it with.
     */
    fun mapTaxCredit(dto: TaxCreditDto?): TaxCredit? {
        if (dto == null) return null

        return TaxCredit().apply {
            dto.paymentSeq?.forEach {
                payments.add(mapPayment(it, isPendingPayment = false))
            }
            dto.previousPaymentSeq?.forEach {
                pendingPayments.add(mapPayment(it, isPendingPayment = true))
            }
            // Lowercasing uses the device's default locale, so the resulting reference can differ
            // between locales.
            reference = dto.paymentFrequency?.lowercase(Locale.getDefault())
        }
    }

    /**
     * Amount text such as "£1,234.56" yields the matches "1" and "234.56", which join to
     * "1234.56". Text with no digits joins to an empty string, and toBigDecimalOrNull turns that
     * into a null amount.
     */
    fun mapPayment(dto: TaxCreditInformationDto, isPendingPayment: Boolean): TaxCreditPayment = TaxCreditPayment().apply {
        // Keep only the numeric parts of the amount text
        amount = dto.amount
            ?.let { """((?:\-)?(?:\d)*(?:\.)?(?:\d)*)""".toRegex().findAll(it).joinToString("") { match -> match.value } }
            ?.toBigDecimalOrNull()
            ?.let(::Money)

        // parsePaymentDate throws on a null or unsupported date, so one bad payment fails the
        // whole mapping.
        date = parsePaymentDate(dto.paymentDate)
        paid  = dto.oneOffPayment
        reversed = dto.earlyPayment
        label = dto.explanatoryText
    }

    /**
     * A null list returns null, not an empty list. mapSummaryToUser replaces that null with an
     * empty list.
     */
    fun mapPaymentTotals(paymentTotals: List<TotalsByDateDto>?): List<TaxCreditPaymentTotal>? =
        paymentTotals?.map { dto ->
            TaxCreditPaymentTotal(
                calendar = parsePaymentDate(dto.paymentDate),
                // Keep only the numeric parts of the amount text
                value = dto.amount
                    ?.let { """((?:\-)?(?:\d)*(?:\.)?(?:\d)*)""".toRegex().findAll(it).joinToString("") { match -> match.value } }
                    ?.toBigDecimalOrNull()
                    ?.let(::Money)
            )
        }

    /**
     * A null wrapper only sets NO_ACCESS and returns, leaving the existing summary fields
     * untouched.
     */
    fun mapSummaryToUser(wrapper: TaxCreditsSummaryWrapperDto?, user: User) {
        with(user) {
            if (wrapper == null) {
                taxCreditsAccess = TaxCreditsAccess.NO_ACCESS
                return
            }

            // The user's own summary object is changed in place rather than replaced.
            val summary = taxCreditsSummary

            // Without a payment summary, the tax credits, totals and messages keep their previous
            // values, while claimants are still mapped below.
            wrapper.taxCreditsSummary?.paymentSummary
                ?.let { paymentSummary ->
                    with(summary) {
                        childTaxCredit = mapTaxCredit(paymentSummary.childTaxCredit)
                        workingTaxCredit = mapTaxCredit(paymentSummary.workingTaxCredit)
                        currentPaymentTotals = mapPaymentTotals(paymentSummary.totalsByDate) ?: listOf()
                        previousPaymentTotals = mapPaymentTotals(paymentSummary.previousTotalsByDate) ?: listOf()

                        renewalInProgress = paymentSummary.paymentEnabled
                        val informationMessage = wrapper.taxCreditsSummary?.paymentSummary?.informationMessage
                        // A missing special circumstances code becomes "NONE" for the message.
                        val specialCircumstances = wrapper.taxCreditsSummary?.paymentSummary?.specialCircumstances ?: "NONE"
                        specialCircumstanceMessage =
                            informationMessage?.takeIf {
                                !it.title.isNullOrEmpty() && !it.message.isNullOrEmpty()
                            }?.let {
                                // For example, specialCircumstances "FTNAE" with preFtnaeDeadline
                                // true gives the caption "editChildrenChildcareFtnae". With
                                // preFtnaeDeadline null, the caption is null and no action is
                                // built. Any code other than "FTNAE", including null, uses
                                // linkName.
                                val messageLink = wrapper.taxCreditsSummary?.claimants?.messageLink
                                val link = messageLink?.link
                                val linkName = messageLink?.linkName
                                // FTNAE circumstances use a fixed caption depending on the deadline
                                val linkCaptionI18N = if (wrapper.taxCreditsSummary?.paymentSummary?.specialCircumstances != "FTNAE")
                                    linkName
                                else if (messageLink?.preFtnaeDeadline == true)
                                    "editChildrenChildcareFtnae"
                                else if (messageLink?.preFtnaeDeadline == false)
                                    "addChildrenChildcareFtnae"
                                else null
                                // An action needs a non-empty link and link name plus a caption,
                                // otherwise the message has no action.
                                val action =
                                    if (!link.isNullOrEmpty() && !linkName.isNullOrEmpty() && linkCaptionI18N != null)
                                        SpecialCircumstanceAction(link, linkName, action = linkCaptionI18N)
                                    else null

                                // The takeIf above lets this run only when title and message are
                                // non-empty, so the !! operators hold.
                                SpecialCircumstanceMessage(specialCircumstances, title = it.title!!, text = it.message!!, action = action)
                            }

                        renewalMessage = paymentSummary.specialCircumstances
                    }
                }

            val personalDetails = wrapper.taxCreditsSummary?.claimants?.personalDetails
            summary.claimant = mapPersonDetails(personalDetails)

            val partnerDetails = wrapper.taxCreditsSummary?.claimants?.partnerDetails
            summary.partner = mapPersonDetails(partnerDetails)

            val children = wrapper.taxCreditsSummary?.claimants?.children
            // Null entries in children are skipped, and only first and last names are copied for
            // each child.
            summary.persons = (children ?: emptyList()).fold(ArrayList<TaxCreditPerson>()) { list, child ->
                if (child != null) {
                    list += TaxCreditPerson().apply {
                        firstName = child.forename?.capitaliseName()
                        lastName = child.surname?.capitaliseName()
                    }
                }; list
            }

            // Access is granted if any of the two tax credits, the claimant or the partner is
            // non-null, or if at least one child was mapped. An all-null summary with no children
            // gives NO_ACCESS.
            taxCreditsAccess = if (
                listOf(summary.childTaxCredit, summary.workingTaxCredit, summary.claimant, summary.partner).all { it == null }.not() ||
                summary.persons.isNotEmpty()
            ) {
                TaxCreditsAccess.HAS_ACCESS
            } else {
                TaxCreditsAccess.NO_ACCESS
            }

            // A missing excluded flag counts as false.
            summary.hasUnreadMessage = wrapper.excluded ?: false

            // Stays null when the claimants carry no reportActualProfit section.
            summary.reportActualProfit = wrapper.taxCreditsSummary?.claimants?.reportActualProfit?.run {
                TaxCreditReportActualProfit(
                    uri = link,
                    userEndDate = endDate,
                    userMustReportIncome = userMustReportIncome,
                    partnerMustReportIncome = partnerMustReportIncome
                )
            }
        }
    }

    /**
     * Longs go straight to q, and Doubles are truncated with toLong first. Strings are parsed as
     * ISO date-times, shifted to UTC and returned as a UK-locale Calendar.
     */
    fun parsePaymentDate(payload: Any?): Calendar = when(payload) {
        is Long -> ISODateTimeFormat.q(payload)
        is String -> DateTime.parse(payload)
            .withZone(DateTimeZone.UTC)
            .toCalendar(Locale.UK)
        is Double -> ISODateTimeFormat.q(payload.toLong())
        else -> RuntimeException("Unparseable invalid payment date!").run {
            // Null and every other type end here.
            throw this
        }
    }
}
