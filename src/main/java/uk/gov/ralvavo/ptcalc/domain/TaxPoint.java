/*
 * Extends PointF with a TaxType tag (INCOME_TAX or NATIONAL_INSURANCE), optional text and
 * description, and a settable touch rectangle; the constructors set the coordinates, the type and
 * as many of text and description as are given.
 */
package uk.gov.ralvavo.ptcalc.domain;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

public class TaxPoint extends PointF
{
    private TaxType type;
    private String text;
    private String description;
    private RectF touchTarget;

    /**
     * Leaves coordinates at 0 and type, text and description null.
     */
    public TaxPoint()
    {
    }

    /**
     * Takes the integer coordinates of the given Point as floats.
     */
    public TaxPoint(final Point p, final TaxType type)
    {
        super(p);
        this.type = type;
    }

    public TaxPoint(final float x, final float y, final TaxType type)
    {
        super(x, y);
        this.type = type;
    }

    public TaxPoint(final float x, final float y, final TaxType type, final String text)
    {
        super(x, y);
        this.type = type;
        this.text = text;
    }

    public TaxPoint(final float x, final float y, final TaxType type, final String text, final String description)
    {
        super(x, y);
        this.type = type;
        this.text = text;
        this.description = description;
    }

    public TaxType getTaxType()
    {
        return type;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * True only for a non-null description holding a non-whitespace character, so " " gives false.
     */
    public boolean hasDescription()
    {
        return description != null && description.trim().length() > 0;
    }

    public String getText()
    {
        return text;
    }

    public boolean hasText()
    {
        return text != null && text.trim().length() > 0;
    }

    public enum TaxType
    {
        INCOME_TAX, NATIONAL_INSURANCE
    }

    public RectF getTouchTarget()
    {
        return touchTarget;
    }

    public void setTouchTarget(final RectF touchTarget)
    {
        this.touchTarget = touchTarget;
    }

}
