/*
 * Shows a tablet panel of three tappable previews that open spending-pie, receipts-pie and
 * comparison screens for a pay figure. onCreateView reads pay, period, tax year, tax code and
 * pension flag from the fragment arguments, with any saved state layered on top. It then
 * recomputes tax and NI through calculateTax, so the arguments bundle must be set before the view
 * is created. Each tap logs an analytics event on a background task and starts an activity built
 * from the shared fields. setInfo and onSaveInstanceState write the same fields that onCreateView
 * reads.
 */
package uk.gov.ralvavo.ptcalc.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockFragment;
import com.webtrends.mobile.analytics.IllegalWebtrendsParameterValueException;
import com.webtrends.mobile.analytics.WebtrendsDataCollector;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import uk.gov.ralvavo.ptcalc.AdvancedPieActivity;
import uk.gov.ralvavo.ptcalc.ComparisonActivity;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.ReceiptsPieActivity;
import uk.gov.ralvavo.ptcalc.domain.IncomeTax;
import uk.gov.ralvavo.ptcalc.domain.NI;
import uk.gov.ralvavo.ptcalc.domain.PayPeriod;
import uk.gov.ralvavo.ptcalc.utils.TaxCalculator;

public class TabletSimpleMoreInfoFragment extends SherlockFragment {

    private double tax;
    private double pay;
    /**
     * Pay periods per year, used to scale per-period figures to annual ones; it starts at 12 and
     * calculateTax resets it to 12 before looking up the period.
     */
    private double periods = 12;
    private String periodStr;
    private String taxcode;
    private String taxYear;
    private double ni;
    private IncomeTax incomeTax;
    private NI niResult;
    private SharedPreferences prefs;
    /**
     * Set in onCreateView and read later by the background analytics task, so events report the
     * orientation from when the view was created.
     */
    private String orientation;
    private int browsingHour;
    private boolean isPension;

    public TabletSimpleMoreInfoFragment(){

        // Retain this fragment across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the caller attaches the returned root.
        LinearLayout root = (LinearLayout)inflater.inflate(R.layout.tablet_more_info,null);

        Bundle extras = getArguments();

        // pay and periodStr are always taken from the arguments, because onSaveInstanceState does
        // not store them.
        pay = extras.getDouble("pay");
        periodStr = extras.getString("period");
        taxYear = extras.getString("taxYear");
        taxcode = extras.getString("taxCode");
        isPension = extras.getBoolean("pension");


        // Saved values replace the argument values for these fields, including the possibly null
        // taxYear.
        if (savedInstanceState != null) {
            // Restore last saved state.
            periods = savedInstanceState.getDouble("periods");
            tax = savedInstanceState.getDouble("tax");
            ni = savedInstanceState.getDouble("ni");
            taxcode = savedInstanceState.getString("taxcode");
            taxYear = savedInstanceState.getString("taxYear");
            isPension = savedInstanceState.getBoolean("isPension");
        }

        // periods is only 0 if an earlier setInfo call or saved state stored 0, since its default
        // is 12; in that case the host activity is closed and no listeners are wired.
        if (periods == 0){
            getActivity().finish();
        }else{

            boolean validPeriod = calculateTax(); // Recalculate tax and NI from the arguments

            // If the period string does not match a PayPeriod, incomeTax and niResult are not
            // assigned, so the existing values are kept.
            if (validPeriod) {
                // pay is replaced by the calculator's total, so the comparison grosspay below uses
                // this computed value rather than the raw argument.
                tax = incomeTax.getTotalTax();
                ni = niResult.getAmount();
                pay = incomeTax.getTotalPay();
            }

            LinearLayout piePreview = (LinearLayout)root.findViewById(R.id.piePreview);//Button to access advanced pie graph
            piePreview.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    sendWebtrendsClickInfo("Spending");
                    Intent i = new Intent(getActivity(), AdvancedPieActivity.class);
                    // Annual deductions, for example tax 200 and NI 100 with 12 periods give (200
                    // + 100) * 12 = 3600.
                    i.putExtra("totalTax", (tax + ni) * periods);
                    i.putExtra("taxYear", taxYear != null ? taxYear : getYearString());
                    startActivity(i);
                }
            });

            LinearLayout receiptsPreview = (LinearLayout)root.findViewById(R.id.receiptsPreview);//Button to access receipts pie graph
            receiptsPreview.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    sendWebtrendsClickInfo("Receipts");
                    Intent i = new Intent(getActivity(), ReceiptsPieActivity.class);
                    startActivity(i);
                }
            });

            LinearLayout comparisonPreview = (LinearLayout)root.findViewById(R.id.comparisonPreview);//Button to launch comparison tax graphs
            comparisonPreview.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    sendWebtrendsClickInfo("Comparison");

                    // Filling in the field here means a later onSaveInstanceState stores the
                    // computed year.
                    if(taxYear == null)
                        taxYear = getYearString();
                    Intent i = new Intent(getActivity(), ComparisonActivity.class);
                    i.putExtra("taxcode", taxcode);
                    i.putExtra("taxYear", taxYear);
                    // For example, a pay of 2000 with 12 periods is sent as 24000.
                    i.putExtra("grosspay", pay * periods);
                    i.putExtra("isPension", isPension);
                    startActivity(i);
                }
            });

            Display display                      = ((WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE)).getDefaultDisplay();
            int rotation                         = display.getOrientation();
            orientation = "portrait";
            if(rotation == 1 || rotation == 3){// Rotated by 90 or 270 degrees
                orientation="landscape";
            }


            Calendar cal     = Calendar.getInstance();
            // Hour of day from 0 to 23, captured once here and sent with every later click event.
            browsingHour     = cal.get(Calendar.HOUR_OF_DAY);
        }

        return root;


    }

    /**
     * Overwrites the shared fields directly. The next onCreateView reloads pay, taxcode, taxYear
     * and isPension from the arguments. It also recomputes tax, ni and periods whenever the period
     * string is valid.
     */
    public void setInfo(double periods, double tax, double ni, double totalPay, String taxcode, String taxYear, boolean isPension){
        this.periods = periods;
        this.tax = tax;
        this.ni = ni;
        this.pay = totalPay;
        this.taxcode = taxcode;
        this.taxYear = taxYear;
        this.isPension = isPension;
    }

    /**
     * Returns the tax year that contains today, with years starting on 6 April. For example, 1
     * March 2014 gives month 3, so the year drops to 2013 and the result is "2013-14". From 6
     * April 2014 onward the result is "2014-15".
     */
    private String getYearString(){

        Calendar cal = Calendar.getInstance();
        int year   = cal.get(Calendar.YEAR);
        int month  = cal.get(Calendar.MONTH) + 1; // 0-11 so 1 is added
        int day    = cal.get(Calendar.DAY_OF_MONTH);

        if(month < 4 || (month == 4 && day < 6))
            year --;

        String yearString = year + "-" + (year - 1999);

        return yearString;
    }

    /**
     * Builds the event map off the UI thread from the tapped button's name plus the orientation
     * and hour fields. A rejected parameter is only logged, and the task's return value is not
     * used.
     */
    private void sendWebtrendsClickInfo(String graphicName){
        final WebtrendsDataCollector wtEvent = WebtrendsDataCollector.getInstance();
        final String tag = graphicName;
        final String activityName = "SimpleMoreInfoFragment";
        AsyncTask<Integer, Integer, Integer> task = new AsyncTask<Integer, Integer, Integer>() {
            @Override
            protected Integer doInBackground(Integer... ints) {
                Map<String, String> customData = new HashMap<String, String>();
                customData.put("dcsuri", "/Tax Calc/More Info Button/" + tag);
                customData.put("WT.ti", tag + " button tapped");
                customData.put("WT.pi", tag + " button tapped");
                customData.put("WT.Z_Calc", "Simple calculator");
                customData.put("WT.Z_CalcUsed", "Calculator Used");
                customData.put("WT.ev", tag +" button tapped");
                customData.put("WT.es", tag);
                customData.put("WT.cg_n", "Simple calculator");
                customData.put("WT.z_simplecriteria", tag);
                customData.put("WT.mo_or",orientation);
                customData.put("WT.bh",browsingHour + "");
                try {
                    // The event path and the label both combine the fixed activity name with the
                    // tag, for example "SimpleMoreInfoFragment Spending".
                    wtEvent.onButtonClick(activityName + "/button/click",activityName + " " + tag, "click", customData);
                }catch(IllegalWebtrendsParameterValueException e) {
                    WebtrendsDataCollector.getLog().e(e.getMessage());
                }
                return 0;
            }
        };

        task.execute(0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only these six values are kept. pay and the period string come back from the arguments
        // when the view is recreated.
        super.onSaveInstanceState(outState);

        // Save values of the current fragment state
        outState.putDouble("periods", periods);
        outState.putDouble("tax", tax);
        outState.putDouble("ni", ni);
        outState.putString("taxcode", taxcode);
        outState.putString("taxYear", taxYear);
        outState.putBoolean("isPension",isPension);
    }

    /**
     * Returns false when the period string maps to no PayPeriod. In that case periods is left at
     * 12 and incomeTax and niResult keep whatever they held before.
     */
    private boolean calculateTax(){

        boolean valid = true;

        PayPeriod period = PayPeriod.getPayPeriod(getActivity(), periodStr);
        periods = 12;

        // If the period is null then the form is invalid
        if(period == null){
            valid = false;
        }else{ // If we get here then the form has been completed correctly
            // Must be set before the calculators run, because onCreateView and the click handlers
            // scale their results by it.
            periods = period.getPeriodsPerYear();
            prefs   = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // Income tax is worked out from the tax year, per-period pay, period and tax code. NI
            // also uses the default shared preferences and the pension flag.
            incomeTax = TaxCalculator.calculateIncomeTax(taxYear, pay, period, taxcode, getActivity());
            niResult  = TaxCalculator.calculateNI(taxYear, pay, period, prefs, isPension);

            if(!(incomeTax.isDataAvailable())){
                String title = getString(R.string.no_tax_data);
                String message = getString(R.string.check_update);
            }
        }

    return valid;
    }
}
