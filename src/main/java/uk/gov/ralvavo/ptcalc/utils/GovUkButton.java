/*
 * A Button whose background and vertical padding follow its touch and enabled state, so that
 * pressing it shows the selected background and moves the content down. The constructors size that
 * move from the screen height. onTouchEvent, setEnabled and onDraw all read and write the shared
 * padding fields and the clicked flag. After the first press or the first draw, setEnabled stops
 * resetting the paddings.
 */
package uk.gov.ralvavo.ptcalc.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.Button;

import uk.gov.ralvavo.ptcalc.R;

public class GovUkButton extends Button
{
	/**
	 * Base left, top and bottom padding in pixels; setEnabled can reset it to 6.
	 */
	int padding = 6;
	/**
	 * Pixels the content moves down while pressed, set by setVOffset.
	 */
	int vOffset = 2;

	private int paddingTop;
    private int paddingBottom;
    private int paddingRight;
	/**
	 * Set by the first draw or by a press; once true, setEnabled keeps the current paddings.
	 */
	private boolean clicked;
	private Drawable drawableTop;
    private Drawable drawableBottom;
    private Drawable drawableRight;
    private Drawable drawableLeft;

    public GovUkButton(final Context context)
	{
		super(context);

		setVOffset(context);
	}

    public GovUkButton(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		setVOffset(context);
	}

    public GovUkButton(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		setVOffset(context);
	}

    /**
     * Only an Activity context gives access to the display, so other contexts keep the offset of
     * 2. Below API 13 the height comes from the older getHeight call. A height of 1280 px is over
     * 1000, so vOffset becomes 4.
     */
    @SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void setVOffset(final Context context)
    {
    	if(context instanceof Activity)
    	{
        	final Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
       	 	int screenHeight;
       	 	if (Build.VERSION.SDK_INT < 13)
       	 	{
       	 		screenHeight = display.getHeight();
       	 	}
       	 	else
       	 	{
       	 		final Point size = new Point();
	       	 	display.getSize(size);
	       	 	screenHeight = size.y;
       	 	}
        	if(screenHeight > 1000)
        	{
        		vOffset = 4;
        	}
    	}
    }


    @SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(final MotionEvent event)
    {
       // The superclass handles the event first, so click handling is unchanged and its result is
       // returned as it is.
       final boolean value = super.onTouchEvent(event);

       // Check if enabled.
       if(isEnabled())
       {
       	// Set up for released
    	 	if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
       	{
            setBackgroundResource(R.drawable.gov_uk_button_normal);

       		paddingTop = padding;
       		paddingBottom = padding;
       	}
       	// Set up for selected
       	else if(event.getAction() == MotionEvent.ACTION_DOWN)
       	{
            setBackgroundResource(R.drawable.gov_uk_button_selected);
       		// With padding 6 and vOffset 2, top becomes 8 and bottom becomes 4: the vertical total
       		// stays at 12 while the content shifts down by 2 px.
       		paddingTop = padding + vOffset;
       		paddingBottom = padding - vOffset;
       		clicked = true;
       	}
       	// Events other than down, up and cancel reapply the current padding values unchanged.
       	setPadding(padding, paddingTop, paddingRight, paddingBottom);
       }
       else
       {
       	// Set up for disabled. No padding shift.
        setBackgroundResource(R.drawable.gov_uk_button_disabled);
       }

        return value;
    }


	@Override
	public void setEnabled(final boolean enabled)
    {
    	super.setEnabled(enabled);

    	// If we're re-enabling, make sure we don't have funny paddings on
    	if(!clicked)
    	{
    		paddingRight = getPaddingRight();
    		paddingTop = paddingBottom = padding = 6;
    	}

    	// Reset background image.
        if(enabled)
        {
            setBackgroundResource(R.drawable.gov_uk_button_normal);
        }
        else
        {
            setBackgroundResource(R.drawable.gov_uk_button_disabled);
        }

        setPadding(padding, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    protected void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);
        // On first draw the right drawable is moved left by the right padding; clicked also marks
        // that this was done, so later draws just reapply padding. Without a right drawable the
        // shift is skipped.
        if(!clicked)
        {
        	paddingRight = getPaddingRight();
			if(drawableRight != null)
			{
				final Rect r = drawableRight.getBounds();
				drawableRight.setBounds(r.left - paddingRight, r.top, r.right - paddingRight, r.bottom);
			}
			clicked = true;
        }
        else
        {
            setPadding(padding, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * Stores each non-null drawable so that onDraw can shift the right one. A null argument leaves
     * any earlier stored drawable in place, although the superclass still receives the null.
     */
    @Override
    public void setCompoundDrawables(final Drawable left, final Drawable top, final Drawable right, final Drawable bottom)
    {
    	if(left != null)
    	{
    		drawableLeft = left;
    	}
    	if(right != null)
    	{
    		drawableRight = right;
    	}
    	if(top != null)
    	{
    		drawableTop = top;
    	}
    	if(bottom != null)
    	{
    		drawableBottom = bottom;
    	}
    	super.setCompoundDrawables(left, top, right, bottom);
    }


}
