/*
 * Shows a heading and body text from the shared popup_window layout in one of three forms: a plain
 * Dialog, an AlertDialog wrapping the inflated layout, or a PopupWindow placed at a given view of
 * the activity. Each call builds a new popup and keeps no state between calls.
 */
package uk.gov.ralvavo.ptcalc.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import uk.gov.ralvavo.ptcalc.R;

public class PopupUtils {

	private PopupUtils() {

	}

	public static void showDialogPopup(Activity activity, String heading, String text) {
		final Dialog popup = new Dialog(activity);

		// The views are looked up on the dialog, so the content must be set before findViewById or
		// both lookups return null.
		popup.setContentView(R.layout.popup_window);

		// getDimension returns pixels already scaled for the screen, so the sizes pass
		// COMPLEX_UNIT_PX; the one-argument setTextSize would read the value as sp and scale it
		// again.
		float textSize = activity.getResources().getDimension(R.dimen.text_size);

		TextView popupHeading = (TextView) popup.findViewById(R.id.popupHeading);
		popupHeading.setText(heading);
		popupHeading.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		TextView popupText = (TextView) popup.findViewById(R.id.popupText);
		popupText.setText(text);
		popupText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		popup.show();
	}

	public static void showInfoPopup(Activity activity, int root, String heading, String text) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View popupView = inflater.inflate(R.layout.popup_window, null, false);

		float textSize = activity.getResources().getDimension(R.dimen.text_size);

		TextView popupHeading = (TextView) popupView.findViewById(R.id.popupHeading);
		popupHeading.setText(heading);
		popupHeading.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		TextView popupText = (TextView) popupView.findViewById(R.id.popupText);
		popupText.setText(text);
		popupText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		AlertDialog.Builder build = new AlertDialog.Builder(activity);
		build.setView(popupView);

		AlertDialog popup = build.create();
		popup.show();
	}

	public static void showHelpPopup(Activity activity, int root, String heading, String text) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View popupView = inflater.inflate(R.layout.popup_window, null, false);

		float textSize = activity.getResources().getDimension(R.dimen.text_size);

		TextView popupHeading = (TextView) popupView.findViewById(R.id.popupHeading);
		popupHeading.setText(heading);
		popupHeading.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		TextView popupText = (TextView) popupView.findViewById(R.id.popupText);
		popupText.setText(text);
		popupText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// The 100 by 100 size is only a start; width and height are reset below before showing.
		final PopupWindow popupWindow = new PopupWindow(popupView, 100, 100, true);

		popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.custom_border_yellow));

		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		Display display = activity.getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		// Leaves 40 px of the screen width unused, e.g. a 1080 px display gives a 1040 px popup.
		int widthPopup = width - 40;

		popupWindow.setWidth(widthPopup);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);

		// root must be the id of a view in the activity's current layout; if none matches,
		// layoutView is null and measure throws.
		View layoutView = activity.findViewById(root);

		int[] location = new int[2];

		layoutView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutView.getLocationOnScreen(location);

		// location[1] is the view's top edge on screen, used as the popup's offset from the top.
		popupWindow.showAtLocation(layoutView, Gravity.TOP, 0, location[1]);

		popupWindow.setTouchInterceptor(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Outside touches close the popup and are consumed; other touches return false so
				// normal handling, such as the click listener below, still runs.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});

		popupView.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				popupWindow.dismiss();
			}

		});
	}

}
