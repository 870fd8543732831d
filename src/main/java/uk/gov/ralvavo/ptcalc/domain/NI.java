/*
 * Mutable bean for one NI result: six fields, each with a plain getter and setter that store and
 * return the value with no checks or rounding.
 */
package uk.gov.ralvavo.ptcalc.domain;

import java.io.Serializable;

/**
 * Holds the results of one National Insurance calculation for display. Every field is a plain
 * value set by TaxCalculator; a new instance (as used for pension income) reports zero NI.
 */
public class NI implements Serializable
{
    /**
     * Fixed explicitly, so adding methods doesn't change the identity Java checks when reading
     * back a serialized NI.
     */
    private static final long serialVersionUID = 1L;
    /**
     * No setter derives one field from another: amount isn't kept equal to lowerRateAmount plus
     * higherRateAmount, and employerNI is separate from both.
     */
    private double amount;
    private double lowerRateAmount;
    private double higherRateAmount;
    private double employerNI;
    private double marginalRate;
    private boolean pension;

    public NI()
    {
        super();
    }

    public double getAmount()
    {
        return amount;
    }

    public void setAmount(final double amount)
    {
        this.amount = amount;
    }

    public double getLowerRateAmount()
    {
        return lowerRateAmount;
    }

    public void setLowerRateAmount(final double lowerRateAmount)
    {
        this.lowerRateAmount = lowerRateAmount;
    }

    public double getHigherRateAmount()
    {
        return higherRateAmount;
    }

    public void setHigherRateAmount(final double higherRateAmount)
    {
        this.higherRateAmount = higherRateAmount;
    }

    public double getEmployerNI()
    {
        return employerNI;
    }

    public void setEmployerNI(final double employerNI)
    {
        this.employerNI = employerNI;
    }

    public double getMarginalRate()
    {
        return marginalRate;
    }

    public void setMarginalRate(final double marginalRate)
    {
        this.marginalRate = marginalRate;
    }

    public boolean isPension()
    {
        return pension;
    }

    /**
     * The flag is stored alone; setting it leaves every amount unchanged.
     */
    public void setPension(final boolean pension)
    {
        this.pension = pension;
    }
}
