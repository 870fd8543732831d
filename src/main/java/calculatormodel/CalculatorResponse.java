/*
 * Holds one calculation result: the country, a K-code flag, results for four pay periods and a
 * list of clarifications. It has value-based equals, hashCode and toString. Only the country is
 * checked for null. Any pay period or the list may be null, and equals and hashCode both treat
 * null as an ordinary value.
 */
package calculatormodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

import uk.gov.ralvavo.calculator.model.Country;
import uk.gov.ralvavo.calculator.model.PayPeriodResponse;

public final class CalculatorResponse {
    public final Country country;
    public final PayPeriodResponse fourWeekly;
    public final boolean isKCode;
    /**
     * Stores the constructor's ArrayList as given. equals compares it with the other list's
     * equals, so both the order and the contents of the elements count.
     */
    public final List listOfClarification;
    public final PayPeriodResponse monthly;
    public final PayPeriodResponse weekly;
    public final PayPeriodResponse yearly;

    public CalculatorResponse(Country country, boolean isKCode, PayPeriodResponse weekly, PayPeriodResponse fourWeekly,
            PayPeriodResponse monthly, PayPeriodResponse yearly, ArrayList listOfClarification) {
        // Rejects a null country when the object is built, which lets hashCode call
        // country.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(country, "country");
        this.country = country;
        this.isKCode = isKCode;
        this.weekly = weekly;
        this.fourWeekly = fourWeekly;
        this.monthly = monthly;
        this.yearly = yearly;
        this.listOfClarification = listOfClarification;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculatorResponse)) {
            return false;
        }
        CalculatorResponse calculatorResponse = (CalculatorResponse) other;
        // The country is compared by identity, not with equals.
        if (this.country != calculatorResponse.country) {
            return false;
        }
        if (this.isKCode != calculatorResponse.isKCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekly, calculatorResponse.weekly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fourWeekly, calculatorResponse.fourWeekly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthly, calculatorResponse.monthly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yearly, calculatorResponse.yearly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listOfClarification, calculatorResponse.listOfClarification)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Follows the usual multiply-by-31 chain: each step adds the next field's hash to the
        // running total and multiplies by 31. Objects.hashCode gives 0 for a null pay period, so
        // for example a null weekly leaves withWeekly equal to withKCode * 31.
        int hash = this.country.hashCode() * 31;
        int withKCode = BundleUtils.hashBoolean(this.isKCode, hash, 31);
        int withWeekly = (Objects.hashCode(this.weekly) + withKCode) * 31;
        int withFourWeekly = (Objects.hashCode(this.fourWeekly) + withWeekly) * 31;
        int withMonthly = (Objects.hashCode(this.monthly) + withFourWeekly) * 31;
        int withYearly = (Objects.hashCode(this.yearly) + withMonthly) * 31;
        return Objects.hashCode(this.listOfClarification) + withYearly;
    }

    public String toString() {
        return "CalculatorResponse(country=" + this.country + ", isKCode=" + this.isKCode + ", weekly=" + this.weekly
                + ", fourWeekly=" + this.fourWeekly + ", monthly=" + this.monthly + ", yearly=" + this.yearly
                + ", listOfClarification=" + this.listOfClarification + ")";
    }
}
