/*
 * Three double getters that EmployeeNIBand, EmployerNIBand and TaxBand each implement.
 */
package app.tax.band;

public interface Band {
    double getLower();

    double getPercentageAsDecimal();

    double getUpper();
}
