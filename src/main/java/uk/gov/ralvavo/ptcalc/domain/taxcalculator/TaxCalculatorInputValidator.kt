/*
 * Checks tax calculator form input, returning the string resource id of the first error found, or
 * null when the input passes. Salary and weekly hours are parsed as doubles, then checked for
 * range and at most two decimal places. Tax codes go through the calculator library's parser, and
 * on failure regex checks pick a more specific ValidationError.
 */
package uk.gov.ralvavo.ptcalc.domain.taxcalculator

import uk.gov.ralvavo.calculator.exception.InvalidTaxCodeException
import calculatormodel.TaxCodeValidationResponse
import uk.gov.ralvavo.calculator.model.ValidationError
import uk.gov.ralvavo.calculator.utils.taxcode.toTaxCode
import uk.gov.ralvavo.ptcalc.common.R

class TaxCalculatorInputValidator {
    fun validateSalary(salaryText: String): Int? {
        // Text that does not start with a digit, including empty or negative input, becomes 0.0
        // and so gets the below-minimum error. Text that starts with a digit but fails to parse,
        // such as 1,000, gets the not-valid error.
        val salary = if (salaryText.isNotEmpty() && salaryText[0].isDigit()) salaryText.toDoubleOrNull() else 0.0

        return when {
            salary == null -> {
                // invalid salary
                R.string.tax_calculator_input_gross_salary_error_not_valid
            }
            salary <= 0 -> {
                // salary not above zero
                R.string.tax_calculator_input_gross_salary_error_below_min_number
            }
            salary > 9999999.99 -> {
                // salary above the maximum
                R.string.tax_calculator_input_gross_salary_error_above_max_number
            }
            // Counts decimals from Double.toString, so 1234.5 leaves 5 and passes, while 10.123
            // leaves 123 and falls to the not-valid error.
            salary <= 9999999.99 && salary.toString().split(".").last().length <= 2 -> {
                null
            }
            else -> {
                R.string.tax_calculator_input_gross_salary_error_not_valid
            }
        }
    }

    fun validateWeeklyHours(weeklyHoursText: String): Int? {
        val weeklyHours = when {
            weeklyHoursText.isEmpty() -> {
                null
            }
            // A leading dot, as in .5, becomes 0.0 and so gets the below-minimum error.
            weeklyHoursText[0] == '.' -> {
                0.0
            }
            else -> {
                weeklyHoursText.toDoubleOrNull()
            }
        }

        return when {
            weeklyHours == null -> {
                // invalid weekly hours
                R.string.tax_calculator_input_hourly_pay_hours_per_week_error_not_valid
            }
            // Written as a negation so that NaN, which fails every comparison, also lands here.
            !(weeklyHours >= 1) -> {
                // fewer than one hour a week
                R.string.tax_calculator_input_hourly_pay_hours_per_week_error_below_min_number
            }
            weeklyHours > 168 -> {
                // more hours than a week has
                R.string.tax_calculator_input_hourly_pay_hours_per_week_error_above_max_number
            }
            weeklyHours >= 1 && weeklyHours <= 168 && weeklyHours.toString().split(".").last().length <= 2 -> {
                null
            }
            else -> {
                R.string.tax_calculator_input_hourly_pay_hours_per_week_error_not_valid
            }
        }
    }

    fun validateTaxCode(taxCodeInput: String): Int? {
        // An empty tax code counts as valid.
        if (taxCodeInput.isEmpty()) return null

        return try {
            taxCodeInput.toTaxCode()
            // takeIf drops a valid response so the method returns null. Every invalid response,
            // whatever its ValidationError, maps to the one format error id.
            TaxCodeValidationResponse(true)
        } catch (e: InvalidTaxCodeException) {
            // Enhance default lib error responses
            val taxCode = taxCodeInput.replace("[^\\d.]".toRegex(), "")
            val regex = "^[0-9]{1,4}".toRegex()
            // The whole digits-and-dots remainder must be one to four digits, so a rejected K12345
            // or 1257.5L gives WrongTaxCodeNumber.
            if (!regex.matches(taxCode)) {
                TaxCodeValidationResponse(false, ValidationError.WrongTaxCodeNumber)
            } else {
                // Removing the digit run and the letters after it leaves the prefix, so a rejected
                // XY1257L leaves XY.
                val taxCodePrefixSuffix = taxCodeInput.replace("([0-9])+([A-Z]?)+".toRegex(), "")
                val invalidPrefix = "[A-JL-RT-Z]{1,2}".toRegex()
                if (invalidPrefix.matches(taxCodePrefixSuffix)) {
                    TaxCodeValidationResponse(false, ValidationError.WrongTaxCodePrefix)
                } else {
                    // Removing leading letters and digits leaves the suffix, so a rejected 1257Z
                    // leaves Z, which the suffix pattern matches.
                    val taxCodePrefixSuffixOnly = taxCodeInput.replace("^([A-Z]?)+([0-9]?)+".toRegex(), "")
                    val invalidSuffix = "[A-KO-SU-Z]".toRegex()
                    if (invalidSuffix.matches(taxCodePrefixSuffixOnly)) {
                        TaxCodeValidationResponse(false, ValidationError.WrongTaxCodeSuffix)
                    } else {
                        TaxCodeValidationResponse(false, ValidationError.Other)
                    }
                }
            }
        }.takeIf { !it.isValid }?.let {
            // invalid tax code
            return R.string.tax_calculator_input_tax_code_format_error
        }
    }
}
