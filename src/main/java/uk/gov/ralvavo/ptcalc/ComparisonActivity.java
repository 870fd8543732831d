/*
 * Shows a side-by-side income tax and NI comparison for the previous, current and next tax year,
 * each with its own editable gross pay and tax code. onCreate fills the three columns from the
 * launching intent's extras and from codes saved per year in shared preferences, then calls
 * update. update validates all three codes, parses the pay fields, and asks TaxCalculator for
 * yearly income tax and, unless the pay is a pension, NI. It then writes tax, NI and take-home pay
 * back to each column. Leaving a field or pressing GO or DONE reruns update, and getYearString
 * turns an offset from today into the tax year label used to key both preferences and
 * calculations.
 */
package uk.gov.ralvavo.ptcalc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

import uk.gov.ralvavo.ptcalc.domain.IncomeTax;
import uk.gov.ralvavo.ptcalc.domain.NI;
import uk.gov.ralvavo.ptcalc.domain.PayPeriod;
import uk.gov.ralvavo.ptcalc.domain.TaxCodeValidatorResponse;
import uk.gov.ralvavo.ptcalc.utils.TaxCalculator;
import uk.gov.ralvavo.ptcalc.utils.TaxCodeValidator;

public class ComparisonActivity extends SherlockActivity implements
		View.OnFocusChangeListener, TextView.OnEditorActionListener {

	// The pay fields are read back with Double.parseDouble, so the figures are written with a point on every device.
	private NumberFormat nf = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.UK));
	/**
	 * Tax code passed in the intent; it replaces the saved code only in the column whose year
	 * matches the passed tax year.
	 */
	private String taxcode;
	/**
	 * When true, NI is not calculated and default-constructed NI objects fill all three columns.
	 */
	private boolean isPension;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Phones are locked to portrait and tablets to landscape, using a boolean resource that
		// varies with device configuration.
		if (!getResources().getBoolean(R.bool.isTablet)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		
		setContentView(R.layout.comparison_layout);

		//keep the soft keyboard hidden when the screen opens
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// The same gross pay from the extras seeds all three columns, so the first comparison
		// shows one income across three years.
		Bundle b = getIntent().getExtras();
		String taxyear = b.getString("taxYear");
		taxcode = b.getString("taxcode");
		double grosspay = b.getDouble("grosspay");
		isPension = b.getBoolean("isPension");

		TextView gross1 = (TextView) findViewById(R.id.gross1);
		gross1.setText(nf.format(grosspay));
		gross1.setOnFocusChangeListener(this);
		gross1.setOnEditorActionListener(this);

		EditText gross2 = (EditText) findViewById(R.id.gross2);
		gross2.setText(nf.format(grosspay));
		gross2.setOnFocusChangeListener(this);
		gross2.setOnEditorActionListener(this);

		EditText gross3 = (EditText) findViewById(R.id.gross3);
		gross3.setText(nf.format(grosspay));
		gross3.setOnFocusChangeListener(this);
		gross3.setOnEditorActionListener(this);

		TextView taxCode1 = (TextView) findViewById(R.id.taxCode1);
		taxCode1.setOnFocusChangeListener(this);
		taxCode1.setOnEditorActionListener(this);

		EditText taxCode2 = (EditText) findViewById(R.id.taxCode2);
		taxCode2.setOnFocusChangeListener(this);
		taxCode2.setOnEditorActionListener(this);

		EditText taxCode3 = (EditText) findViewById(R.id.taxCode3);
		taxCode3.setOnFocusChangeListener(this);
		taxCode3.setOnEditorActionListener(this);

		ActionBar bar = getSupportActionBar();
		bar.setIcon(getResources().getDrawable(R.drawable.logo));
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowTitleEnabled(false);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		String year1 = getYearString(-1); // last year
		// Each column's code comes from preferences keyed by its tax year label plus "_taxCode",
		// and falls back to a fixed default when nothing is stored for that year.
		String tc1 = prefs.getString(year1 + "_taxCode", "944L");
		taxCode1.setText(tc1);

		String year2 = getYearString(0); // this year
		String tc2 = prefs.getString(year2 + "_taxCode", "944L");
		taxCode2.setText(tc2);

		String year3 = getYearString(1); // next year
		String tc3 = prefs.getString(year3 + "_taxCode", "944L");
		taxCode3.setText(tc3);

		// The intent's code overrides only the matching column; if taxYear matches none of the
		// three labels, every column keeps its stored code.
		if (taxcode != null && taxyear != null) {
			if (taxyear.equals(year1)) {
				taxCode1.setText(taxcode);
			}
			else if (taxyear.equals(year2)) {
				taxCode2.setText(taxcode);
			}
			else if (taxyear.equals(year3)) {
				taxCode3.setText(taxcode);
			}
		}
		// Runs once so the columns show results before any field is edited.
		update();
	}

	/**
	 * Recalculates all three columns from the current field contents. It is called on every focus
	 * loss and on GO or DONE, so it must stay side-effect-light and re-runnable. If any tax code
	 * fails validation, nothing is recalculated and only an error dialog is shown.
	 */
	private void update() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		TextView taxCode1 = (TextView) findViewById(R.id.taxCode1);
		EditText taxCode2 = (EditText) findViewById(R.id.taxCode2);
		EditText taxCode3 = (EditText) findViewById(R.id.taxCode3);

		// Codes are trimmed before validation and calculation, so spaces around a typed code are
		// accepted.
		String tc1 = taxCode1.getText().toString().trim();
		TaxCodeValidatorResponse response = TaxCodeValidator
				.validateTaxCode(this, tc1);
		boolean validTaxCode1 = response.isValid();

		String tc2 = taxCode2.getText().toString().trim();
		response = TaxCodeValidator
				.validateTaxCode(this, tc2);
		boolean validTaxCode2 = response.isValid();

		String tc3 = taxCode3.getText().toString().trim();
		response = TaxCodeValidator
				.validateTaxCode(this, tc3);
		boolean validTaxCode3 = response.isValid();

		// All three codes must pass; one invalid code blocks recalculation of every column and
		// leaves the previous figures on screen.
		if (validTaxCode1 && validTaxCode2 && validTaxCode3) {
			TextView gross1 = (TextView) findViewById(R.id.gross1);
			String gross1Str = gross1.getText().toString();
			double grosspay1 = getDouble(gross1Str);
			// getDouble also returns 0.0 for empty or unparseable text, so such input is replaced
			// with 0 in the field and treated as zero pay.
			if (grosspay1 == 0.0) {
				gross1.setText("0");

			} 

			EditText gross2 = (EditText) findViewById(R.id.gross2);
			String gross2Str = gross2.getText().toString();
			double grosspay2 = getDouble(gross2Str);
			if (grosspay2 == 0.0) {
				gross2.setText("0");

			} 
			
			EditText gross3 = (EditText) findViewById(R.id.gross3);
			String gross3Str = gross3.getText().toString();
			double grosspay3 = getDouble(gross3Str);
			if (grosspay3 == 0.0) {
				gross3.setText("0");
			} 
			
			// Each column is computed on a yearly basis for its own tax year label, so one
			// column's pay or code never affects another.
			IncomeTax it1 = TaxCalculator.calculateIncomeTax(getYearString(-1), grosspay1,
					PayPeriod.YEARLY, tc1, this);
			IncomeTax it2 = TaxCalculator.calculateIncomeTax(getYearString(0), grosspay2,
					PayPeriod.YEARLY, tc2, this);
			IncomeTax it3 = TaxCalculator.calculateIncomeTax(getYearString(1), grosspay3,
					PayPeriod.YEARLY, tc3, this);
			
			NI ni1, ni2, ni3;
			// For pensions calculateNI is skipped entirely and default-constructed NI objects
			// supply the NI amounts shown.
			if (isPension) {
				ni1 = new NI();
				ni2 = new NI();
				ni3 = new NI();
			}
			else {
				ni1 = TaxCalculator.calculateNI(getYearString(-1), grosspay1,
						PayPeriod.YEARLY, prefs, false);
				ni2 = TaxCalculator.calculateNI(getYearString(0), grosspay2,
						PayPeriod.YEARLY, prefs, false);
				ni3 = TaxCalculator.calculateNI(getYearString(1), grosspay3,
						PayPeriod.YEARLY, prefs, false);
			}
			// A column is filled only when the calculator reports data for that year; otherwise
			// the whole column is hidden, and nothing here sets it visible again, so it stays
			// hidden on later updates.
			if (it1.isDataAvailable()) {
				TextView year1tv = (TextView) findViewById(R.id.year1);
				year1tv.setText(it1.getTaxYear());
				// The code is written back as the calculator returns it, replacing what the user
				// typed.
				taxCode1.setText(it1.getTaxCode());
				
				TextView incometax1 = (TextView) findViewById(R.id.incometax1);
				incometax1.setText(nf.format(it1.getTotalTax()));
				TextView nitv1 = (TextView) findViewById(R.id.ni1);
				nitv1.setText(nf.format(ni1.getAmount()));
				TextView takehome1 = (TextView) findViewById(R.id.takehome1);
				// Take-home is gross minus tax minus NI; for example 20000 gross, 3500 tax and
				// 2000 NI shows 14500.00.
				takehome1.setText(nf.format(
						grosspay1 - it1.getTotalTax() - ni1.getAmount()));
			}
			else {
				//hide this column
				View v = findViewById(R.id.year1col);
				v.setVisibility(View.GONE);
			}
			if (it2.isDataAvailable()) {
				TextView year2tv = (TextView) findViewById(R.id.year2);
				year2tv.setText(it2.getTaxYear());
				taxCode2.setText(it2.getTaxCode());

				TextView incometax2 = (TextView) findViewById(R.id.incometax2);
				incometax2.setText(nf.format(it2.getTotalTax()));
				TextView nitv2 = (TextView) findViewById(R.id.ni2);
				nitv2.setText(nf.format(ni2.getAmount()));
				TextView takehome2 = (TextView) findViewById(R.id.takehome2);
				takehome2.setText(nf.format(
						grosspay2 - it2.getTotalTax() - ni2.getAmount()));
			}
			else {
				//hide this column
				View v = findViewById(R.id.year2col);
				v.setVisibility(View.GONE);
			}
			if (it3.isDataAvailable()) {
				TextView year3tv = (TextView) findViewById(R.id.year3);
				year3tv.setText(it3.getTaxYear());
				taxCode3.setText(it3.getTaxCode());

				TextView incometax3 = (TextView) findViewById(R.id.incometax3);
				incometax3.setText(nf.format(it3.getTotalTax()));
				TextView nitv3 = (TextView) findViewById(R.id.ni3);
				nitv3.setText(nf.format(ni3.getAmount()));
				TextView takehome3 = (TextView) findViewById(R.id.takehome3);
				takehome3.setText(nf.format(
						grosspay3 - it3.getTotalTax() - ni3.getAmount()));
			}
			else {
				//hide this column
				View v = findViewById(R.id.year3col);
				v.setVisibility(View.GONE);
			}

		} else {
			// at least one tax code is invalid
			showValidationError();

		}
	}

	/**
	 * Builds a cancellable dialog whose OK button only closes it; every update call that finds an
	 * invalid code shows a new one.
	 */
	private void showValidationError() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(getString(R.string.invalid_tax_code));
		builder.setCancelable(true);
		builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result;
		switch (item.getItemId()) {

		// respond to menu item selection
		case android.R.id.home:
			// The action bar home arrow, enabled in onCreate, just closes this screen.
			finish();
			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	/**
	 * Parses a pay figure and returns 0.0 instead of throwing for null, empty or malformed text,
	 * since any Exception is swallowed.
	 */
	private double getDouble(String text) {
		double result = 0.0;
		try {
			if (text.startsWith("\ufffd")) {
				text = text.substring(1); // drop the leading symbol
			}
			result = Double.parseDouble(text);
		} catch (Exception e) {
			// not a valid double
		}
		return result;
	}

	
	
	/**
	 * Converts an offset in years from today into a tax year label. Days before the sixth day of
	 * month 4 belong to the tax year that began in the previous calendar year. For example, with
	 * yearDiff -1 in month 2 of calendar year 2016, year becomes 2015 and then 2014, giving
	 * "2014-15".
	 */
	private String getYearString(int yearDiff) {
		//work out the tax year and return the correct string

		Calendar cal = Calendar.getInstance();

		int year = cal.get(Calendar.YEAR) + yearDiff;
		// Calendar.MONTH is zero-based, so adding 1 gives 1 to 12 for the comparisons below.
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DATE);

		if (month < 4) {
			// use previous tax year
			year--;
		}
		else if (month == 4 && day < 6) {
			// use previous tax year
			year--;
		}
		// The suffix is year minus 1999, so 2014 gives "2014-15"; it has two digits only for years
		// 2009 to 2098.
		String yearString = year + "-" + (year - 1999);

		return yearString;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Recalculates when a field loses focus, not when it gains it, so moving between fields
		// refreshes the columns.
		if (!hasFocus) {
			update();
		}

	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		InputMethodManager in = (InputMethodManager) getSystemService(
				INPUT_METHOD_SERVICE);
		// The keyboard is hidden for every editor action, but only GO and DONE trigger a
		// recalculation.
		in.hideSoftInputFromWindow(v.getApplicationWindowToken(), 
				InputMethodManager.HIDE_NOT_ALWAYS);
		if (actionId == EditorInfo.IME_ACTION_GO || 
				actionId == EditorInfo.IME_ACTION_DONE) {
			update();
		}
		// Every action is consumed, so the default handling for actions such as NEXT does not run.
		return true; //action handled
		
	}
	
	
}
