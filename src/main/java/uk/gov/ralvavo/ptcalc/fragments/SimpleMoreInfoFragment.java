/*
 * Shows a scrollable panel of three tappable previews that open the spending, receipts and
 * comparison screens. The tax, NI and pay figures come from setInfo, or from the saved-state
 * bundle when the fragment is recreated. If periods is zero when the view is built, the hosting
 * activity is finished instead. Each tap first sends a Webtrends click event on an AsyncTask,
 * tagged with the orientation and hour recorded in onCreateView, and then starts the matching
 * activity. When no tax year was supplied, one is derived from today's date.
 */
package uk.gov.ralvavo.ptcalc.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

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

public class SimpleMoreInfoFragment extends SherlockFragment {
	
	    	
	/**
	 * Per-period income tax; the click handlers multiply it by periods to get a yearly figure.
	 */
	private double tax;
	private double ni;
	private double pay; //per period
	/**
	 * Defaults to 12, so a fragment never given setInfo still passes the zero check in
	 * onCreateView.
	 */
	private double periods = 12; // monthly
	private String taxcode;
	private String taxYear;
	private boolean isPension;
	
	private int browsingHour; //for Webtrends WT.bh
	private String orientation; //for Webtrends WT.mo_or
	
	public SimpleMoreInfoFragment() {
        super();
        // retain this fragment across config changes
		setRetainInstance(true);
    }
	
	
	    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		ScrollView sv = (ScrollView) inflater.inflate(R.layout.more_info_layout, null);
				
		// Only the fields written by onSaveInstanceState come back here.
		if(savedInstanceState !=null) {
			// Bundle.getDouble returns 0 for a missing key, so a bundle without "periods" ends in
			// the finish() branch below.
			periods = savedInstanceState.getDouble("periods");
			pay = savedInstanceState.getDouble("pay");
			tax = savedInstanceState.getDouble("tax");
			ni = savedInstanceState.getDouble("ni");
			taxcode = savedInstanceState.getString("taxcode");
			taxYear = savedInstanceState.getString("taxYear");
			isPension = savedInstanceState.getBoolean("isPension");
		}
		// Only this view-creation check looks at periods; a later setInfo changes the figures the
		// taps send but never rechecks for zero.
		if(periods == 0) {
			//exit activity
			this.getActivity().finish();
		}
		else {
		
		
			LinearLayout piePreview = (LinearLayout) sv.findViewById(R.id.piePreview);
			piePreview.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
//					 Track button clicks
					sendWebtrendsClickInfo("Spending");
					Intent i = new Intent(getActivity(), AdvancedPieActivity.class);
					// Sends yearly tax plus NI: 200 tax and 100 NI per month over 12 periods gives
					// 3600.
					i.putExtra("totalTax", (tax+ni) *  periods);
					i.putExtra("taxYear", taxYear != null ? taxYear : getYearString());
					startActivity(i);
				}
			});
			
			LinearLayout receiptsPreview = (LinearLayout) sv.findViewById(R.id.receiptsPreview);
			receiptsPreview.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
//					 Track button clicks
					sendWebtrendsClickInfo("Receipts");
					Intent i = new Intent(getActivity(), ReceiptsPieActivity.class);
					startActivity(i);
				}
			});
			
			LinearLayout comparisonPreview = (LinearLayout) sv.findViewById(R.id.comparisonPreview);
			comparisonPreview.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
//					 Track button clicks
					sendWebtrendsClickInfo("Comparison");
					
					// The derived year is stored in the field, so onSaveInstanceState keeps it and
					// later taps reuse it.
					if(taxYear == null) {
						taxYear = getYearString();
					}

					Intent i = new Intent(getActivity(), ComparisonActivity.class);
					i.putExtra("taxcode", taxcode);
					i.putExtra("taxYear", taxYear);
					// Yearly gross pay: a per-period pay of 2000 over 12 periods gives 24000.
					i.putExtra("grosspay", pay * periods);
					i.putExtra("isPension", isPension);
					startActivity(i);
				}
			});
			
			
			    
		    // find out which orientation, using the default display
	    	WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		    Display display = wm.getDefaultDisplay();
		    // getOrientation returns a Surface rotation constant relative to the device's natural
		    // orientation; only 90 and 270 count as landscape.
		    int orient = display.getOrientation();
		    orientation="portrait";
	        if (orient == Surface.ROTATION_90 || orient == Surface.ROTATION_270) orientation="landscape";   
	        
	        // hour of day for Webtrends
	        browsingHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		
		}
		return sv;
		
	}
	
	
	/**
	 * The fields are read when a tap happens, so a call after the view exists still changes what
	 * later taps send. totalPay is kept as the per-period pay.
	 */
	public void setInfo(double periods, double tax, double ni, double totalPay, String taxcode, String taxYear, boolean isPension) {
		this.periods = periods;
		this.tax = tax;
		this.ni = ni;
		this.pay = totalPay;
		this.taxcode = taxcode;
		this.taxYear = taxYear;
		this.isPension = isPension;
	}
	
	/**
	 * Tax years start on the 6th of month 4, so any earlier day belongs to the previous year's tax
	 * year. For a year of 2023 the result is "2023-" plus 2023-1999, giving "2023-24".
	 */
	private String getYearString() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
	    int month = cal.get(Calendar.MONTH) + 1;
	    int day = cal.get(Calendar.DAY_OF_MONTH);
		if (month < 4 || (month == 4 && day < 6)) {
			year = year-1;
		}
		String yearString = year + "-" + (year - 1999);
		return yearString;
		
	}
	
	
	/**
	 * Reads the orientation and browsingHour fields set in onCreateView, so it relies on that
	 * method having run first. The data is built and sent in doInBackground, off the UI thread.
	 */
	private void sendWebtrendsClickInfo(final String graphicName) {

		final WebtrendsDataCollector wtEvent = WebtrendsDataCollector.getInstance();
		AsyncTask<Integer, Integer, Integer> task = new AsyncTask<Integer, Integer, Integer>() {

			@Override
			protected Integer doInBackground(Integer... params) {

				Map customData = null;
				customData = new HashMap<String, String>();
				customData.put("dcsuri", "/Tax Calc/More Info Button/" + graphicName);
				customData.put("WT.ti", graphicName + " button tapped");
				customData.put("WT.pi", graphicName + " button tapped");
				customData.put("WT.Z_Calc", "Simple calculator");
				customData.put("WT.Z_CalcUsed", "Calculator Used");
				
				customData.put("WT.ev", graphicName + " button tapped");

				customData.put("WT.es", graphicName);
				customData.put("WT.cg_n", "Simple calculator");
				customData.put("WT.z_simplecriteria", graphicName);
				customData.put("WT.mo_or", orientation);
				// Hour of day, 0 to 23, sent as text.
				customData.put("WT.bh", "" + browsingHour );

				try {
					wtEvent.onButtonClick("SimpleMoreInfoFragment/button/click",
									"SimpleMoreInfoFragment " + graphicName, "click",
									customData);
				} catch (IllegalWebtrendsParameterValueException e) {

					// A rejected parameter is only logged, and the tap still opens its screen.
					WebtrendsDataCollector.getLog().e(e.getMessage());
				}
				return 0;
			}

		};
		task.execute(0);
	}
	
	
	
	
	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The keys must match those read in onCreateView, or the restored values fall back to zero
		// or null.
		outState.putDouble("periods",  periods);
		outState.putDouble("pay", pay);
		outState.putDouble("tax", tax);
		outState.putDouble("ni", ni);
		outState.putString("taxcode", taxcode);
		outState.putString("taxYear", taxYear);
		outState.putBoolean("isPension", isPension);
	}

}
