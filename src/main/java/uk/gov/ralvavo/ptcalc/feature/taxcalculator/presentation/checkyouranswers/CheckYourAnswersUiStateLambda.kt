/*
 * Turns the stored tax calculator answers into the Success state for the check-your-answers
 * screen, with one display value per answer row. Most rows simply format an answer, and unanswered
 * questions fall back to a not-provided label or null. Two rows are cross-checks: a monetary
 * pension is compared with the wage converted to a monthly figure, and the tax code is checked
 * against the Scottish tax answer.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import app.answers.AnswerValuesUiState
import app.answers.ErrorText
import app.answers.Success
import uk.gov.ralvavo.calculator.utils.taxcode.clarifyTaxCode
import uk.gov.ralvavo.calculator.utils.convertWageToYearly
import formatting.formatAsMoney
import formatting.formatAsMoneyContentDescription
import formatting.formatAsNumber
import formatting.roundAmount
import app.pension.PensionErrorWithAmount
import app.taxcalc.input.Hourly
import app.taxcalc.input.TaxCalculatorInputData
import app.taxcode.validateTaxCode
import app.text.Value
import calculatormodel.TaxCodeValidationResponse
import uk.gov.ralvavo.calculator.exception.InvalidTaxCodeException
import uk.gov.ralvavo.calculator.model.PayPeriod
import uk.gov.ralvavo.calculator.model.ValidationError
import uk.gov.ralvavo.calculator.model.pension.PensionMethod
import uk.gov.ralvavo.calculator.utils.clarification.Clarification
import uk.gov.ralvavo.calculator.utils.validation.PensionValidator
import uk.gov.ralvavo.ptcalc.common.R

class CheckYourAnswersUiStateLambda(private val viewModel: CheckYourAnswersViewModel) {
  suspend operator fun invoke(trigger: Boolean, input: TaxCalculatorInputData): Success {
    // An empty tax code is shown as absent, the same as null.
    val taxCodeInput: String?
    if (input.taxCode.isNullOrEmpty()) {
      taxCodeInput = null
    } else {
      taxCodeInput = input.taxCode
    }
    val wagesMonetaryAmount: Value =
        (if (input.wages.isEmpty()) 0.0 else input.wages.toDouble()).formatAsMoney(false).let { formattedWages ->
            Value(input.payPeriod.frequencyText, formattedWages)
                }
    // locale holds the weekly hours formatted as a number and is set only for hourly pay; every
    // other pay period leaves it null.
    val locale: String?
    if (input.payPeriod is Hourly) {
      locale = (input.payPeriod as Hourly).howManyHoursAWeek.formatAsNumber()
    } else {
      locale = null
    }
    val feeValue: Value
    val taxCodeStatus: Int
    if (input.isOverStatePensionAge) {
      taxCodeStatus = R.string.tax_calculator2_input_over_pension_age_row
    } else {
      taxCodeStatus = R.string.tax_calculator2_input_under_pension_age_row
    }
    // A null answer means the question was never answered, so it gets its own label instead of
    // defaulting to no.
    val scottishRateLabel: Int =
        when (input.userPaysScottishTax) {
          true -> R.string.general_yes
          false -> R.string.general_no
          else -> R.string.general_not_provided
        }
    val contribution = input.pensionContribution
    // A percentage is formatted as a plain number and a monthly amount as money; any other method
    // throws.
    if (contribution == null) {
      feeValue = Value(R.string.tax_calculator2_not_provided_label)
    } else
      feeValue = when (contribution.method) {
        PensionMethod.PERCENTAGE ->
          Value(R.string.tax_calculator2_percentage_per_month, contribution.contributionAmount.formatAsNumber())
        PensionMethod.MONTHLY_AMOUNT_IN_POUNDS ->
          Value(R.string.general_a_month, contribution.contributionAmount.formatAsMoney(false))
        else ->
            throw NoWhenBranchMatchedException()
        }


    // pensionMonetaryValue carries the weekly hours for hourly pay and is null otherwise.
    val pensionMonetaryValue: Double? = if (input.payPeriod is Hourly) {
                (input.payPeriod as Hourly).howManyHoursAWeek
              } else {
                null
              }
              val wagesMonetaryInput = if (input.wages.isEmpty()) 0.0 else input.wages.toDouble()
              val payPeriod = input.payPeriod.payPeriod
              val pension = input.pensionContribution
              // A monetary pension above the monthly wage is reported with the monthly wage as the amount to show
              val monthlyPensionOrError = if (pension != null && pension.method != PensionMethod.PERCENTAGE) {
                  // usePayPeriod is the wage per month: a monthly wage is used as entered, a
                  // yearly wage is divided by 12, and the other periods go through
                  // convertWageToYearly first. For example, a yearly wage of 24000 gives 2000.
                  val usePayPeriod = when (payPeriod) {
                    PayPeriod.HOURLY -> {
                      convertWageToYearly(wagesMonetaryInput, PayPeriod.HOURLY, pensionMonetaryValue).div(12.0)
                    }
                    PayPeriod.DAILY -> {
                      convertWageToYearly(wagesMonetaryInput, PayPeriod.DAILY, pensionMonetaryValue).div(12.0)
                    }
                    PayPeriod.WEEKLY -> {
                      convertWageToYearly(wagesMonetaryInput, PayPeriod.WEEKLY, null).div(12.0)
                    }
                    PayPeriod.FOUR_WEEKLY -> {
                      convertWageToYearly(wagesMonetaryInput, PayPeriod.FOUR_WEEKLY, null).div(12.0)
                    }
                    PayPeriod.MONTHLY -> {
                      wagesMonetaryInput
                    }
                    PayPeriod.YEARLY -> {
                      wagesMonetaryInput.div(12.0)
                    }
                  }
                  // Continuing the example, a pension of 2500 against 2000 yields an error
                  // carrying the rounded 2000, while an amount at or below the monthly wage yields
                  // null.
                  if (pension.contributionAmount > usePayPeriod) PensionErrorWithAmount(roundAmount(usePayPeriod))
                  else null
                } else {
                  null
                }

    // feeValue2 is built only when the check returned an ABOVE_WAGE error, and it pairs the
    // visible text with a spoken description of the same amount.
    val feeValue2: ErrorText?
    if (monthlyPensionOrError == null
      || monthlyPensionOrError.error != PensionValidator.PensionError.ABOVE_WAGE
    ) {
      feeValue2 = null
    } else {
      val updatedPensionValue: Value = Value(R.string.tax_calculator2_cya_updated_pension, monthlyPensionOrError.amountToShow.formatAsMoney(false))
      val contentDescriptionValue: Value = Value(
          R.string.tax_calculator_cya_updated_pension_content_description,
          monthlyPensionOrError.amountToShow.formatAsMoneyContentDescription()
      )
      feeValue2 = ErrorText(updatedPensionValue, contentDescriptionValue)
    }

    val incomeTaxLabelStringRes: Int?
    val taxCode = input.taxCode
    val userPaysScottishTax = input.userPaysScottishTax
    // Both the code and the Scottish answer are needed, otherwise the row gets no label; an empty
    // code is not null, so it is still checked.
    if (taxCode != null && userPaysScottishTax != null) {
      val taxCodeValidationResult: TaxCodeValidationResponse? =
          try {
            // Only the two clarifications where code and Scottish answer disagree produce a
            // response; every other clarification leaves the result null.
            val taxCodeClarification: Clarification? = taxCode.clarifyTaxCode(userPaysScottishTax)
            when (taxCodeClarification) {
                Clarification.SCOT_WITH_UK_CODE ->
              TaxCodeValidationResponse(
                  true,
                  ValidationError.ScottishCodeButOtherRate
              )
                Clarification.GB_WITH_SCOT_CODE ->
                TaxCodeValidationResponse(
                    true,
                    ValidationError.NonScottishCodeButScottishRate
                )
                else -> null
            }
          } catch (exception: InvalidTaxCodeException) {
            // A code that clarifyTaxCode rejects goes to validateTaxCode instead.
            validateTaxCode(taxCode)
          }

        val validationError: ValidationError? =
            if (taxCodeValidationResult == null) null else taxCodeValidationResult.errorType
        // Only the two Scottish mismatch errors map to a label; any other error type gives null.
        incomeTaxLabelStringRes =
            when (validationError) {
                ValidationError.ScottishCodeButOtherRate -> R.string.tax_calculator2_cya_scottish_tax_code
                ValidationError.NonScottishCodeButScottishRate -> R.string.tax_calculator2_cya_scottish_income_tax_yes
                else -> null
            }

    } else {
      incomeTaxLabelStringRes = null
    }

    val studentLoans = input.studentLoanPlans
              val studentLoan = studentLoans.studentLoan
    val hasPlan1 = studentLoan?.hasPlan1
              val hasPlan2 = studentLoan?.hasPlan2
              val hasPlan4 = studentLoan?.hasPlan4
    // Plans are tested in the order 1, 2, 4, so the first true one wins. None is shown only when
    // all three are explicitly false; any null without a true gives not provided.
    val studentLoanPlanLabel =
        if (hasPlan1 == true) {
            R.string.tax_calculator2_student_loan_plan1
        } else if (hasPlan2 == true) {
            R.string.tax_calculator2_student_loan_plan2
        } else if (hasPlan4 == true) {
            R.string.tax_calculator2_student_loan_plan4
        } else if (hasPlan1 == false && hasPlan2 == false && hasPlan4 == false) {
            R.string.tax_calculator2_none_label
        } else {
            R.string.general_not_provided
        }
    val studentLoanStatus = studentLoanPlanLabel
    val postgraduateLoanStatus =
        when (studentLoans.postgraduateLoan?.hasPostgraduateLoan) {
          true -> R.string.general_yes
          false -> R.string.general_no
          else -> R.string.general_not_provided
        }
        return  Success(
          AnswerValuesUiState(
            /* taxYear = */ wagesMonetaryAmount,
              /* howManyHoursAWeek = */ locale,
              /* overStatePensionAgeTitle = */ taxCodeStatus,
              /* taxCodeInput = */ taxCodeInput,
              /* scottishRateLabel = */ scottishRateLabel,
              /* scottishRateStatus = */ incomeTaxLabelStringRes,
              /* pensionMethod = */ feeValue,
              /* updatedPensionError = */ feeValue2,
              /* studentLoanStatus = */ studentLoanStatus,
              /* postgraduateLoanStatus = */ postgraduateLoanStatus
          ))
  }
}
