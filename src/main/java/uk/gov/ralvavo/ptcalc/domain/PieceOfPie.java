/*
 * Represents one labelled segment with a name, a percentage, personal and national amounts, a
 * colour and a description, plus shape and selection state (polygon, centre, selection angle,
 * selected flag) and an optional list of breakdowns. compareTo gives a descending order, so
 * sorting a list of these puts the largest segment first and falls back to personal amounts when
 * no percentages are positive.
 */
package uk.gov.ralvavo.ptcalc.domain;

import android.graphics.PointF;

import java.util.List;

import uk.gov.ralvavo.ptcalc.utils.Polygon;

public class PieceOfPie implements Comparable<PieceOfPie> // NOPMD
{
    private String name;
    private double percent;
    private double personalAmount;
    private double nationalAmount;
    private int colour;
    private Polygon poly;
    private boolean selected;
    /**
     * Set to -1 by the six-argument constructor; other values come only from the seven-argument
     * constructor or setIllustrationIndex.
     */
    private int illustrationIndex;
    private String description;
    /**
     * Null until setCentre is called; neither constructor sets it, nor poly, breakdowns or
     * tweetName.
     */
    private PointF centre;
    private List<Breakdown> breakdowns;
    private double selectionAngle;
    private String tweetName;

    public PieceOfPie(final String name, final double percent, final double personalAmount, final double nationalAmount,
            final int colour, final String description)
    {
        this.name = name;
        this.percent = percent;
        this.personalAmount = personalAmount;
        this.nationalAmount = nationalAmount;
        this.colour = colour;
        this.description = description;
        this.illustrationIndex = -1;
    }
    
    public PieceOfPie(final String name, final double percent, final double personalAmount, final double nationalAmount,
            final int colour, final String description, final int illustrationIndex)
    {
        this.name = name;
        this.percent = percent;
        this.personalAmount = personalAmount;
        this.nationalAmount = nationalAmount;
        this.colour = colour;
        this.description = description;
        this.illustrationIndex = illustrationIndex;
    }
    
    /**
     * Orders by percent descending when either side's percent is positive, else by personalAmount
     * descending; a null argument or equal keys give 0. For percents 20 (this) and 35 (another) it
     * returns 1, so another sorts first; with both percents 0 and amounts 5 (this) and 3 (another)
     * it returns -1, so this sorts first.
     */
    @Override
    public int compareTo(final PieceOfPie another)
    {
        int retVal = 0;
        if (another != null)
        {
            // The test covers either side, so a piece with percent 0 against one with 10 still
            // compares by percent and sorts after it, whatever their personal amounts are.
            if ((this.percent > 0) || (another.getPercent() > 0))
            {
                if (another.getPercent() > this.percent)
                {
                    retVal = 1;
                }
                else if (another.getPercent() < this.percent)
                {
                    retVal = -1;
                }
            }
            else if (another.getPersonalAmount() > this.personalAmount)
            {
                retVal = 1;
            }
            else if (another.getPersonalAmount() < this.personalAmount)
            {
                retVal = -1;
            }
        }
        
        return retVal;
    }

    /**
     * Returns the name itself, which is null if none was set.
     */
    @Override
    public String toString()
    {
        return this.getName();
    }
    
    public String getName()
    {
        return this.name;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public double getPercent()
    {
        return this.percent;
    }

    public void setPercent(final double percent)
    {
        this.percent = percent;
    }

    public double getPersonalAmount()
    {
        return this.personalAmount;
    }

    public void setPersonalAmount(final double amount)
    {
        this.personalAmount = amount;
    }

    public double getNationalAmount()
    {
        return this.nationalAmount;
    }

    public void setNationalAmount(final double nationalAmount)
    {
        this.nationalAmount = nationalAmount;
    }

    public int getColour()
    {
        return this.colour;
    }

    public void setColour(final int colour)
    {
        this.colour = colour;
    }

    public Polygon getPoly()
    {
        return this.poly;
    }

    public void setPoly(final Polygon poly)
    {
        this.poly = poly;
    }

    public boolean isSelected()
    {
        return this.selected;
    }

    public void setSelected(final boolean selected)
    {
        this.selected = selected;
    }
    
    public int getIllustrationIndex()
    {
        return this.illustrationIndex;
    }

    public void setIllustrationIndex(final int illustrationIndex)
    {
        this.illustrationIndex = illustrationIndex;
    }

    public String getDescription()
    {
        return this.description;
    }

    public void setDescription(final String description)
    {
        this.description = description;
    }

    public PointF getCentre()
    {
        return this.centre;
    }

    public void setCentre(final PointF centre)
    {
        this.centre = centre;
    }

    public double getSelectionAngle()
    {
        return this.selectionAngle;
    }

    public void setSelectionAngle(final double selectionAngle)
    {
        this.selectionAngle = selectionAngle;
    }

    /**
     * Returns the same list reference passed to setBreakdowns, or null if it was never set, so
     * changes made through it show in this object.
     */
    public List<Breakdown> getBreakdowns()
    {
        return this.breakdowns;
    }

    public void setBreakdowns(final List<Breakdown> breakdowns)
    {
        this.breakdowns = breakdowns;
    }

    public String getTweetName()
    {
        return this.tweetName;
    }

    public void setTweetName(final String tweetName)
    {
        this.tweetName = tweetName;
    }
}
