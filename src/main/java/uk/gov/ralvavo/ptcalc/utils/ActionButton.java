package uk.gov.ralvavo.ptcalc.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import uk.gov.ralvavo.ptcalc.R;

/**
 * This is an ImageButton that can be added to an ActionBar.
 *
 */
public abstract class ActionButton extends ImageButton
{
	/** Application context. */
	private Context context;

	/**
	 * Constructor
	 * @param context context
	 */
	public ActionButton(final Context context)
	{
		super(context);
		this.context = context;
		setup(0, 0);
	}

	/**
	 * Constructor
	 * @param context context
	 * @param attr attr
	 */
	public ActionButton(final Context context, final AttributeSet attr)
	{
		super(context, attr);
		this.context = context;
		setup(0, 0);
	}

	/**
	 * Constructor
	 * @param context
	 * @param imageId
	 */
	public ActionButton(final Context context, final int imageId)
	{
		super(context);
		this.context = context;
		setup(imageId, 0);
	}

	/**
	 * Constructor
	 * @param context
	 * @param imageId image id
	 * @param clickedImageId image id when pressed
	 */
	public ActionButton(final Context context, final int imageId, final int clickedImageId)
	{
		super(context);
		this.context = context;
		setup(imageId, clickedImageId);
	}

	/**
	 * Set up the layout.
	 * @param imageId image id
	 * @param clickedImageId image id when pressed
	 */
	private void setup(final int imageId, final int clickedImageId)
	{
		// Zero means no image id, so the image is left as it is rather than looked up.
		if(imageId != 0)
		{
			setImage(imageId);
		}

		final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		layoutParams.setMargins(1, 1, 1, 1);
		setLayoutParams(layoutParams);
		setPadding(1, 1, 1, 1);
		setBackgroundDrawable(context.getResources().getDrawable(R.drawable.action_button));
		setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				clicked();
			}
		});

		// Swaps to the pressed image on ACTION_DOWN and back on ACTION_UP; zero ids skip each
		// swap.
		setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(final View v, final MotionEvent e)
			{
			    if (e.getAction()==MotionEvent.ACTION_DOWN)
			    {
			        if(clickedImageId != 0)
			        {
			        	setImage(clickedImageId);
			        }
			    }
			    else if (e.getAction()== MotionEvent.ACTION_UP || e.getAction()== MotionEvent.ACTION_CANCEL)
			    {
			    	if(imageId != 0)
			    	{
						setImage(imageId);
					}
			    }

				// Returning false leaves the touch unconsumed, so the click listener above still
				// fires clicked().
				return false;
			}
		});
	}


	/**
	 * Set the image to be shown on the button
	 * @param imageId resource id
	 */
	public void setImage(final int imageId)
	{
		final Drawable d = context.getResources().getDrawable(imageId);
		setImageDrawable(d);
	}

	/**
	 * Callback for button click.
	 */
	public abstract void clicked();
}
