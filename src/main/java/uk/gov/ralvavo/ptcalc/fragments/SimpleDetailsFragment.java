/*
 * Shows a pay breakdown (gross, tax-free, taxable, tax by band, NI, deductions and take-home) for
 * one pay period and for a whole year, where yearly figures are mostly the per-period amounts
 * multiplied by `periods`. `setInfo` supplies `periods`, an `IncomeTax` and an `NI` result. If the
 * view already exists it fills it at once through `setupView`; otherwise `onCreateView` fills it
 * once both results are present, either from retained fields or from the saved bundle. `setupView`
 * writes both the period and the year columns, hides rows according to per-tax-year preferences
 * and wires a spinner whose choice sets `mode` and calls `togglePeriod` so only one set of columns
 * shows. `onSaveInstanceState` stores the three inputs so they can be restored later.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.domain.IncomeTax;
import uk.gov.ralvavo.ptcalc.domain.NI;
import uk.gov.ralvavo.ptcalc.domain.PayPeriod;

/**
 * State shared by all methods: `period` comes from the activity intent,
 * `incomeTax`/`niResult`/`periods` come from `setInfo` or saved state, and `prefs` is only set
 * inside `setupView`, so `togglePeriod` must not run before `setupView` has started.
 */
public class SimpleDetailsFragment extends SherlockFragment {
	
	private PayPeriod period;
	/**
	 * Currency pattern with a pound sign, no grouping and two decimals, e.g. 1234.5 formats as
	 * "£1234.50" and 24000 as "£24000.00".
	 */
	private NumberFormat nf = new DecimalFormat("\u00a3#0.00");
	/**
	 * Percent pattern with no decimals; the preference rate 0.20 formats as "20%".
	 */
	private NumberFormat pf = new DecimalFormat("#0%");
	/**
	 * Multiplier from per-period to yearly amounts; with periods 12 and pay 2000 the yearly income
	 * shown is 24000.
	 */
	private double periods;
	private SharedPreferences prefs;
	/**
	 * PERIOD and YEAR double as spinner positions: index 0 holds the period label and index 1
	 * holds the year label, so the listener assigns the position straight to `mode`.
	 */
	private final int PERIOD = 0;
	private final int YEAR = 1;
	private ScrollView sv;

	/**
	 * Starts in per-period view; `setupView` switches to YEAR for yearly pay, and the spinner can
	 * switch it back and forth.
	 */
	private int mode = PERIOD;
	/**
	 * Null until `setInfo` or a restored bundle provides it; `onCreateView` skips filling the view
	 * while either result is null.
	 */
	private IncomeTax incomeTax;
	private NI niResult;
	
   public SimpleDetailsFragment(){
	   // Keeps this fragment object, and so its fields, when the activity is recreated;
	   // `onCreateView` then runs again against the retained results.
	   setRetainInstance(true);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
           Bundle savedInstanceState){

	   // Kept in a field so `setInfo` can tell whether the view exists and needs refilling now.
	   sv = (ScrollView) inflater.inflate(R.layout.simple_results_details, null);

	   //restore the state
	   if (savedInstanceState != null) {
		   // Bundle values replace any retained fields; a failed cast or read is only logged,
		   // leaving the fields as they were.
		   try {
			   incomeTax = (IncomeTax) savedInstanceState.getSerializable("incomeTax");
			   niResult = (NI) savedInstanceState.getSerializable("ni");
			   periods = savedInstanceState.getDouble("periods");
		   } catch (Exception e) {
			   Log.e("PTCalc", e.getMessage());
		   }
	   }
	   
	   // The period key arrives as a string extra on the hosting activity's intent and is resolved
	   // to a `PayPeriod` here on every view creation.
	   String periodStr = getActivity().getIntent().getStringExtra("period");
	   period = PayPeriod.getPayPeriod(getActivity(), periodStr);
	   
	   // No results yet: return the empty layout; a later `setInfo` call fills it because `sv` is
	   // now set.
	   if (incomeTax == null || niResult == null) {
		   return sv;
	   }
	   
	   // An unresolvable period ends the hosting activity, since the layout cannot be labelled
	   // without one.
	   if(period == null){
		   getActivity().finish();
		   return sv;
	   }
	   setupView();
	   
	   return sv;
   }
   
   private void setupView() {
	   // Must come first, because `togglePeriod`, which may run a few lines below, reads rate
	   // preferences from `prefs`.
	   prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

	   // Yearly pay has no separate period, so the period selector is hidden and the year columns
	   // are shown at once; the per-period views are set to GONE again below.
	   if(period.equals(PayPeriod.YEARLY)) {
		   //show the year only
		   LinearLayout periodSection = (LinearLayout) sv.findViewById(R.id.periodSection);
		   periodSection.setVisibility(View.GONE);
		   mode = YEAR;
		   togglePeriod(sv);
	   }

	   double dblTaxFreeAllowance = incomeTax.getTaxfree();
	   double pay = incomeTax.getTotalPay();
	   double taxFreeYear = incomeTax.getTaxfreeYear();
	   String year = incomeTax.getTaxYear();

	   double tax = incomeTax.getTotalTax();
	   double ni = niResult.getAmount();
	   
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
	   double taxableD;
	   
	   // Negative taxable pay shows as zero. Otherwise the allowance is rounded up to whole pence
	   // before subtracting, e.g. allowance 834.081 becomes 834.09 and pay 1000 gives taxable
	   // 165.91.
	   if(incomeTax.getTaxable() < 0) {
		   taxableD = 0;
	   }else {
		   dblTaxFreeAllowance = round(dblTaxFreeAllowance, 2, BigDecimal.ROUND_CEILING);
		   taxableD = pay - dblTaxFreeAllowance;
	   }

	   // Only non-yearly periods fill the per-period column; for yearly pay those views are
	   // hidden, and the year column below carries every figure.
	   if(!PayPeriod.YEARLY.equals(period)) {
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

		   niRate1.setText(nf.format(niResult.getLowerRateAmount()));
		   niRate2.setText(nf.format(niResult.getHigherRateAmount()));
		   employerNi.setText(nf.format(niResult.getEmployerNI()));
	   }else {
		   income2.setVisibility(View.GONE);
		   taxable.setVisibility(View.GONE);
		   taxFree.setVisibility(View.GONE);
		   income3.setVisibility(View.GONE);
		   deductionsTV.setVisibility(View.GONE);
		   deductionsTV2.setVisibility(View.GONE);
		   netIncome2.setVisibility(View.GONE);
		   incomeTax2.setVisibility(View.GONE);
		   niTV2.setVisibility(View.GONE);
		   basicRate.setVisibility(View.GONE);
		   higherRate.setVisibility(View.GONE);
		   additionalRate.setVisibility(View.GONE);

		   niRate1.setVisibility(View.GONE);
		   niRate2.setVisibility(View.GONE);
		   employerNi.setVisibility(View.GONE);
	   }

	   // Year column values are per-period values times `periods`, e.g. periods 12, pay 2000, tax
	   // 200 and ni 150 give income 24000, deductions 4200 and take-home 19800. The tax-free and
	   // taxable year totals come straight from `IncomeTax` instead.
	   TextView incomeYear2 = (TextView) sv.findViewById(R.id.incomeYear2);
	   incomeYear2.setText(nf.format(periods * pay));
	   TextView incomeYear3 = (TextView) sv.findViewById(R.id.incomeYear3);
	   incomeYear3.setText(nf.format(periods * pay));
	   TextView taxFreeYearTV = (TextView) sv.findViewById(R.id.taxFreeYear);
	   taxFreeYearTV.setText(nf.format(taxFreeYear));

	   TextView deductionsYear2 = (TextView) sv.findViewById(R.id.deductionsYear2);
	   deductionsYear2.setText(nf.format(periods * tax + periods * ni));
	   TextView incomeTaxYear2 = (TextView) sv.findViewById(R.id.incomeTaxYear2);
	   incomeTaxYear2.setText(nf.format(periods * tax));
	   TextView niYear2 = (TextView) sv.findViewById(R.id.niYear2);
	   niYear2.setText(nf.format(periods * ni));
	   TextView taxableYear = (TextView) sv.findViewById(R.id.taxableYear);
	   double taxableYearD = incomeTax.getTaxableYear();
	   // A negative yearly taxable amount is shown as zero, matching the per-period clamp above.
	   if(taxableYearD < 0){
		   taxableYearD = 0;
	   }
	   taxableYear.setText(nf.format(taxableYearD));
	   TextView deductionsYear = (TextView) sv.findViewById(R.id.deductionsYear);
	   deductionsYear.setText(nf.format(periods * tax + periods * ni));
	   TextView netIncomeYear2 = (TextView) sv.findViewById(R.id.netIncomeYear2);
	   netIncomeYear2.setText(nf.format((pay - tax - ni) * periods));
	   TextView basicRateYear = (TextView) sv.findViewById(R.id.basicRateYear);
	   basicRateYear.setText(nf.format(incomeTax.getBasicRate() * periods));
	   TextView higherRateYear = (TextView) sv.findViewById(R.id.higherRateYear);
	   higherRateYear.setText(nf.format(incomeTax.getHigherRate() * periods));
	   TextView additionalRateYear = (TextView) sv.findViewById(R.id.additionalRateYear);
	   additionalRateYear.setText(nf.format(incomeTax.getAdditionalRate() * periods));

	   TextView niRate1Year = (TextView) sv.findViewById(R.id.niRate1Year);
	   niRate1Year.setText(nf.format(niResult.getLowerRateAmount() * periods));
	   TextView niRate2Year = (TextView) sv.findViewById(R.id.niRate2Year);
	   niRate2Year.setText(nf.format(niResult.getHigherRateAmount() * periods));
	   TextView employerNiYear = (TextView) sv.findViewById(R.id.employerNiYear);
	   employerNiYear.setText(nf.format(niResult.getEmployerNI() * periods));
	   // Band widths are read per tax year using keys such as `year + "_lowerBandwidth"`. A stored
	   // 0 hides the matching band row. Lower defaults to 0, so its row stays hidden unless a
	   // width is stored; higher and upper default to 35000 and 150000 and stay visible unless 0
	   // is stored.
	   double lowerBandwidth = prefs.getFloat(year + "_lowerBandwidth", 0);
	   if(lowerBandwidth == 0){
		   LinearLayout lowerRateLayout = (LinearLayout) sv.findViewById(R.id.lowerRateRow);
		   lowerRateLayout.setVisibility(View.GONE);
	   }
	   
	   double higherBandwidth = prefs.getFloat(year + "_higherBandwidth", 35000);
	   if(higherBandwidth == 0){
		   LinearLayout basicRateLayout = (LinearLayout) sv.findViewById(R.id.basicRateRow);
		   basicRateLayout.setVisibility(View.GONE);
	   }
	   
	   double upperBandwidth = prefs.getFloat(year + "_upperBandwidth", 150000);
	   if(upperBandwidth == 0){
		   LinearLayout higherRateLayout = (LinearLayout) sv.findViewById(R.id.higherRateRow);
		   higherRateLayout.setVisibility(View.GONE);
	   }
	   
	   
	   //If pension show no NI calculations
	   if(niResult.isPension()){
		   // Pension results hide the whole NI row, covering both its period and its year figures.
		   LinearLayout niRow = (LinearLayout) sv.findViewById(R.id.niRow);
		   niRow.setVisibility(View.GONE);
	   }

	   //Populate the period spinner
	   Spinner periodSpinner = (Spinner) sv.findViewById(R.id.periodSpinner);
	   // Each listed period gets a two-entry adapter, with its own label at index 0 and "year" at
	   // index 1. Any other period, including yearly whose section is hidden, gets no adapter.
	   if (period.equals(PayPeriod.WEEKLY)) {
		   String[] options = new String[2];
		   options[0] = getString(R.string.week);
		   options[1] = getString(R.string.year);
		   ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
	            R.layout.spinner, options);
	        periodSpinner.setAdapter(adapter);
	        
	   } else if (period.equals(PayPeriod.MONTHLY)) {
		   String[] options = new String[2];
		   options[0] = getString(R.string.month);
		   options[1] = getString(R.string.year);
		   ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
			        R.layout.spinner, options);
			       
		   periodSpinner.setAdapter(adapter);
	   } else if (period.equals(PayPeriod.FOUR_WEEKLY)) {
		   String[] options = new String[2];
		   options[0] = getString(R.string.four_weeks);
		   options[1] = getString(R.string.year);
		   ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
			        R.layout.spinner, options);
			       
		   periodSpinner.setAdapter(adapter);
	   }
	   
	   try {
		   periodSpinner.setOnItemSelectedListener(
		            new AdapterView.OnItemSelectedListener() {
		                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		                	// Position 0 or 1 maps directly to PERIOD or YEAR; `togglePeriod` then
		                	// swaps the visible columns and rebuilds the band texts.
		                	mode = position;
		                	togglePeriod(sv);
		                }

		                public void onNothingSelected(AdapterView<?> parentView) { }
		            });
	   } catch (Exception e) {
		   e.printStackTrace();
	   }

	   // When a tax code is present, the allowance row is relabelled. If the tax is capped, the
	   // capped row shows the capped total, while the income tax figures are overwritten with the
	   // uncapped total. This has to run after the earlier `setText` calls so these values are the
	   // ones that stay.
	   if(incomeTax.getTaxCode() != null){
		   TextView taxFreeTitle = (TextView) sv.findViewById(R.id.tax_free_title);
		   taxFreeTitle.setText(getString(R.string.kcode_adjustment));
		   if(incomeTax.isTaxCapped()){
			   LinearLayout taxCappedRow = (LinearLayout) sv.findViewById(R.id.taxCappedRow);
			   taxCappedRow.setVisibility(View.VISIBLE);
			   TextView taxCapped = (TextView) sv.findViewById(R.id.taxCapped);
			   taxCapped.setText(nf.format(incomeTax.getTotalTax()));
			   TextView taxCappedYear = (TextView) sv.findViewById(R.id.taxCappedYear);
			   taxCappedYear.setText(nf.format(incomeTax.getTotalTax() * periods));
			   
			   incomeTax2.setText(nf.format(incomeTax.getUncappedTotalTax()));
			   incomeTaxYear2.setText(nf.format(incomeTax.getUncappedTotalTax() * periods));
		   }
	   }
   }
   
   /**
    * Rounds through BigDecimal at the given scale and mode, from the double's shortest decimal form (834.09 rounds up
    * as 834.09, not as its binary value just above it).
    */
   public static double round(double unrounded, int precision, int roundingMode)
   {
	   // e.g. round(834.081, 2, ROUND_CEILING) returns 834.09; ceiling rounds toward positive
	   // infinity, so -1.005 becomes -1.00.
	   BigDecimal bd = BigDecimal.valueOf(unrounded);
	   BigDecimal rounded = bd.setScale(precision, roundingMode);
	   return rounded.doubleValue();
	}
   
   
   /**
    * Looks up every view by id on each call and either hides the period column and shows the year
    * column or does the reverse. It then rebuilds the three band label texts with amounts for the
    * chosen mode. It reads `incomeTax` and `prefs`, so both must already be set.
    */
   private void togglePeriod(View sv) {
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
	   // The capped views are toggled with the others, but they only show when their containing
	   // row was made visible for capped tax in `setupView`.
	   TextView taxCapped = (TextView) sv.findViewById(R.id.taxCapped);
	   
	   TextView incomeYear2 = (TextView) sv.findViewById(R.id.incomeYear2);
	   TextView incomeYear3 = (TextView) sv.findViewById(R.id.incomeYear3);
	   TextView taxFreeYearTV = (TextView) sv.findViewById(R.id.taxFreeYear);
	   
	   TextView deductionsYear2 = (TextView) sv.findViewById(R.id.deductionsYear2);
	   TextView incomeTaxYear2 = (TextView) sv.findViewById(R.id.incomeTaxYear2);
	   TextView niYear2 = (TextView) sv.findViewById(R.id.niYear2);
	   TextView taxableYear = (TextView) sv.findViewById(R.id.taxableYear);
	   TextView deductionsYear = (TextView) sv.findViewById(R.id.deductionsYear);
	   TextView netIncomeYear2 = (TextView) sv.findViewById(R.id.netIncomeYear2);
	   TextView basicRateYear = (TextView) sv.findViewById(R.id.basicRateYear);
	   TextView higherRateYear = (TextView) sv.findViewById(R.id.higherRateYear);
	   TextView additionalRateYear = (TextView) sv.findViewById(R.id.additionalRateYear);
	   TextView taxCappedYear = (TextView) sv.findViewById(R.id.taxCappedYear);

	   TextView niRate1Year = (TextView) sv.findViewById(R.id.niRate1Year);
	   TextView niRate2Year = (TextView) sv.findViewById(R.id.niRate2Year);
	   TextView employerNiYear = (TextView) sv.findViewById(R.id.employerNiYear);
	   
	   TextView resultsFor = (TextView) sv.findViewById(R.id.results_for);
	   
	   
	   String at = getString(R.string.at);
	   // A fresh builder on each call, so the first band text in either branch starts empty; it is
	   // cleared before each later band.
	   StringBuilder sb = new StringBuilder();
	   String year = incomeTax.getTaxYear();
	   // Band rates are stored per tax year, with defaults 0.20, 0.40 and 0.50, which `pf` shows
	   // as 20%, 40% and 50%.
	   double basicRateD = prefs.getFloat(year + "_basicRate", 0.20F);
	   double higherRateD = prefs.getFloat(year + "_higherRate", 0.40F);
	   double additionalRateD = prefs.getFloat(year + "_topRate", 0.50F);

	   
	   // Any mode other than 0 or 1 matches neither branch and leaves the views as they are.
	   if(mode == YEAR) {
		   resultsFor.setContentDescription(getString(R.string.show_results_for) + " " + getString(R.string.year));
		   //show the year only
		   income2.setVisibility(View.GONE);
		   taxable.setVisibility(View.GONE);
		   taxFree.setVisibility(View.GONE);
		   income3.setVisibility(View.GONE);
		   deductionsTV.setVisibility(View.GONE);
		   deductionsTV2.setVisibility(View.GONE);
		   netIncome2.setVisibility(View.GONE);
		   incomeTax2.setVisibility(View.GONE);
		   niTV2.setVisibility(View.GONE);
		   basicRate.setVisibility(View.GONE);
		   higherRate.setVisibility(View.GONE);
		   additionalRate.setVisibility(View.GONE);
		   niRate1.setVisibility(View.GONE);
		   niRate2.setVisibility(View.GONE);
		   employerNi.setVisibility(View.GONE);
		   taxCapped.setVisibility(View.GONE);
		   
		   incomeYear2.setVisibility(View.VISIBLE);
		   incomeYear3.setVisibility(View.VISIBLE);
		   taxFreeYearTV.setVisibility(View.VISIBLE);
		   deductionsYear2.setVisibility(View.VISIBLE);
		   incomeTaxYear2.setVisibility(View.VISIBLE);
		   niYear2.setVisibility(View.VISIBLE);
		   taxableYear.setVisibility(View.VISIBLE);
		   deductionsYear.setVisibility(View.VISIBLE);
		   netIncomeYear2.setVisibility(View.VISIBLE);
		   basicRateYear.setVisibility(View.VISIBLE);
		   higherRateYear.setVisibility(View.VISIBLE);
		   additionalRateYear.setVisibility(View.VISIBLE);
		   niRate1Year.setVisibility(View.VISIBLE);
		   niRate2Year.setVisibility(View.VISIBLE);
		   employerNiYear.setVisibility(View.VISIBLE);
		   taxCappedYear.setVisibility(View.VISIBLE);
		   
		   TextView basicRateText = (TextView) sv.findViewById(R.id.basicRateText);
		   // Builds HTML of the form label, coloured span, amount and " at 20%". The amount
		   // appears only when it is positive, e.g. 500 at the basic rate with periods 12 gives
		   // "£6000.00 at 20%"; `Html.fromHtml` turns the font tag into a coloured span.
		   sb.append(getString(R.string.basicEarnings)).append(" <font color='#53682B'>");
		   if(incomeTax.getAtBasicRate() > 0) {
			   sb.append(nf.format(incomeTax.getAtBasicRate() * periods));
		   }
    	   sb.append(" ").append(at).append(" ").append(pf.format(basicRateD)).append(" </font>");
    	   basicRateText.setText(Html.fromHtml(sb.toString()));
    	   
    	   TextView higherRateText = (TextView) sv.findViewById(R.id.higherRateText);
    	   // The builder is reused, so it is emptied before each following band; without this the
    	   // texts would run together.
    	   sb.delete(0, sb.length());
    	   sb.append(getString(R.string.higherEarnings)).append(" <font color='#53682B'>");
		   if(incomeTax.getAtHigherRate() > 0) {
			   sb.append(nf.format(incomeTax.getAtHigherRate() * periods));
		   }
		   sb.append(" ").append(at).append(" ").append(pf.format(higherRateD)).append(" </font>");
    	   higherRateText.setText(Html.fromHtml(sb.toString()));
    	   
    	   TextView additionalRateText = (TextView) sv.findViewById(R.id.additionalRateText);
    	   sb.delete(0, sb.length());
    	   sb.append(getString(R.string.additionalEarnings)).append(" <font color='#53682B'>");
		   if(incomeTax.getAtAdditionalRate() > 0) {
			   sb.append(nf.format(incomeTax.getAtAdditionalRate() * periods));
		   }
		   sb.append(" ").append(at).append(" ").append(pf.format(additionalRateD)).append(" </font>");
    	   additionalRateText.setText(Html.fromHtml(sb.toString()));
    	   
	   }else if(mode == PERIOD) {
		   // Period mode shows the same band texts as the year branch, but with unscaled
		   // per-period amounts.
		   resultsFor.setContentDescription(getString(R.string.show_results_for) + " " + getString(R.string.period));
		   incomeYear2.setVisibility(View.GONE);
		   incomeYear3.setVisibility(View.GONE);
		   taxFreeYearTV.setVisibility(View.GONE);
		   deductionsYear2.setVisibility(View.GONE);
		   incomeTaxYear2.setVisibility(View.GONE);
		   niYear2.setVisibility(View.GONE);
		   taxableYear.setVisibility(View.GONE);
		   deductionsYear.setVisibility(View.GONE);
		   netIncomeYear2.setVisibility(View.GONE);
		   basicRateYear.setVisibility(View.GONE);
		   higherRateYear.setVisibility(View.GONE);
		   additionalRateYear.setVisibility(View.GONE);
		   niRate1Year.setVisibility(View.GONE);
		   niRate2Year.setVisibility(View.GONE);
		   employerNiYear.setVisibility(View.GONE);
		   taxCappedYear.setVisibility(View.GONE);
		   
		   income2.setVisibility(View.VISIBLE);
		   taxable.setVisibility(View.VISIBLE);
		   taxFree.setVisibility(View.VISIBLE);
		   income3.setVisibility(View.VISIBLE);
		   deductionsTV.setVisibility(View.VISIBLE);
		   deductionsTV2.setVisibility(View.VISIBLE);
		   netIncome2.setVisibility(View.VISIBLE);
		   incomeTax2.setVisibility(View.VISIBLE);
		   niTV2.setVisibility(View.VISIBLE);
		   basicRate.setVisibility(View.VISIBLE);
		   higherRate.setVisibility(View.VISIBLE);
		   additionalRate.setVisibility(View.VISIBLE);
		   niRate1.setVisibility(View.VISIBLE);
		   niRate2.setVisibility(View.VISIBLE);
		   employerNi.setVisibility(View.VISIBLE);
		   taxCapped.setVisibility(View.VISIBLE);

		   TextView basicRateText = (TextView) sv.findViewById(R.id.basicRateText);
		   sb.append(getString(R.string.basicEarnings)).append(" <font color='#53682B'>");
		   if(incomeTax.getAtBasicRate() > 0) {
			   sb.append(nf.format(incomeTax.getAtBasicRate()));
		   }
    	   sb.append(" ").append(at).append(" ").append(pf.format(basicRateD)).append(" </font>");
    	   basicRateText.setText(Html.fromHtml(sb.toString()));
    	   
    	   TextView higherRateText = (TextView) sv.findViewById(R.id.higherRateText);
    	   sb.delete(0, sb.length());
    	   sb.append(getString(R.string.higherEarnings)).append(" <font color='#53682B'>");
		   if(incomeTax.getAtHigherRate() > 0) {
			   sb.append(nf.format(incomeTax.getAtHigherRate()));
		   }
		   sb.append(" ").append(at).append(" ").append(pf.format(higherRateD)).append(" </font>");
    	   higherRateText.setText(Html.fromHtml(sb.toString()));
    	   
    	   TextView additionalRateText = (TextView) sv.findViewById(R.id.additionalRateText);
    	   sb.delete(0, sb.length());
    	   sb.append(getString(R.string.additionalEarnings)).append(" <font color='#53682B'>");
		   if(incomeTax.getAtAdditionalRate() > 0) {
			   sb.append(nf.format(incomeTax.getAtAdditionalRate()));
		   }
		   sb.append(" ").append(at).append(" ").append(pf.format(additionalRateD)).append(" </font>");
    	   additionalRateText.setText(Html.fromHtml(sb.toString()));
	   }
   }
   
   /**
    * Builds spoken descriptions for each row from the result fields, and also from the current
    * band label texts, so it gives a current reading only after `togglePeriod` has set those
    * labels. Weekly and monthly descriptions give the per-period amount and the yearly amount; all
    * other periods give the yearly amount only.
    */
   private void setupTalkback(View v, PayPeriod period) {
	   
	   double pay = incomeTax.getTotalPay();
	   double tax = incomeTax.getTotalTax();
	   double ni = niResult.getAmount();

	   double taxableD = incomeTax.getTaxable();
	   if(taxableD < 0){
		   taxableD = 0;
	   }
	   
	   // Derived here as yearly income minus the yearly allowance, e.g. periods 12, pay 2000 and
	   // allowance 10000 give 14000, clamped at zero. `setupView` instead shows `getTaxableYear()`
	   // directly.
	   double taxableYearD = (periods * pay) - incomeTax.getTaxfreeYear();

	   if(taxableYearD < 0){
		   taxableYearD = 0;
	   }
	   // Spoken suffix built from the period's short name string, of the form " per <short name>,
	   // ", placed between the per-period amount and the yearly amount.
	   String periodStr = " per " + getString(period.getShortResId()) + ", ";
	   String perYear = " per year.";
	   int perPeriod;
	   
	   // Compared by reference to the two constants; any other period sets perPeriod to 0, which
	   // drops the per-period clause from every description.
	   if(period == PayPeriod.WEEKLY || period == PayPeriod.MONTHLY) {
		   perPeriod = 1;
	   }else {
		   perPeriod = 0;
	   }
	   StringBuilder sb = new StringBuilder();
	   LinearLayout incomeRow = (LinearLayout) v.findViewById(R.id.incomeRow);
	   sb.append(getString(R.string.gross_pay)).append(". ");
	   if(perPeriod != 0) {
		   sb.append(nf.format(pay)).append(periodStr);
	   }
	   sb.append(nf.format(periods * pay)).append(perYear);
	   incomeRow.setContentDescription(sb.toString());
	   
	   LinearLayout incomeRow2 = (LinearLayout) v.findViewById(R.id.incomeRow2);
	   // Both income rows share one description, so the builder is cleared only after the second
	   // one is set.
	   incomeRow2.setContentDescription(sb.toString());
	   sb.delete(0, sb.length());
	   LinearLayout taxFreeRow = (LinearLayout) v.findViewById(R.id.taxFreeRow);
	   sb.append(getString(R.string.tax_free)).append(". ");
	   if(perPeriod != 0) {
		   sb.append(nf.format(incomeTax.getTaxfree())).append(periodStr);
	   }
	   sb.append(nf.format(incomeTax.getTaxfreeYear())).append(perYear);
	   taxFreeRow.setContentDescription(sb.toString());
	   
	   sb.delete(0, sb.length());
	   LinearLayout taxableRow = (LinearLayout) v.findViewById(R.id.taxableRow);
	   sb.append(getString(R.string.taxable_pay)).append(". ");
	   if(perPeriod != 0) {
		   sb.append(nf.format(taxableD)).append(periodStr);
	   }
	   sb.append(nf.format(taxableYearD)).append(perYear);
	   taxableRow.setContentDescription(sb.toString());
	   
	   sb.delete(0, sb.length());
	   LinearLayout lowerRateRow = (LinearLayout) v.findViewById(R.id.lowerRateRow);
	   // Band rows hidden by a zero bandwidth get no description; the builder is still cleared
	   // before each row, so skipped rows leave nothing behind.
	   if(lowerRateRow.getVisibility() == View.VISIBLE){
		   TextView lowerRateText = (TextView) v.findViewById(R.id.lowerRateText);
		   sb.append(lowerRateText.getText()).append(". ");
		   if(perPeriod != 0) {
			   sb.append(nf.format(incomeTax.getLowerRate())).append(periodStr);
		   }
		   sb.append(nf.format(incomeTax.getLowerRate() * periods)).append(perYear);
		   lowerRateRow.setContentDescription(sb.toString());
	   }
	   
	   sb.delete(0, sb.length());
	   LinearLayout basicRateRow = (LinearLayout) v.findViewById(R.id.basicRateRow);
	   if(basicRateRow.getVisibility() == View.VISIBLE){
		   TextView basicRateText = (TextView) v.findViewById(R.id.basicRateText);
		   sb.append(basicRateText.getText()).append(". ");
		   if(perPeriod != 0) {
			   sb.append(nf.format(incomeTax.getBasicRate())).append(periodStr);
		   }
		   sb.append(nf.format(incomeTax.getBasicRate() * periods)).append(perYear);
		   basicRateRow.setContentDescription(sb.toString());
	   }
	   
	   sb.delete(0, sb.length());
	   LinearLayout higherRateRow = (LinearLayout) v.findViewById(R.id.higherRateRow);
	   if(higherRateRow.getVisibility() == View.VISIBLE){
		   TextView higherRateText = (TextView) v.findViewById(R.id.higherRateText);
		   sb.append(higherRateText.getText()).append(". ");
		   if(perPeriod != 0) {
			   sb.append(nf.format(incomeTax.getHigherRate())).append(periodStr);
		   }
		   sb.append(nf.format(incomeTax.getHigherRate() * periods)).append(perYear);
		   higherRateRow.setContentDescription(sb.toString());
	   }
	   
	   sb.delete(0, sb.length());
	   LinearLayout additionalRateRow = (LinearLayout) v.findViewById(R.id.additionalRateRow);
	   if(additionalRateRow.getVisibility() == View.VISIBLE){
		   TextView additionalRateText = (TextView) v.findViewById(R.id.additionalRateText);
		   sb.append(additionalRateText.getText()).append(". ");
		   if(perPeriod != 0) {
			   sb.append(nf.format(incomeTax.getAdditionalRate())).append(periodStr);
		   }
		   sb.append(nf.format(incomeTax.getAdditionalRate() * periods)).append(perYear);
		   additionalRateRow.setContentDescription(sb.toString());
	   }

	   sb.delete(0, sb.length());
	   LinearLayout incomeTaxRow = (LinearLayout) v.findViewById(R.id.incomeTaxRow);
	   sb.append(getString(R.string.income_tax)).append(". ");
	   if(perPeriod != 0) {
		   sb.append(nf.format(tax)).append(periodStr);
	   }
	   sb.append(nf.format(periods * tax)).append(perYear);
	   incomeTaxRow.setContentDescription(sb.toString());
	   
	   sb.delete(0, sb.length());
	   LinearLayout niRow = (LinearLayout) v.findViewById(R.id.niRow);
	   sb.append(getString(R.string.ni)).append(". ");
	   if(perPeriod != 0) {
		   sb.append(nf.format(ni)).append(periodStr);
	   }
	   sb.append(nf.format(periods * ni)).append(perYear);
	   niRow.setContentDescription(sb.toString());
	   
	   sb.delete(0, sb.length());
	   LinearLayout deductionsRow = (LinearLayout) v.findViewById(R.id.deductionsRow);
	   sb.append(getString(R.string.total_deductions)).append(". ");
	   if(perPeriod != 0) {
		   sb.append(nf.format(tax + ni)).append(periodStr);
	   }
	   sb.append(nf.format((tax + ni) * periods)).append(perYear);
	   deductionsRow.setContentDescription(sb.toString());
	   // Both deduction rows share the same description text.
	   LinearLayout deductionsRow2 = (LinearLayout) v.findViewById(R.id.deductionsRow2);
	   deductionsRow2.setContentDescription(sb.toString());
	   
	   sb.delete(0, sb.length());
	   LinearLayout netIncomeRow = (LinearLayout) v.findViewById(R.id.netIncomeRow);
	   sb.append(getString(R.string.take_home_pay)).append(". ");
	   if(perPeriod != 0) {
		   sb.append(nf.format(pay - tax - ni)).append(periodStr);
	   }
	   sb.append(nf.format((pay - tax - ni) * periods)).append(perYear);
	   netIncomeRow.setContentDescription(sb.toString());
	   
   }
   
   /**
    * Stores the inputs for both the period and the year columns. If the view already exists it is
    * refilled now; otherwise `onCreateView` uses these fields when it runs. Calling `setupView`
    * again reattaches the spinner listener and rewrites every text.
    */
   public void setInfo(double periods, IncomeTax tax, NI ni){
	   this.periods = periods;
	   incomeTax = tax;
	   niResult = ni;
	   if(sv != null){
		   //View has been created so we need to update it
		   setupView();
	   }
   }
  
   /**
    * Works out the tax year that starts on 6 April: any date before 6 April belongs to the year
    * that began in the previous calendar year. `Calendar.MONTH` is zero-based, hence the +1. The
    * suffix is the start year minus 1999, so a start year Y gives "Y-" followed by Y minus 1999.
    */
   private String getYearString(){
	   Calendar cal = Calendar.getInstance();
	   int year = cal.get(Calendar.YEAR);
	   int month = cal.get(Calendar.MONTH) + 1;
	   int day = cal.get(Calendar.DAY_OF_MONTH);
	   if(month < 4){
		   year--;
	   }else if(month == 4){
		   if(day < 6){
			   year--;
		   }
	   }
	   String yearString = year + "-" + (year - 1999);
	   return yearString;
   }
   
   @Override
   public void onSaveInstanceState(Bundle outState) {
       super.onSaveInstanceState(outState);

       outState.putSerializable("incomeTax", incomeTax);       
       outState.putSerializable("ni", niResult);
       outState.putDouble("periods", periods);
   }
}
