package uk.gov.ralvavo.ptcalc.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.ptcalc.R;

/**
 * A LinearLayout that represents an Action bar. The bar holds ActionButtons,
 * separated from each other by a divider image.
 *
 */
public class ActionBar extends LinearLayout
{
	/** Application context. */
	private Context context;

	/** Layout for the action bar. */
	private LinearLayout actionLayout;

	/** Text to display in the action bar. */
	private TextView actionText;

	/** Number of buttons in the action bar. */
	private int buttonCount;

	/**
	 * Constructor. Sets up the action bar.
	 * @param context
	 */
	public ActionBar(final Context context)
	{
		// Both constructors share setup so the inflated layout is added once either way.
		super(context);
		setup(context);
	}

	/**
	 * Constructor. Sets up the action bar.
	 * @param context
	 * @param attrs
	 */
	public ActionBar(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		setup(context);
	}


	/**
	 * Initialise params, stage one. Should only ever be called from a constructor.
	 * @param context
	 */
	private void setup(final Context context)
	{
		this.context = context;
		buttonCount = 0;

		// The action_bar layout is inflated without a parent, so it is given MATCH_PARENT width
		// layout params before being added as this bar's only child.
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View root = inflater.inflate(R.layout.action_bar, null);
		actionLayout = (LinearLayout) root.findViewById(R.id.actionLayout);

		final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		root.setLayoutParams(layoutParams);
		addView(root);
	}

	/**
	 * Add a new action button to the bar.
	 * @param button button
	 */
	public void addActionButton(final ActionButton button)
	{
		// A separator goes before every button except the first, so n buttons get n - 1 dividers,
		// e.g. three buttons get two.
		if(buttonCount > 0) //Add a seperator
		{
			final ImageView line = new ImageView(context);
			line.setImageDrawable(context.getResources().getDrawable(R.drawable.seperator));
			line.setPadding(0, 0, 0, 0);
			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(1, 1, 1, 1);
			layoutParams.gravity = Gravity.CENTER_VERTICAL;
			line.setLayoutParams(layoutParams);
			actionLayout.addView(line);
		}
		actionLayout.addView(button);
		buttonCount ++;
	}

	/**
	 * Set the text for the action bar, if it has a text view.
	 * @param text text
	 */
	public void setText(final String text)
	{
		// actionText is never assigned here, so this stays a no-op unless it is set elsewhere.
		if(actionText != null)
		{
			actionText.setText(text);
		}
	}
}
