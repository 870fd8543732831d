/*
 * Shows government receipts as a pie chart with a matching list. onCreate loads pieces through
 * PieDataReader and sorts them. The same list goes to the PieView and to a list adapter whose copy
 * ends with a black total row that sums personal amounts. Tapping or long-pressing a row clears
 * the selection flag on every piece, marks the chosen one and redraws the pie, and a tap also
 * shows that piece's description. The help menu item opens a scrollable dialog with the receipts
 * footnote, where text matching the spending URL pattern becomes links.
 */
package uk.gov.ralvavo.ptcalc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.gov.ralvavo.ptcalc.domain.PieceOfPie;
import uk.gov.ralvavo.ptcalc.graphics.PieView;
import uk.gov.ralvavo.ptcalc.utils.PieDataReader;
import uk.gov.ralvavo.ptcalc.utils.PieListAdapter;

/** Receipts breakdown pie chart **/

public class ReceiptsPieActivity extends SherlockListActivity {

	/**
	 * Formats whole amounts with the currency symbol and a bn suffix; the list adapter and the pie
	 * legend share it.
	 */
	private NumberFormat nf = new DecimalFormat("\u00a3#0 bn");
	private static final String RECEIPTS = "receipts";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only tablets are locked to landscape; phones keep the default orientation.
		if (getResources().getBoolean(R.bool.isTablet)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);}
		setContentView(R.layout.pie_layout);

		final PieView view = (PieView) findViewById(R.id.pieView);

		final List<PieceOfPie> pieces = PieDataReader.getReceiptsPieData(this);
		// Sorting uses PieceOfPie's natural ordering and happens before the copy, so the list rows
		// and the pie share one order.
		Collections.sort(pieces);
		// copy the list and add the total
		float total = 0f;
		// The total sums personal amounts of the real pieces only; for example pieces of 10, 20
		// and 30 give a total row of 60.
		for (PieceOfPie p : pieces) {
			total += p.getPersonalAmount();
		}

		// The total row goes into a copy so the pie, drawn from pieces, never gets a slice for it.
		List<PieceOfPie> piecesWithTotal = new ArrayList<PieceOfPie>(pieces);
		PieceOfPie totalPie = new PieceOfPie(getString(R.string.total), 100,
				total, total, Color.BLACK, null);
		piecesWithTotal.add(totalPie);
		final PieListAdapter adapter = new PieListAdapter(this, piecesWithTotal,
				nf);
		this.getListView().setAdapter(adapter);
		this.getListView().setOnItemLongClickListener(
				new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> adapterView,
							View itemView, int pos, long id) {
						// Clears every real piece first so at most one of them stays marked before
						// the pie is redrawn.
						for (PieceOfPie p : pieces) {
							if (p != null) {
								p.setSelected(false);
							}
						}
						PieceOfPie p = adapter.getItem(pos);
						if (p != null) {
							p.setSelected(true);
						}
						view.invalidate();

						// Returning false reports the long click as not consumed.
						return false;
					}
				});
		this.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int pos,
					long id) {

				for (PieceOfPie p : pieces) {
					if (p != null) {
						p.setSelected(false);
					}
				}
				PieceOfPie p = adapter.getItem(pos);
				if (p != null) {
					p.setSelected(true);
					// Unlike a long press, a tap also asks the pie to show the chosen piece's
					// description.
					view.showDescription(p);
				}
				view.invalidate();
			}
		});

		// update the title
		String receipts = getString(R.string.gov_receipts);
		String title = receipts + " " + getString(R.string.current_tax_year);
		
		TextView titleTV = (TextView) findViewById(R.id.title);
		titleTV.setText(title);

		// set the number formats for the legend
		NumberFormat pf = new DecimalFormat("#0.0%");
		// pass the data to draw the pie
		view.update(pieces, null, nf, pf);

		// enable the action bar items
		ActionBar bar = getSupportActionBar();
		bar.setIcon(getResources().getDrawable(R.drawable.treasury_logo));
		bar.setDisplayShowTitleEnabled(false);
		bar.setDisplayHomeAsUpEnabled(true);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// result starts as true so both handled items report the selection as consumed; other
		// items go to the superclass.
		boolean result = true;
		switch (item.getItemId()) {

		case android.R.id.home:
			finish();
			break;
		case R.id.help:
			showFootnote();

			break;

		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	private List<PieceOfPie> parseData() {

		List<PieceOfPie> pieces = new ArrayList<PieceOfPie>();
		String locale = Locale.getDefault().getLanguage();

		String data = readData();

		try {
			JSONObject root;

			root = new JSONObject(data);

			double d = root.getInt("totalspend");

			JSONArray array = root.getJSONArray("items");

			for (int i = 0; i < array.length(); i++) {
				JSONObject json = array.getJSONObject(i);
				double percent = json.getDouble("percent");
				double amount = json.getDouble("amount");
				String colour = json.getString("colour");
				String name = json.getString("name");
				if (locale.equalsIgnoreCase("cy")) {
					name = json.getString("welshName");
				}
				PieceOfPie p = new PieceOfPie(name, percent / 100, amount,
						0, Color.parseColor(colour), null);
				pieces.add(p);

			}

		} catch (JSONException e) {
			e.printStackTrace();

		}
		return pieces;
	}

	/**
	 * Reads the data from the JSON asset file
	 * 
	 * @return the file contents, or an empty string if it can't be read
	 */
	private String readData() {

		BufferedReader in = null;
		try {

			in = new BufferedReader(new InputStreamReader(getAssets().open(
					RECEIPTS)));
			String line;
			StringBuilder buffer = new StringBuilder();

			while ((line = in.readLine()) != null) {
				buffer.append(line);
			}
			return buffer.toString();

		} catch (IOException e) {
		} finally {
			closeStream(in);
		}
		return "";

	}

	/**
	 * Closes the specified stream.
	 * 
	 * @param stream
	 *            The stream to close.
	 */
	private void closeStream(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				// Ignore
			}
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater infater = this.getSupportMenuInflater();
		infater.inflate(R.menu.help_menu, menu);
		// Adds the help item handled in onOptionsItemSelected; the superclass result decides
		// whether the menu is shown.
		return super.onCreateOptionsMenu(menu);
	}
	/**
	 * Builds the footnote dialog from the info_popup layout, rendering the HTML footnote string
	 * into a new TextView placed inside the layout's scroll view.
	 */
	private void showFootnote() {

		String footnoteStr = this.getText(R.string.receipts_footnote)
				.toString();
		final Spanned footnote = Html.fromHtml(footnoteStr);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);

		LayoutInflater inflater = getLayoutInflater();
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.info_popup, null);
		TextView tv = new TextView(this);
		tv.setText(footnote);
		tv.setTextColor(Color.WHITE);
		tv.setPadding(5, 5, 5, 5);
		tv.setBackgroundColor(Color.WHITE);
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources()
				.getDimension(R.dimen.text_size));
		tv.setLinkTextColor(getResources().getColor(R.color.hmrc_green));

		ScrollView sv = (ScrollView) layout.findViewById(R.id.popupText);
		sv.addView(tv);

		TextView title = (TextView) layout.findViewById(R.id.title);
		title.setText(this.getResources().getString(R.string.info));
	
		builder.setView(layout);
		

		String spendingUrl = getString(R.string.spending_url);
		// The spending URL string is compiled as a regular expression, and footnote text that
		// matches it becomes a link; with a null scheme the matched text itself is the link
		// target.
		final Pattern pattern = Pattern.compile(spendingUrl);
		Linkify.addLinks(tv, pattern, null);
		
		builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog d = builder.create();
		d.show();
		
	}

}
