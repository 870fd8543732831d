/*
 * Adapts a list of PieceOfPie segments into rows showing each segment's colour swatch, name and
 * personal amount. Rows are built in getView, and amounts are formatted by the NumberFormat passed
 * to the constructor or, when that is null, by a dollar-billions default.
 */
package uk.gov.ralvavo.ptcalc.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.domain.PieceOfPie;

/**
 * Pie list view adapter.
 *
 */
public class PieListAdapter extends ArrayAdapter<PieceOfPie>
{
	/**
	 * The pattern gives two decimal places and at least one integer digit, so 0.5 formats as $0.50
	 * bn and 12.5 as $12.50 bn.
	 */
	private NumberFormat nf = new DecimalFormat("$#0.00 bn");
	/** Layout inflater. */
	private LayoutInflater inflater;

	/** List of pie segments. */
	private List<PieceOfPie> pieces;

	/** Set of views in this list, by position. */
	private SparseArray<View> viewMap;

	/**
	 * Constructor.
	 * @param context Activity context
	 * @param pieces list of pie segments
	 * @param nf number format
	 */
	public PieListAdapter(final Context context, final List<PieceOfPie> pieces, final NumberFormat nf)
	{
		super(context, R.layout.pie_list_item, pieces);
		this.inflater = LayoutInflater.from(context);
		this.pieces = pieces;
		viewMap = new SparseArray<View>();
		if(nf != null)
		{
			this.nf = nf;
		}

	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent)
	{
		// A view found in viewMap for this position is returned unchanged; otherwise a new row is
		// inflated and filled from the segment at the same index.
		View view = viewMap.get(position);
		if(view == null)
		{
			view = inflater.inflate(R.layout.pie_list_item, null);
			final PieceOfPie p = pieces.get(position);
			final ImageView pieColour = (ImageView) view.findViewById(R.id.pie_colour);
			pieColour.setBackgroundColor(p.getColour());
			final TextView name = (TextView) view.findViewById(R.id.name);
			name.setText(p.getName());
			final TextView amount = (TextView) view.findViewById(R.id.amount);
			amount.setText(nf.format(p.getPersonalAmount()));
		}

		return view;
	}

}
