package uk.gov.ralvavo.ptcalc.domain;

/**
 * One named item in the breakdown of a spending category: its value is that item's percentage
 * share of the category, and percent is the category's share of all spending.
 */
public class Breakdown
{
    private String name;
    private double value;
    private double percent;

    public Breakdown(final String name, final double value, final double percent)
    {
        this.name = name;
        this.value = value;
        this.percent = percent;
    }

    public String getName()
    {
        return this.name;
    }

    public double getValue()
    {
        return this.value;
    }
}
