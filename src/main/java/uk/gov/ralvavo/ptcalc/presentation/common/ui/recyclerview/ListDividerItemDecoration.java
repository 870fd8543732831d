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

		// The dimension resource is already in pixels and is scaled again as dp, so on a density 2
		// screen 16px becomes 32px.
		padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, context.getResources().getDimension(R.dimen.activity_horizontal_margin), context.getResources().getDisplayMetrics());
	}
}
