package uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Vertical divider indented by the activity horizontal margin.
 */
public class ListDividerItemDecoration extends DividerItemDecoration {
	public ListDividerItemDecoration(Context context) {
		super(context, LinearLayoutManager.VERTICAL);

		// The dimension resource is already in pixels, so it is used as is
		// without further scaling.
		padding = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
	}
}
