/*
 * Adapts a list of Breakdown items into rows that show each item's name and its share of a
 * category tax. Each row's amount is the category tax multiplied by the item's value read as a
 * percentage. It is formatted by the NumberFormat given to the constructor, or by a pound-billions
 * default when that is null.
 */
package uk.gov.ralvavo.ptcalc.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.domain.Breakdown;

public class BreakdownListAdapter extends ArrayAdapter<Breakdown>
{
	/**
	 * Default format, used only when the constructor receives null; for example 50 formats as
	 * £50.00 bn.
	 */
	private NumberFormat nf = new DecimalFormat("£#0.00 bn");
	/** Layout inflater. */
	private LayoutInflater inflater;

	/** List of breakdown items. */
	private List<Breakdown> data;

	/** This category tax. */
	private double categoryTax;

	/** Set of views in this list, by position. */
	private SparseArray<View> viewMap;

	/**
	 * Constructor.
	 * @param context Activity context
	 * @param data data
	 * @param categoryTax category tax
	 * @param nf number format
	 */
	public BreakdownListAdapter(final Context context, final List<Breakdown> data, final double categoryTax, final NumberFormat nf)
	{
		super(context, R.layout.pie_list_item, data);
		this.inflater = LayoutInflater.from(context);
		this.data = data;
		this.categoryTax = categoryTax;
		viewMap = new SparseArray<View>();
		if(nf != null)
		{
			this.nf = nf;
		}
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent)
	{
		// A view found in viewMap for this position is returned unchanged; otherwise a fresh row
		// is inflated and filled.
		View view = viewMap.get(position);
		if(view == null)
		{
			view = inflater.inflate(R.layout.pie_list_item, null);
			final Breakdown item = data.get(position);
			final TextView name = (TextView) view.findViewById(R.id.name);
			name.setText(item.getName());
			final TextView amount = (TextView) view.findViewById(R.id.amount);
			// The item value is a percentage of the category total: categoryTax 200 and value 25
			// give 200 * 25 / 100 = 50.
			final double amt = categoryTax * item.getValue() / 100d;
			amount.setText(nf.format(amt));
		}

		return view;
	}
}
