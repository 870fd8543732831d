/*
 * Shows take-home pay results for one pay amount, either per pay period or for the whole year, on
 * a tablet layout. onCreateView reads the pay, period, hours, tax year, tax code and pension flag
 * from the arguments. It then has calculateTax compute an IncomeTax and an NI result through
 * TaxCalculator, and lets saved state replace them. setupView writes every per-period and per-year
 * figure into the inflated ScrollView, hides rows based on stored preferences and wires up the
 * period spinner, whose choice sets mode and calls togglePeriod to show one of the two sets of
 * views. The fields incomeTax, niResult, periods, prefs, sv and mode are shared by these steps,
 * and togglePeriod relies on setupView having assigned prefs first.
 */
package uk.gov.ralvavo.ptcalc.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.domain.IncomeTax;
import uk.gov.ralvavo.ptcalc.domain.NI;
import uk.gov.ralvavo.ptcalc.domain.PayPeriod;
import uk.gov.ralvavo.ptcalc.utils.PopupUtils;
import uk.gov.ralvavo.ptcalc.utils.TaxCalculator;

/**
 * The simple calculator results page
 */
public class TabletSimpleCalcResultsFragment extends SherlockFragment {

	/**
	 * Pay amount from the arguments; setupView displays the total pay held by incomeTax instead,
	 * through a local variable of the same name.
	 */
	private double pay;
	/**
	 * Pay period name from the arguments, turned into a PayPeriod by PayPeriod.getPayPeriod in
	 * both onCreateView and calculateTax.
	 */
	private String periodStr;
	private PayPeriod period;
	/**
	 * Default shared preferences, holding per-tax-year settings read with keys built from the tax
	 * year string, such as year + "_basicRate".
	 */
	private SharedPreferences prefs;
	private String taxYear;
	private String taxCode;
	private boolean pension;
	/**
	 * Money format with exactly two decimals and no grouping, so 1234.5 shows as £1234.50.
	 */
	private NumberFormat nf = new DecimalFormat("£#0.00");
	/**
	 * Percentage format with no decimals; DecimalFormat multiplies by 100, so 0.2 shows as 20%.
	 */
	private NumberFormat pf = new DecimalFormat("#0%");
	/**
	 * Pay periods per year, used to scale each per-period amount up to a yearly one.
	 */
	private double periods;
	private IncomeTax incomeTax;
	private NI niResult;
	/**
	 * Root of the inflated layout; every view lookup goes through it, so showHideFields and
	 * showHideYearFields need it set first.
	 */
	private ScrollView sv;
	private double hours;
	/**
	 * The two mode values equal the spinner positions, because every adapter built in setupView
	 * lists the period label first and the year label second. This lets the listener assign the
	 * position straight to mode.
	 */
	private final int PERIOD = 0;
	private final int YEAR = 1;
	private int mode = PERIOD;

	/**
	 * A retained instance keeps these fields, including the computed results, across configuration
	 * changes instead of recreating the fragment.
	 */
	public TabletSimpleCalcResultsFragment() {
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with no parent; the ScrollView itself is the view returned to the host.
		sv = (ScrollView) inflater.inflate(R.layout.tablet_simple_calc_results,
				null);

		// The arguments are required, since every key below is read without a null check on the
		// bundle.
		Bundle extras = this.getArguments();

		pay = extras.getDouble("pay");
		periodStr = extras.getString("period");
		hours = extras.getDouble("hours");
		taxYear = extras.getString("taxYear");
		taxCode = extras.getString("taxCode");
		pension = extras.getBoolean("pension");

		// Runs before the restore below, so results saved in the bundle take precedence over the
		// fresh calculation.
		calculateTax();

		if (savedInstanceState != null) {
			// If reading the saved results fails, the freshly calculated ones stay and the error
			// is only logged.
			try {
				incomeTax = (IncomeTax) savedInstanceState
						.getSerializable("incomeTax");
				niResult = (NI) savedInstanceState.getSerializable("ni");
				periods = savedInstanceState.getDouble("periods");
			} catch (Exception e) {
				Log.e("PTCalc", e.getMessage());
			}
		}

		// Without both results the layout is returned unfilled; setInfo can fill it later once
		// results are supplied.
		if (incomeTax != null && niResult != null) {

			// get the period
			period = PayPeriod.getPayPeriod(getActivity(), periodStr);

			// An unknown period name closes the hosting activity rather than showing a partial
			// page.
			if (period == null) {
				// this is a logic problem
				getActivity().finish();
			} else {
				// Both sets of values start hidden. togglePeriod later reveals one set, either
				// from setupView for a yearly period or from the spinner listener otherwise.
				showHideFields(View.GONE);
				showHideYearFields(View.GONE);
				setupView();
			}

		}
		return sv;
	}

	/**
	 * Fills the page from incomeTax, niResult and periods, and requires sv, period, incomeTax and
	 * niResult to be set. It is called from onCreateView and again from setInfo once the view
	 * exists. Per-period views are filled only for non-yearly periods, while yearly views are
	 * always filled as the per-period amount times periods.
	 */
	private void setupView() {

		// Assigned before togglePeriod is first called below, because that method reads the band
		// rates from it.
		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		final double marginalIncomeTax = incomeTax.getMarginalRate();

		final double marginalNI = niResult.getMarginalRate();

		// Yearly pay needs no period choice, so the selector is hidden and the year view is
		// switched on here; no spinner adapter is set in this case.
		if (period.equals(PayPeriod.YEARLY)) {
			LinearLayout periodSection = (LinearLayout) sv
					.findViewById(R.id.periodSection);
			periodSection.setVisibility(View.GONE);
			mode = YEAR;
			togglePeriod(sv);
		}

		// These locals shadow the fields of the same names; pay here is the total pay from
		// incomeTax.
		final double pay = incomeTax.getTotalPay();
		final double taxFreeYear = incomeTax.getTaxfreeYear();
		final String year = incomeTax.getTaxYear();
		final double tax = incomeTax.getTotalTax();
		final double ni = niResult.getAmount();

		TextView taxYearTV = (TextView) sv.findViewById(R.id.taxYear);
		taxYearTV.setText(year);

		TextView taxCodeTV = (TextView) sv.findViewById(R.id.taxCode);
		taxCodeTV.setText(incomeTax.getTaxCode());

		TextView income2 = (TextView) sv.findViewById(R.id.income2);
		TextView income3 = (TextView) sv.findViewById(R.id.income3);
		TextView taxFree = (TextView) sv.findViewById(R.id.taxFree);
		TextView taxable = (TextView) sv.findViewById(R.id.taxable);
		TextView deductionsTV = (TextView) sv.findViewById(R.id.deductions);
		TextView deductionsTV2 = (TextView) sv.findViewById(R.id.deductions2);
		TextView netIncome2 = (TextView) sv.findViewById(R.id.netIncome2);
		TextView incomeTax2 = (TextView) sv.findViewById(R.id.incomeTax2);
		TextView niTV2 = (TextView) sv.findViewById(R.id.ni2);
		TextView niRate1 = (TextView) sv.findViewById(R.id.niRate1);
		TextView niRate2 = (TextView) sv.findViewById(R.id.niRate2);
		TextView employerNi = (TextView) sv.findViewById(R.id.employerNi);
		TextView basicRate = (TextView) sv.findViewById(R.id.basicRate);
		TextView higherRate = (TextView) sv.findViewById(R.id.higherRate);
		TextView additionalRate = (TextView) sv.findViewById(R.id.additionalRate);
		TextView summaryGrossPay = (TextView) sv.findViewById(R.id.summaryGrossPay);
		TextView summaryNetPay = (TextView) sv.findViewById(R.id.summaryNetPay);
		TextView summaryTax = (TextView) sv.findViewById(R.id.summaryTax);

		double taxableD = incomeTax.getTaxable();

		// Negative taxable pay, as when pay is below the tax-free amount, is shown as zero.
		if (taxableD < 0)
			taxableD = 0d;

		if (!PayPeriod.YEARLY.equals(period)) {
			income2.setText(nf.format(pay));
			income3.setText(nf.format(pay));
			taxable.setText(nf.format(taxableD));
			taxFree.setText(nf.format(incomeTax.getTaxfree()));
			deductionsTV.setText(nf.format(tax + ni));
			deductionsTV2.setText(nf.format(tax + ni));
			netIncome2.setText(nf.format(pay - tax - ni));
			incomeTax2.setText(nf.format(tax));
			niTV2.setText(nf.format(ni));
			basicRate.setText(nf.format(incomeTax.getBasicRate()));
			higherRate.setText(nf.format(incomeTax.getHigherRate()));
			additionalRate.setText(nf.format(incomeTax.getAdditionalRate()));
			// NI appears as amounts at two rates plus the employer's contribution, each as a
			// per-period figure.
			niRate1.setText(nf.format(niResult.getLowerRateAmount()));
			niRate2.setText(nf.format(niResult.getHigherRateAmount()));
			employerNi.setText(nf.format(niResult.getEmployerNI()));
			summaryGrossPay.setText(nf.format(pay));
			summaryNetPay.setText(nf.format(pay - tax - ni));
			summaryTax.setText(nf.format(tax + ni));

		} else {
			// For yearly pay the per-period values are left unset and hidden; the year values
			// below carry the figures.
			showHideFields(View.GONE);
		}

		// Year
		TextView incomeYear2 = (TextView) sv.findViewById(R.id.incomeYear2);
		// Year amounts are per-period amounts times periods; for example, a pay of 500 with
		// periods at 52 gives £26000.00.
		incomeYear2.setText(nf.format(periods * pay));

		TextView incomeYear3 = (TextView) sv.findViewById(R.id.incomeYear3);
		incomeYear3.setText(nf.format(periods * pay));

		TextView taxFreeYearTV = (TextView) sv.findViewById(R.id.taxFreeYear);
		// The yearly tax-free amount comes straight from incomeTax rather than being scaled by
		// periods.
		taxFreeYearTV.setText(nf.format(taxFreeYear));

		TextView deductionsYear2 = (TextView) sv
				.findViewById(R.id.deductionsYear2);
		deductionsYear2.setText(nf.format(periods * tax + periods * ni));

		TextView incomeTaxYear2 = (TextView) sv
				.findViewById(R.id.incomeTaxYear2);
		incomeTaxYear2.setText(nf.format(periods * tax));

		TextView niYear2 = (TextView) sv.findViewById(R.id.niYear2);
		niYear2.setText(nf.format(periods * ni));

		TextView taxableYear = (TextView) sv.findViewById(R.id.taxableYear);
		double taxableYearD = incomeTax.getTaxableYear();

		// Clamped to zero for the same reason as the per-period taxable pay.
		if (taxableYearD < 0)
			taxableYearD = 0d;

		taxableYear.setText(nf.format(taxableYearD));

		TextView deductionsYear = (TextView) sv
				.findViewById(R.id.deductionsYear);
		deductionsYear.setText(nf.format(periods * tax + periods * ni));

		TextView netIncomeYear2 = (TextView) sv
				.findViewById(R.id.netIncomeYear2);
		netIncomeYear2.setText(nf.format((pay - tax - ni) * periods));

		TextView basicRateYear = (TextView) sv
				.findViewById(R.id.basicRateYear);
		basicRateYear.setText(nf.format(incomeTax.getBasicRate() * periods));

		TextView higherRateYear = (TextView) sv
				.findViewById(R.id.higherRateYear);
		higherRateYear
				.setText(nf.format(incomeTax.getHigherRate() * periods));

		TextView additionalRateYear = (TextView) sv
				.findViewById(R.id.additionalRateYear);
		additionalRateYear.setText(nf.format(incomeTax.getAdditionalRate()
				* periods));

		TextView niRate1Year = (TextView) sv.findViewById(R.id.niRate1Year);
		niRate1Year.setText(nf.format(niResult.getLowerRateAmount() * periods));

		TextView niRate2Year = (TextView) sv.findViewById(R.id.niRate2Year);
		niRate2Year.setText(nf.format(niResult.getHigherRateAmount() * periods));

		TextView employerNiYear = (TextView) sv
				.findViewById(R.id.employerNiYear);
		employerNiYear.setText(nf.format(niResult.getEmployerNI() * periods));

		TextView summaryGrossPayYear = (TextView) sv
				.findViewById(R.id.summaryGrossPayYear);
		summaryGrossPayYear.setText( nf.format(periods * pay));

		TextView summaryNetPayYear = (TextView) sv
				.findViewById(R.id.summaryNetPayYear);
		summaryNetPayYear.setText(nf.format((pay - tax - ni) * periods));

		TextView summaryTaxYear = (TextView) sv.findViewById(R.id.summaryTaxYear);
		summaryTaxYear.setText(nf.format(periods * tax + periods * ni));

		// hide the lower rate row if the lower bandwidth for this year is zero
		double lowerBandwidth = prefs.getFloat(year + "_lowerBandwidth", 0);
		// Because the default is 0, the lower rate row stays hidden unless a non-zero bandwidth is
		// stored for this tax year.
		if (lowerBandwidth == 0) {
			LinearLayout lowerRateLayout = (LinearLayout) sv
					.findViewById(R.id.lowerRateRow);
			lowerRateLayout.setVisibility(View.GONE);
		}

		// hide the basic rate row if the higher bandwidth for this year is zero
		double higherBandwidth = prefs.getFloat(year + "_higherBandwidth",
				35000f);
		// Unlike the lower band, the default of 35000 keeps this row visible unless a zero is
		// stored for the year.
		if (higherBandwidth == 0) {
			LinearLayout basicRateLayout = (LinearLayout) sv
					.findViewById(R.id.basicRateRow);
			basicRateLayout.setVisibility(View.GONE);
		}

		// hide the higher rate row if the upper bandwidth for this year is zero
		double upperBandwidth = prefs.getFloat(year + "_upperBandwidth",
				150000f);
		// Likewise, the default of 150000 keeps the higher rate row visible unless a zero is
		// stored for the year.
		if (upperBandwidth == 0) {
			LinearLayout higherRateLayout = (LinearLayout) sv
					.findViewById(R.id.higherRateRow);
			higherRateLayout.setVisibility(View.GONE);
		}

		// hide the NI row for pension results
		if (niResult.isPension()) {
			LinearLayout niRow = (LinearLayout) sv.findViewById(R.id.niRow);
			niRow.setVisibility(View.GONE);
		}

		// Each adapter has two entries, the period label then the year label, matching PERIOD and
		// YEAR; yearly pay and any other period get no adapter.
		final Spinner periodSpinner = (Spinner) sv
				.findViewById(R.id.periodSpinner);
		
		if (period.equals(PayPeriod.WEEKLY)) {

			String[] options = { getString(R.string.week),
					getString(R.string.year), };
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					getActivity(), R.layout.spinner, options);
			periodSpinner.setAdapter(adapter);

		} else if (period.equals(PayPeriod.MONTHLY)) {

			String[] options = { getString(R.string.month),
					getString(R.string.year), };
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					getActivity(), R.layout.spinner, options);
			periodSpinner.setAdapter(adapter);

		} else if (period.equals(PayPeriod.FOUR_WEEKLY)) {

			String[] options = { getString(R.string.four_weeks),
					getString(R.string.year), };
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					getActivity(), R.layout.spinner, options);
			periodSpinner.setAdapter(adapter);

		}

		try {
			
			// Choosing an entry stores its position as the mode, then redraws the band texts and
			// swaps which set of values is visible.
			periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parentView,
						View selectedItemView, int position, long id) {
					
					mode = position;
					togglePeriod(sv);
					
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> parentView) {
					
				}
				
			});
			
		} catch (Exception e) {

			e.printStackTrace();

		}
		
		// adjust labels and show capped tax when a tax code is given
		if (incomeTax.getTaxCode() != null) {
			// When a tax code is present, the tax-free row is relabelled as a code adjustment.
			TextView taxFreeTitle = (TextView) sv
					.findViewById(R.id.tax_free_title);
			taxFreeTitle.setText(getString(R.string.kcode_adjustment));

			if (incomeTax.isTaxCapped()) {
				// When tax is capped, the capped row shows the capped total and the income tax
				// views are overwritten with the uncapped total, so both amounts appear.
				LinearLayout taxCappedRow = (LinearLayout) sv
						.findViewById(R.id.taxCappedRow);
				taxCappedRow.setVisibility(View.VISIBLE);

				TextView taxCapped = (TextView) sv.findViewById(R.id.taxCapped);
				taxCapped.setText(nf.format(incomeTax.getTotalTax()));

				TextView taxCappedYear = (TextView) sv
						.findViewById(R.id.taxCappedYear);
				taxCappedYear.setText(nf.format(incomeTax.getTotalTax()
						* periods));

				incomeTax2.setText(nf.format(incomeTax.getUncappedTotalTax()));
				incomeTaxYear2.setText(nf.format(incomeTax
						.getUncappedTotalTax() * periods));

			}
		}

		// average rate
		double averageTaxD = pay != 0 ? (tax + ni) / pay : 0d;
		// The average rate is total deductions over pay, and zero pay gives 0 to avoid dividing by
		// zero. For tax 150, NI 90 and pay 1000 the rate is 0.24, formatted as 24% and rounded to
		// the whole number 24 for the second placeholder.
		int averageTaxI = (int) roundDouble(averageTaxD * 100);
		TextView averageRate = (TextView) sv.findViewById(R.id.averageRate);
		String averageRateText = String.format(getString(R.string.average_info),
				pf.format(averageTaxD), averageTaxI);
		averageRate.setText(averageRateText);

		// marginal rate
		TextView marginalRate = (TextView) sv.findViewById(R.id.marginalRate);
		// The marginal rate shown is the sum of the income tax and NI marginal rates; for example,
		// 0.2 and 0.12 give 32%.
		String marginalRateText = String.format(
				getString(R.string.marginal_rate),
				pf.format(marginalIncomeTax + marginalNI));
		marginalRate.setText(marginalRateText);

		// Built once as a final local so the click listener below can show it in the popup.
		final String marginalInfoText = String.format(
				getString(R.string.marginal_info), pf.format(marginalIncomeTax),
				pf.format(marginalNI), pf.format(marginalIncomeTax + marginalNI));

		ImageButton marginalButton = (ImageButton) sv
				.findViewById(R.id.marginalButton);

		marginalButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is anchored to the summary page layout and titled with the marginal
				// string.
				PopupUtils.showInfoPopup(getActivity(),
						R.id.summaryPageLayout,
						getString(R.string.marginal), marginalInfoText);
			}
		});

	}

	/**
	 * Rounds to a whole number half up, so 24.5 becomes 25. Going through Double.toString makes
	 * the BigDecimal start from the shortest decimal form of the double rather than its exact
	 * binary value.
	 */
	private static double roundDouble(double d) {
		BigDecimal bd = new BigDecimal(Double.toString(d));
		bd = bd.setScale(0, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}

	/**
	 * Shows the year or the period views according to mode, and rebuilds the three band texts as
	 * HTML with the amount inside a coloured font span. Band amounts appear only when positive and
	 * are multiplied by periods in year mode. The rates come from prefs with defaults 0.2, 0.4 and
	 * 0.5, shown as 20%, 40% and 50%. A mode other than PERIOD or YEAR changes nothing.
	 */
	private void togglePeriod(View sv) {
		
		// The content description on the results label tells screen readers which set of figures
		// is shown.
		TextView resultsFor = (TextView) sv.findViewById(R.id.results_for);
		String at = getString(R.string.at);
		StringBuilder sb = new StringBuilder();
		String year = incomeTax.getTaxYear();
		double basicRateD = prefs.getFloat(year + "_basicRate", 0.2f);
		double higherRateD = prefs.getFloat(year + "_higherRate", 0.4f);
		double additionalRateD = prefs.getFloat(year + "_topRate", 0.5f);
		if (mode == YEAR) {

			resultsFor
					.setContentDescription(getString(R.string.show_results_for)
							+ " " + getString(R.string.year));

			showHideFields(View.GONE);
			showHideYearFields(View.VISIBLE);

			TextView basicRateText = (TextView) sv
					.findViewById(R.id.basicRateText);
			sb.append(getString(R.string.basicEarnings))
					.append(" <font color='#53682B'>");
			// With 1000 at the basic rate and periods at 12, this adds £12000.00; a zero amount is
			// left out, so the line reads only the label, "at" and the rate.
			if (incomeTax.getAtBasicRate() > 0)
				sb.append( nf.format(incomeTax.getAtBasicRate()
						* periods));
			sb.append(" ").append(at).append(" ")
					.append(pf.format(basicRateD)).append(" </font>");
			basicRateText.setText(Html.fromHtml(sb.toString()));

			TextView higherRateText = (TextView) sv
					.findViewById(R.id.higherRateText);
			// The builder is emptied before each reuse so each band text starts fresh.
			sb.delete(0, sb.length());
			sb.append(getString(R.string.higherEarnings))
					.append(" <font color='#53682B'>");
			if (incomeTax.getAtHigherRate() > 0)
				sb.append(nf.format(incomeTax.getAtHigherRate()
						* periods));
			sb.append(" ").append(at).append(" ")
					.append(pf.format(higherRateD)).append(" </font>");
			higherRateText.setText(Html.fromHtml(sb.toString()));

			TextView additionalRateText = (TextView) sv
					.findViewById(R.id.additionalRateText);
			sb.delete(0, sb.length());
			sb.append(getString(R.string.additionalEarnings))
					.append(" <font color='#53682B'>");
			if (incomeTax.getAtAdditionalRate() > 0)
				sb.append(nf.format(incomeTax.getAtAdditionalRate()
						* periods));
			sb.append(" ").append(at).append(" ")
					.append(pf.format(additionalRateD)).append(" </font>");
			additionalRateText.setText(Html.fromHtml(sb.toString()));

		} else if (mode == PERIOD) {

			resultsFor
					.setContentDescription(getString(R.string.show_results_for)
							+ " " + getString(R.string.period));

			// Year views are hidden before period views are shown, mirroring the order of the year
			// branch.
			showHideYearFields(View.GONE);
			showHideFields(View.VISIBLE);

			TextView basicRateText = (TextView) sv
					.findViewById(R.id.basicRateText);
			sb.append(getString(R.string.basicEarnings))
					.append(" <font color='#53682B'>");
			// Same text as in the year branch, but the band amount is shown unscaled.
			if (incomeTax.getAtBasicRate() > 0)
				sb.append(nf.format(incomeTax.getAtBasicRate()));
			sb.append(" ").append(at).append(" ")
					.append(pf.format(basicRateD)).append(" </font>");
			basicRateText.setText(Html.fromHtml(sb.toString()));

			TextView higherRateText = (TextView) sv
					.findViewById(R.id.higherRateText);
			sb.delete(0, sb.length());
			sb.append(getString(R.string.higherEarnings))
					.append(" <font color='#53682B'>");
			if (incomeTax.getAtHigherRate() > 0)
				sb.append(nf.format(incomeTax.getAtHigherRate()));
			sb.append(" ").append(at).append(" ")
					.append(pf.format(higherRateD)).append(" </font>");
			higherRateText.setText(Html.fromHtml(sb.toString()));

			TextView additionalRateText = (TextView) sv
					.findViewById(R.id.additionalRateText);
			sb.delete(0, sb.length());
			sb.append(getString(R.string.additionalEarnings))
					.append(" <font color='#53682B'>");
			if (incomeTax.getAtAdditionalRate() > 0)
				sb.append(nf.format(incomeTax.getAtAdditionalRate()));
			sb.append(" ").append(at).append(" ")
					.append(pf.format(additionalRateD)).append(" </font>");
			additionalRateText.setText(Html.fromHtml(sb.toString()));

		}
	}

	@SuppressWarnings("unused")
	private void setupTalkback(View v, PayPeriod period) {

		final double pay = incomeTax.getTotalPay();
		final double tax = incomeTax.getTotalTax();
		final double ni = niResult.getAmount();
		double taxableD = incomeTax.getTaxable();

		if (taxableD < 0)
			taxableD = 0d;

		double taxableYearD = pay * periods - incomeTax.getTaxfreeYear();

		if (taxableYearD < 0)
			taxableYearD = 0d;

		String periodStr = " per " + getString(period.getShortResId()) + ", ";

		String perYear = " per year.";

		boolean byHours = period.equals(PayPeriod.WEEKLY)
				|| period.equals(PayPeriod.MONTHLY);

		StringBuilder sb = new StringBuilder();

		LinearLayout incomeRow = (LinearLayout) v.findViewById(R.id.incomeRow);

		sb.append(getString(R.string.gross_pay)).append(". ");
		if (byHours)
			sb.append(nf.format(pay)).append(periodStr);
		sb.append(nf.format(periods * pay)).append(perYear);
		incomeRow.setContentDescription(sb.toString());

		LinearLayout incomeRow2 = (LinearLayout) v.findViewById(R.id.incomeRow2);
		incomeRow2.setContentDescription(sb.toString());

		sb.delete(0, sb.length());
		LinearLayout taxFreeRow = (LinearLayout) v.findViewById(R.id.taxFreeRow);
		sb.append(getString(R.string.tax_free)).append(". ");
		if (byHours)
			sb.append(nf.format(incomeTax.getTaxfree())).append(periodStr);
		sb.append(nf.format(incomeTax.getTaxfreeYear())).append(perYear);
		taxFreeRow.setContentDescription(sb.toString());

		sb.delete(0, sb.length());
		LinearLayout taxableRow = (LinearLayout) v.findViewById(R.id.taxableRow);
		sb.append(getString(R.string.taxable_pay)).append(". ");
		if (byHours)
			sb.append(nf.format(taxableD)).append(periodStr);
		sb.append(nf.format(taxableYearD)).append(perYear);
		taxableRow.setContentDescription(sb.toString());

		sb.delete(0, sb.length());
		LinearLayout lowerRateRow = (LinearLayout) v.findViewById(R.id.lowerRateRow);
		if (lowerRateRow.getVisibility() == View.VISIBLE) {
			TextView lowerRateText = (TextView) v.findViewById(R.id.lowerRateText);
			sb.append(lowerRateText.getText()).append(". ");
			if (byHours)
				sb.append(nf.format(incomeTax.getLowerRate()))
						.append(periodStr);
			sb.append(nf.format(incomeTax.getLowerRate() * periods)).append(
					perYear);

			lowerRateRow.setContentDescription(sb.toString());
		}

		sb.delete(0, sb.length());
		LinearLayout basicRateRow = (LinearLayout) v.findViewById(R.id.basicRateRow);
		if (basicRateRow.getVisibility() == View.VISIBLE) {
			TextView basicRateText = (TextView) v.findViewById(R.id.basicRateText);
			sb.append(basicRateText.getText()).append(". ");
			if (byHours)
				sb.append(nf.format(incomeTax.getBasicRate())).append(periodStr);
			sb.append(nf.format(incomeTax.getBasicRate() * periods)).append(
					perYear);

			basicRateRow.setContentDescription(sb.toString());
		}

		sb.delete(0, sb.length());
		LinearLayout higherRateRow = (LinearLayout) v
				.findViewById(R.id.higherRateRow);
		if (higherRateRow.getVisibility() == View.VISIBLE) {
			TextView higherRateText = (TextView) v.findViewById(R.id.higherRateText);
			sb.append(higherRateText.getText()).append(". ");
			if (byHours)
				sb.append(nf.format(incomeTax.getHigherRate()))
						.append(periodStr);
			sb.append(nf.format(incomeTax.getHigherRate() * periods)).append(
					perYear);

			higherRateRow.setContentDescription(sb.toString());
		}

		sb.delete(0, sb.length());
		LinearLayout additionalRateRow = (LinearLayout) v
				.findViewById(R.id.additionalRateRow);
		if (basicRateRow.getVisibility() == View.VISIBLE) {
			TextView additionalRateText = (TextView) v
					.findViewById(R.id.additionalRateText);
			sb.append(additionalRateText.getText()).append(". ");
			if (byHours)
				sb.append(nf.format(incomeTax.getAdditionalRate())).append(
						periodStr);
			sb.append(nf.format(incomeTax.getAdditionalRate() * periods))
					.append(perYear);

			additionalRateRow.setContentDescription(sb.toString());
		}

		sb.delete(0, sb.length());
		LinearLayout incomeTaxRow = (LinearLayout) v.findViewById(R.id.incomeTaxRow);
		sb.append(getString(R.string.income_tax)).append(". ");
		if (byHours)
			sb.append(nf.format(tax)).append(periodStr);
		sb.append(nf.format(tax * periods)).append(perYear);
		incomeTaxRow.setContentDescription(sb.toString());

		sb.delete(0, sb.length());
		LinearLayout niRow = (LinearLayout) v.findViewById(R.id.niRow);
		sb.append(getString(R.string.ni)).append(". ");
		if (byHours)
			sb.append(nf.format(ni)).append(periodStr);
		sb.append(nf.format(ni * periods)).append(perYear);
		niRow.setContentDescription(sb.toString());

		sb.delete(0, sb.length());
		LinearLayout deductionsRow = (LinearLayout) v
				.findViewById(R.id.deductionsRow);
		sb.append(getString(R.string.total_deductions)).append(". ");
		if (byHours)
			sb.append(nf.format(tax + ni)).append(periodStr);
		sb.append(nf.format((tax + ni) * periods)).append(perYear);
		deductionsRow.setContentDescription(sb.toString());

		LinearLayout deductionsRow2 = (LinearLayout) v
				.findViewById(R.id.deductionsRow2);
		deductionsRow2.setContentDescription(sb.toString());

		sb.delete(0, sb.length());
		LinearLayout netIncomeRow = (LinearLayout) v
				.findViewById(R.id.netIncomeRow);
		sb.append(getString(R.string.take_home_pay)).append(". ");
		if (byHours)
			sb.append(nf.format(pay - tax - ni)).append(periodStr);
		sb.append(nf.format((pay - tax - ni) * periods)).append(perYear);
		netIncomeRow.setContentDescription(sb.toString());

	}

	/**
	 * Lets the host supply precomputed results. If the view already exists, the page is rebuilt at
	 * once, which relies on period having been set by onCreateView. Before that, the values are
	 * only stored, and onCreateView then replaces them through calculateTax.
	 */
	public void setInfo(double periods, IncomeTax tax, NI ni) {
		this.periods = periods;
		this.incomeTax = tax;
		this.niResult = ni;

		if (sv != null)
			setupView();
	}

	@SuppressWarnings("unused")
	private String getYearString() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		if (month < 4 || (month == 4 && day < 6))
			year--;
		String yearString = year + "-" + (year - 1999);
		return yearString;
	}

	/**
	 * Saves the results under the keys that onCreateView restores, so a recreated fragment shows
	 * the same figures without relying only on recalculation.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putSerializable("incomeTax", incomeTax);
		outState.putSerializable("ni", niResult);
		outState.putDouble("periods", periods);

	}

	/**
	 * Resolves the period, sets periods from it and computes the income tax and NI results through
	 * TaxCalculator. periods is first set to 12, so an unknown period still leaves a usable count
	 * when false is returned; onCreateView does not use the returned value.
	 */
	private boolean calculateTax() {
		PayPeriod period = PayPeriod.getPayPeriod(getActivity(), periodStr);
		periods = 12;

		// if this ever happens a logic error has occurred
		if (period == null)
			return false;

		this.periods = period.getPeriodsPerYear();

		// calculate tax and NI

		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		// Income tax uses the tax code and the activity, while NI uses the shared preferences and
		// the pension flag, which is why prefs is assigned just before.
		incomeTax = TaxCalculator.calculateIncomeTax(taxYear, pay, period,
				taxCode, getActivity());
		niResult = TaxCalculator.calculateNI(taxYear, pay, period, prefs,
				pension);

		// check that we actually have tax data for this year
		if (!incomeTax.isDataAvailable()) {
			String sorry = getString(R.string.no_tax_data);
			String lookingInto = getString(R.string.check_update);

			return true;
		}

		return true;
	}

	/**
	 * Applies one visibility to every per-period value view, including the capped tax value. Its
	 * ids must match those filled in setupView, or a view would be left in the wrong state. Each
	 * lookup assumes sv has been inflated.
	 */
	private void showHideFields(int visibility) {

		TextView income2 = (TextView) sv.findViewById(R.id.income2);
		TextView income3 = (TextView) sv.findViewById(R.id.income3);
		TextView taxFree = (TextView) sv.findViewById(R.id.taxFree);
		TextView taxable = (TextView) sv.findViewById(R.id.taxable);
		TextView deductionsTV = (TextView) sv.findViewById(R.id.deductions);
		TextView deductionsTV2 = (TextView) sv.findViewById(R.id.deductions2);
		TextView netIncome2 = (TextView) sv.findViewById(R.id.netIncome2);
		TextView incomeTax2 = (TextView) sv.findViewById(R.id.incomeTax2);
		TextView niTV2 = (TextView) sv.findViewById(R.id.ni2);
		TextView niRate1 = (TextView) sv.findViewById(R.id.niRate1);
		TextView niRate2 = (TextView) sv.findViewById(R.id.niRate2);
		TextView employerNi = (TextView) sv.findViewById(R.id.employerNi);
		TextView basicRate = (TextView) sv.findViewById(R.id.basicRate);
		TextView higherRate = (TextView) sv.findViewById(R.id.higherRate);
		TextView additionalRate = (TextView) sv.findViewById(R.id.additionalRate);
		TextView taxCapped = (TextView) sv.findViewById(R.id.taxCapped);
		TextView summaryGrossPay = (TextView) sv.findViewById(R.id.summaryGrossPay);
		TextView summaryNetPay = (TextView) sv.findViewById(R.id.summaryNetPay);
		TextView summaryTax = (TextView) sv.findViewById(R.id.summaryTax);

		income2.setVisibility(visibility);
		taxable.setVisibility(visibility);
		taxFree.setVisibility(visibility);
		income3.setVisibility(visibility);
		deductionsTV.setVisibility(visibility);
		deductionsTV2.setVisibility(visibility);
		netIncome2.setVisibility(visibility);
		incomeTax2.setVisibility(visibility);
		niTV2.setVisibility(visibility);
		basicRate.setVisibility(visibility);
		higherRate.setVisibility(visibility);
		additionalRate.setVisibility(visibility);
		niRate1.setVisibility(visibility);
		niRate2.setVisibility(visibility);
		employerNi.setVisibility(visibility);
		taxCapped.setVisibility(visibility);
		summaryGrossPay.setVisibility(visibility);
		summaryNetPay.setVisibility(visibility);
		summaryTax.setVisibility(visibility);
	}

	/**
	 * Year counterpart of showHideFields; togglePeriod calls the two with opposite visibilities so
	 * that only one set shows at a time.
	 */
	private void showHideYearFields(int visibility) {

		TextView incomeYear2 = (TextView) sv.findViewById(R.id.incomeYear2);
		TextView incomeYear3 = (TextView) sv.findViewById(R.id.incomeYear3);
		TextView taxFreeYearTV = (TextView) sv.findViewById(R.id.taxFreeYear);
		TextView deductionsYear2 = (TextView) sv
				.findViewById(R.id.deductionsYear2);
		TextView incomeTaxYear2 = (TextView) sv
				.findViewById(R.id.incomeTaxYear2);
		TextView niYear2 = (TextView) sv.findViewById(R.id.niYear2);
		TextView taxableYear = (TextView) sv.findViewById(R.id.taxableYear);
		TextView deductionsYear = (TextView) sv.findViewById(R.id.deductionsYear);
		TextView netIncomeYear2 = (TextView) sv.findViewById(R.id.netIncomeYear2);
		TextView basicRateYear = (TextView) sv.findViewById(R.id.basicRateYear);
		TextView higherRateYear = (TextView) sv.findViewById(R.id.higherRateYear);
		TextView additionalRateYear = (TextView) sv
				.findViewById(R.id.additionalRateYear);
		TextView taxCappedYear = (TextView) sv.findViewById(R.id.taxCappedYear);
		TextView niRate1Year = (TextView) sv.findViewById(R.id.niRate1Year);
		TextView niRate2Year = (TextView) sv.findViewById(R.id.niRate2Year);
		TextView employerNiYear = (TextView) sv.findViewById(R.id.employerNiYear);
		TextView summaryGrossPayYear = (TextView) sv
				.findViewById(R.id.summaryGrossPayYear);
		TextView summaryNetPayYear = (TextView) sv
				.findViewById(R.id.summaryNetPayYear);
		TextView summaryTaxYear = (TextView) sv.findViewById(R.id.summaryTaxYear);

		incomeYear2.setVisibility(visibility);
		incomeYear3.setVisibility(visibility);
		taxFreeYearTV.setVisibility(visibility);
		deductionsYear2.setVisibility(visibility);
		incomeTaxYear2.setVisibility(visibility);
		niYear2.setVisibility(visibility);
		taxableYear.setVisibility(visibility);
		deductionsYear.setVisibility(visibility);
		netIncomeYear2.setVisibility(visibility);
		basicRateYear.setVisibility(visibility);
		higherRateYear.setVisibility(visibility);
		additionalRateYear.setVisibility(visibility);
		niRate1Year.setVisibility(visibility);
		niRate2Year.setVisibility(visibility);
		employerNiYear.setVisibility(visibility);
		taxCappedYear.setVisibility(visibility);
		summaryGrossPayYear.setVisibility(visibility);
		summaryNetPayYear.setVisibility(visibility);
		summaryTaxYear.setVisibility(visibility);

	}
}
