/*
 * Holds one set of income-tax figures as plain mutable state: doubles for pay, amounts and rates,
 * several flags, a tax code, an error message and a tax year, with a getter and a setter for each
 * and no calculation of its own. Values are only ever stored by the setters, so fields read as 0,
 * false or null until set, and nothing here keeps related values such as totalTax and
 * uncappedTotalTax consistent with each other. Some getters route through roundDouble, which
 * returns its argument unchanged. The class is Serializable, so a filled-in instance can be saved
 * or passed on as a whole.
 */
package uk.gov.ralvavo.ptcalc.domain;

import java.io.Serializable;

public class IncomeTax implements Serializable
{
    /**
     * Declared explicitly so Java serialization does not derive an ID from the class shape; adding
     * fields keeps existing serialized data readable, but changing a field's type breaks reading
     * it.
     */
    private static final long serialVersionUID = -1918973209676097674L; // NOPMD
    private double totalPay;
    private double taxable;
    private double taxableYear;
    private double taxfree;
    private double taxfreeYear;
    private double lowerRate;
    private double basicRate;
    private double higherRate;
    private double additionalRate;
    private double totalTax;
    /**
     * Defaults to false; only setDataAvailable changes it, and nothing here sets it from the other
     * fields.
     */
    private boolean dataAvailable;
    
    private double marginalRate;
    private double nationalInsurance;
    
    /**
     * Stays null unless set, and setting it does not clear or change any other field.
     */
    private String errorMessage;

    private double rate1;
    private double rate2;
    private double rate3;
    private double rate4;
    
    private double atBasicRate;
    private double atHigherRate;
    private double atAdditionalRate;
    
    private String taxCode;
    /**
     * Changed through setTaxCapped alone; getTotalTax returns the stored totalTax whatever this
     * flag holds.
     */
    private boolean taxCapped;
    private double uncappedTotalTax;
    
    private boolean defaultTaxCode;
    
    /**
     * A free-form string; no format or range is checked when it is set.
     */
    private String taxYear;
    
    /**
     * Leaves every field at its Java default, so a new instance reports 0 amounts, false flags and
     * null strings.
     */
    public IncomeTax()
    {
        super();
    }

    /**
     * Returns its argument as given, so the getters that call it yield exactly the stored value,
     * e.g. after setTaxable(1234.567) getTaxable returns 1234.567.
     */
    private double roundDouble(final double value)
    {
        return value;
    }
    
    public double getTotalPay()
    {
        return totalPay;
    }

    /**
     * Stored as given, with no check on negative or NaN values; getTotalPay returns it directly
     * without roundDouble.
     */
    public void setTotalPay(final double totalPay)
    {
        this.totalPay = totalPay;
    }

    public double getTaxable()
    {
        return roundDouble(taxable);
    }
    
    public double getTaxableYear()
    {
        return roundDouble(taxableYear);
    }
    
    public void setTaxable(final double amt)
    {
        this.taxable = amt;
    }

    public void setTaxableYear(final double amt)
    {
        this.taxableYear = amt;
    }

    public double getTaxfree()
    {
        return roundDouble(taxfree);
    }

    public void setTaxfree(final double taxfree)
    {
        this.taxfree = taxfree;
    }

    /**
     * Returns the field directly rather than through roundDouble, which gives the same result
     * since roundDouble leaves values unchanged.
     */
    public double getTaxfreeYear()
    {
        return taxfreeYear;
    }

    public void setTaxfreeYear(final double taxfreeYear)
    {
        this.taxfreeYear = taxfreeYear;
    }

    public double getLowerRate()
    {
        return lowerRate;
    }

    public void setLowerRate(final double lowerRate)
    {
        this.lowerRate = lowerRate;
    }

    public double getBasicRate()
    {
        return roundDouble(basicRate);
    }

    public void setBasicRate(final double basicRate)
    {
        this.basicRate = basicRate;
    }

    public double getHigherRate()
    {
        return roundDouble(higherRate);
    }

    public void setHigherRate(final double higherRate)
    {
        this.higherRate = higherRate;
    }

    public double getAdditionalRate()
    {
        return roundDouble(additionalRate);
    }

    public void setAdditionalRate(final double additionalRate)
    {
        this.additionalRate = additionalRate;
    }

    public double getTotalTax()
    {
        return roundDouble(totalTax);
    }

    public void setTotalTax(final double totalTax)
    {
        this.totalTax = totalTax;
    }

    public boolean isDataAvailable()
    {
        return dataAvailable;
    }

    public void setDataAvailable(final boolean dataAvailable)
    {
        this.dataAvailable = dataAvailable;
    }

    /**
     * Returns the stored value; neither this nor getNationalInsurance is computed from the pay or
     * rate fields.
     */
    public double getMarginalRate()
    {
        return marginalRate;
    }

    public void setMarginalRate(final double marginalRate)
    {
        this.marginalRate = marginalRate;
    }

    public double getNationalInsurance()
    {
        return nationalInsurance;
    }

    public void setNationalInsurance(final double nationalInsurance)
    {
        this.nationalInsurance = nationalInsurance;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(final String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public double getRate1()
    {
        return rate1;
    }

    public void setRate1(final double rate1)
    {
        this.rate1 = rate1;
    }

    public double getRate2()
    {
        return rate2;
    }

    public void setRate2(final double rate2)
    {
        this.rate2 = rate2;
    }

    public double getRate3()
    {
        return rate3;
    }

    public void setRate3(final double rate3)
    {
        this.rate3 = rate3;
    }

    public double getRate4()
    {
        return rate4;
    }

    public void setRate4(final double rate4)
    {
        this.rate4 = rate4;
    }

    public double getAtBasicRate()
    {
        return atBasicRate;
    }

    public void setAtBasicRate(final double atBasicRate)
    {
        this.atBasicRate = atBasicRate;
    }

    public double getAtHigherRate()
    {
        return atHigherRate;
    }

    public void setAtHigherRate(final double atHigherRate)
    {
        this.atHigherRate = atHigherRate;
    }

    public double getAtAdditionalRate()
    {
        return atAdditionalRate;
    }

    public void setAtAdditionalRate(final double atAdditionalRate)
    {
        this.atAdditionalRate = atAdditionalRate;
    }

    public String getTaxCode()
    {
        return taxCode;
    }

    /**
     * Stored without parsing or validation; the separate defaultTaxCode flag is not updated here.
     */
    public void setTaxCode(final String taxCode)
    {
        this.taxCode = taxCode;
    }

    public boolean isTaxCapped()
    {
        return taxCapped;
    }

    public void setTaxCapped(final boolean taxCapped)
    {
        this.taxCapped = taxCapped;
    }

    public double getUncappedTotalTax()
    {
        return uncappedTotalTax;
    }

    public void setUncappedTotalTax(final double uncappedTotalTax)
    {
        this.uncappedTotalTax = uncappedTotalTax;
    }

    public boolean isDefaultTaxCode()
    {
        return defaultTaxCode;
    }

    public void setDefaultTaxCode(final boolean defaultTaxCode)
    {
        this.defaultTaxCode = defaultTaxCode;
    }

    public String getTaxYear()
    {
        return taxYear;
    }

    public void setTaxYear(final String taxYear)
    {
        this.taxYear = taxYear;
    }
}
