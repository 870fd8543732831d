package uk.gov.ralvavo.ptcalc.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Helper to display a loading toast during background processing.
 *
 */
public abstract class LoadingToast extends AsyncTask<Integer, Integer, Integer>
{
	/** Alert to be displayed. */
	private Toast toast;

	/** Activity context. */
	private Activity activity;

	/** Run flag. */
	private volatile boolean run;

	/** Message to be displayed. */
	private String message;

	/** Layout ID to use. */
	private int layoutId;

	/**
	 * Constructor
	 * @param activity calling activity
	 * @param message message
	 */
	public LoadingToast(final Activity activity, final String message)
	{
		super();
		this.activity = activity;
		this.message = message;
	}

	/**
	 * Constructor
	 * @param activity calling activity
	 * @param messageId message id
	 */
	public LoadingToast(final Activity activity, final int messageId)
	{
		super();
		this.activity = activity;
		this.message = activity.getResources().getString(messageId);
	}

	/**
	 * Constructor
	 * @param activity calling activity
	 * @param message message
	 * @param layoutId layout id
	 */
	public LoadingToast(final Activity activity, final String message, final int layoutId)
	{
		super();
		this.activity = activity;
		this.message = message;
		this.layoutId = layoutId;
	}

	@SuppressLint("InflateParams")
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		// run must be true before the show loop starts, since that loop exits as soon as it reads
		// false.
		run = true;
		toast = new Toast(activity);
		final LayoutInflater inflater = activity.getLayoutInflater();
		final View layout;
		// A layout id of zero means no custom layout was given, so the default loading_toast
		// layout is used.
		if(layoutId != 0)
		{
			layout = inflater.inflate(layoutId, (ViewGroup) activity.findViewById(R.id.toast_layout_root));
		}
		else
		{
			layout = inflater.inflate(R.layout.loading_toast, (ViewGroup) activity.findViewById(R.id.toast_layout_root));
		}

		final TextView text = (TextView) layout.findViewById(R.id.loadingText);
		if(text != null)
		{
			if(message != null)
			{
				text.setText(message);
			}
			else
			{
				// Used when no message was given.
				text.setText("Loading");
			}
		}

		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		fireLongToast();
	}

	@Override
	protected abstract Integer doInBackground(Integer... params);

	@Override
	protected void onProgressUpdate(final Integer... values)
	{
		super.onProgressUpdate(values);
		// Reshows the toast on each progress update so it stays visible.
		toast.show();
	}

	@Override
	protected void onPostExecute(final Integer result)
	{
		super.onPostExecute(result);
		// Clearing run stops the background show loop at its next check.
		run = false;
		toast.cancel();
	}

	/**
	 * Fork out a thread for a long toast
	 */
	private void fireLongToast()
	{
		final Thread t = new Thread()
		{
			@Override
			public void run()
			{
				int count = 0;
				try
				{
					// A toast lasts only a few seconds, so it is reshown every 1850 ms, at most 15
					// times, about 28 seconds in total.
					while(run && count < 15)
					{
						toast.show();
						sleep(1850);
						count ++;
					}
				}
				catch(final Exception e)
				{
				}
			}
		};

		t.start();
	}
}
