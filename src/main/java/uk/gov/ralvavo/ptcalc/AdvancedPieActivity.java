package uk.gov.ralvavo.ptcalc;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;

import uk.gov.ralvavo.ptcalc.domain.PieceOfPie;
import uk.gov.ralvavo.ptcalc.graphics.PieView;
import uk.gov.ralvavo.ptcalc.interfaces.PieListener;
import uk.gov.ralvavo.ptcalc.utils.BreakdownListAdapter;
import uk.gov.ralvavo.ptcalc.utils.PieDataReader;
import uk.gov.ralvavo.ptcalc.utils.PieListAdapter;

/** Spending breakdown pie chart: where the user's tax and NI for the year goes **/

public class AdvancedPieActivity extends SherlockListActivity implements PieListener {

	private NumberFormat nf = new DecimalFormat("\u00a3#0.00");

	private List<PieceOfPie> pieces;
	private PieListAdapter adapter;
	private PieView view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getResources().getBoolean(R.bool.isTablet)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);}
		setContentView(R.layout.pie_layout);

		// The callers pass the yearly tax and NI total, and the tax year it was worked out for.
		Bundle b = getIntent().getExtras();
		double totalTax = b.getDouble("totalTax");
		String taxYear = b.getString("taxYear");

		view = (PieView) findViewById(R.id.pieView);

		// Each piece's personal amount is its share of totalTax.
		pieces = PieDataReader.getSpendingPieData(this, totalTax);
		Collections.sort(pieces);
		adapter = new PieListAdapter(this, pieces, nf);
		this.getListView().setAdapter(adapter);
		this.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int pos,
					long id) {
				Object item = adapterView.getItemAtPosition(pos);
				if (item instanceof PieceOfPie) {
					segmentSelected((PieceOfPie) item);
				}
			}
		});

		// update the title
		String title = getString(R.string.your_tax_spending) + " " + taxYear;
		TextView titleTV = (TextView) findViewById(R.id.title);
		titleTV.setText(title);

		// set the number formats for the legend
		NumberFormat pf = new DecimalFormat("#0.0%");
		// pass the data to draw the pie; taps on a segment come back to segmentSelected
		view.update(pieces, this, nf, pf);

		// enable the action bar items
		ActionBar bar = getSupportActionBar();
		bar.setIcon(getResources().getDrawable(R.drawable.treasury_logo));
		bar.setDisplayShowTitleEnabled(false);
		bar.setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Selects the piece on the pie and shows its description. A piece with a breakdown has its
	 * items listed, each as its share of the piece's amount; any other piece brings back the list
	 * of all pieces.
	 */
	@Override
	public void segmentSelected(final PieceOfPie piece) {
		for (PieceOfPie p : pieces) {
			if (p != null) {
				p.setSelected(false);
			}
		}
		piece.setSelected(true);
		view.showDescription(piece);

		if (piece.getBreakdowns() != null) {
			this.getListView().setAdapter(new BreakdownListAdapter(this,
					piece.getBreakdowns(), piece.getPersonalAmount(), nf));
		} else if (this.getListView().getAdapter() != adapter) {
			this.getListView().setAdapter(adapter);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;
		switch (item.getItemId()) {

		case android.R.id.home:
			finish();
			break;

		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

}
