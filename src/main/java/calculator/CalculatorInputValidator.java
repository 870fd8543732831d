/*
 * Validates two calculator text fields and returns an AccessibleErrorMessage for each. A result
 * with a null message means the input is accepted. Each method first turns the text into a Double,
 * where null means unparseable, then checks it against fixed bounds. Only the salary check's
 * not-valid case fills in contentDescription. Every other error uses the mask constructor with 2,
 * keeping the message but no description, and every accepted value uses mask 3.
 */
package calculator;

import text.NumberParser;

import text.StringUtils;

import dates.DateUtils;

import checks.Preconditions;

import uk.gov.ralvavo.ptcalc.common.R;

public final class CalculatorInputValidator {
    
    /**
     * 时薪
     */
    public static AccessibleErrorMessage validateHoursPerWeek(String hoursPerWeek) {
        Double hours;
        // Empty text becomes null, so it is reported as not valid rather than below the minimum.
        if (hoursPerWeek.length() == 0) {
            hours = null;
        } else if (StringUtils.firstChar(hoursPerWeek) == '.') {
            hours = 0.0;
        } else {
            hours = NumberParser.parseDouble(hoursPerWeek);
        }
        
        if (hours == null) {
            return new AccessibleErrorMessage(Integer.valueOf(R.string.tax_calculator_input_hourly_pay_hours_per_week_error_not_valid), 2);
            
        } else if (DateUtils.isNaN(hours.doubleValue())) {
            return new AccessibleErrorMessage(null, 3);
            
        } else if (hours.doubleValue() < 1.0) {
            // The accepted range is 1.0 to 168.0, both inclusive. Input parsing to 0.5 lands here,
            // 168 passes, and 169 hits the maximum error.
            return new AccessibleErrorMessage(Integer.valueOf(R.string.tax_calculator_input_hourly_pay_hours_per_week_error_below_min_number), 2);
            
        } else {
            // 168.0 = 7*24  一周7天，一天24小时
            return hours.doubleValue() > 168.0 ? new AccessibleErrorMessage(Integer.valueOf(R.string.tax_calculator_input_hourly_pay_hours_per_week_error_above_max_number), 2) :
                    new AccessibleErrorMessage(null, 3);
        }
    }
    
    /**
     * 总收入
     */
    public static AccessibleErrorMessage validateGrossSalary(String grossAnnualSalary) {
        // Empty text, or text whose first character is not a digit (for example "-5" or "£10"),
        // becomes 0.0 instead of being parsed, so it fails the positive-value check below.
        Double salary = grossAnnualSalary.length() != 0 && Character.isDigit(StringUtils.firstChar(grossAnnualSalary)) ?
                NumberParser.parseDouble(grossAnnualSalary) : Double.valueOf(0.0);
        // Digit-led text that still fails to parse, such as "12abc" if the parser rejects it,
        // gives the not-valid message together with its content description.
        if (salary == null) {
            return new AccessibleErrorMessage(Integer.valueOf(R.string.tax_calculator_input_gross_salary_error_not_valid),
                    Integer.valueOf(R.string.tax_calculator_input_gross_salary_error_not_valid_content_description));
        } else if (Preconditions.isNaN(salary.doubleValue())) {
            // Values above zero and no greater than the salary limit give (null, null). Zero or
            // below gives the not-valid pair, and anything above the limit gives the
            // maximum-number message alone.
            return new AccessibleErrorMessage(null, 3);
        } else {
            // 9.99999999E06 = 9 999 999.99
            return salary.doubleValue() <= 0.0 ? new AccessibleErrorMessage(Integer.valueOf(R.string.tax_calculator_input_gross_salary_error_not_valid),
                    Integer.valueOf(R.string.tax_calculator_input_gross_salary_error_not_valid_content_description)) :
                    salary.doubleValue() > 9.99999999E06 ? new AccessibleErrorMessage(Integer.valueOf(R.string.tax_calculator_input_gross_salary_error_above_max_number), 2) :
                            new AccessibleErrorMessage(null, 3);
        }
    }
    
}
