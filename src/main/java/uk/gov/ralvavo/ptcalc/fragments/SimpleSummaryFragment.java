/*
 * Builds the simple calculator's results summary: pay, income tax, NI and take-home per period and
 * per year, average and marginal rates, a high-pay warning, screen-reader descriptions, and a
 * flipper of spending previews with dot indicators. IncomeTax and NI objects arrive through
 * setInfo or saved state, and the pay period comes from the intent's "period" extra. If either
 * object or the period is missing, the activity is finished. setupView fills the screen and then
 * calls setupPreviews. That method advances the "preview" index kept in the default shared
 * preferences and collects the department names and dot views. The tap handler then steps through
 * these, writing the active department to the database and persisting the index.
 */
package uk.gov.ralvavo.ptcalc.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.actionbarsherlock.app.SherlockFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.data.DatabaseManager;
import uk.gov.ralvavo.ptcalc.data.GlobalDataDistributionService;
import uk.gov.ralvavo.ptcalc.domain.IncomeTax;
import uk.gov.ralvavo.ptcalc.domain.NI;
import uk.gov.ralvavo.ptcalc.domain.PayPeriod;
import uk.gov.ralvavo.ptcalc.domain.PieceOfPie;
import uk.gov.ralvavo.ptcalc.utils.PieDataReader;
import uk.gov.ralvavo.ptcalc.utils.PopupUtils;

public class SimpleSummaryFragment extends SherlockFragment {
    
	private ScrollView mainView;
	private IncomeTax incomeTax;
	private NI niResult;
	private double periods;
	/**
	 * nf gives a pound sign and two decimals, for example "£2000.00". pf gives a whole percentage,
	 * so 0.2 becomes "20%".
	 */
	private NumberFormat nf = new DecimalFormat ("\u00A3#0.00");
	private NumberFormat pf = new DecimalFormat ("#0%");
	private SharedPreferences prefs;
	private ViewFlipper flipview;
	
	private Animation slideLeftIn; 
	private Animation slideRightOut; 
	/**
	 * Time of the last accepted tap on the preview area, used to ignore taps less than 500ms
	 * apart.
	 */
	private long lastTap; 
	/**
	 * Dot views keyed by preview index 0 to 5, filled in setupPreviews. The tap handler assumes
	 * every index it reaches has an entry.
	 */
	private SparseArray<ImageView> dotList;
	
	private DatabaseManager _objDatabaseManager;
	private Context _objContext;
	/**
	 * This one instance is reused: each change calls ActiveDepartment on it and then saves it
	 * through UpdateDataRecord.
	 */
	GlobalDataDistributionService _objGlobalDataDistributionService = new GlobalDataDistributionService(1);
	/**
	 * Department names, appended in the order the pie data lists them; the tap handler reads
	 * positions 0 to 4.
	 */
	private ArrayList<String> _objDepartments = new ArrayList<String>();
    
    public SimpleSummaryFragment() {
        super();
        // retain this fragment across config changes
		setRetainInstance(true);
    }
    
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		mainView = (ScrollView) inflater.inflate(R.layout.simple_results_summary, null);
		
		_objContext = this.getActivity();
		_objDatabaseManager = new DatabaseManager(_objContext, null);
				
		// If reading the bundle throws, the error is only logged and the fields keep their earlier
		// values; the null check below decides what happens next.
		if(savedInstanceState != null) {
			try {
				incomeTax = (IncomeTax) savedInstanceState.getSerializable("incomeTax");
				niResult = (NI) savedInstanceState.getSerializable("ni");
				periods = savedInstanceState.getDouble("periods");
			}
			catch(Exception e) {
				Log.e("PTCalc", e.getMessage());
			}
		}
		
		// The fields survive configuration changes through setRetainInstance, so this only fails
		// when setInfo was never called and nothing was restored.
		if (incomeTax==null||niResult==null) {
			// Illegal state - the invoking activity should pass through the data objects
			this.getActivity().finish(); // exit activity
		}
		else {
			prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
			slideLeftIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left);
			slideRightOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
			setupView();
		}
		return mainView;
		
	}
	
	private void setupView() {
		double marginalIncomeTax = incomeTax.getMarginalRate();
		double marginalNI = niResult.getMarginalRate();
		double tax = incomeTax.getTotalTax();
		double ni = niResult.getAmount();
		double pay = incomeTax.getTotalPay();
		
		
    	String periodStr = this.getActivity().getIntent().getStringExtra("period");
    	// An unknown or missing "period" extra gives null, and the activity is closed.
    	PayPeriod period = PayPeriod.getPayPeriod(this.getActivity(), periodStr);
    	if (period==null){
    		this.getActivity().finish();
    	}
    	else {
    		int periodShortId = period.getShortResId();
    		String periodStrShort = getString(periodShortId);
    		
			// Zero pay gives a rate of 0 instead of dividing by zero. Tax 250 and NI 150 on pay
			// 2000 give 0.2, shown as "20%" and as the integer 20.
			double averageTaxD = pay != 0 ? (tax + ni) / pay : 0d;
			int averageTaxI = (int)roundDouble(averageTaxD * 100);

			TextView averageRate = (TextView) mainView.findViewById(R.id.averageRate);
			String averageRateText = String.format(getString(R.string.average_info), pf.format(averageTaxD), averageTaxI);
			averageRate.setText(averageRateText);
			
			TextView marginalRate = (TextView) mainView.findViewById(R.id.marginalRate);
			// The combined marginal rate is the income tax rate plus the NI rate: 0.2 and 0.12
			// show as "32%".
			String marginalRateText = String.format(getString(R.string.marginal_rate), pf.format(marginalIncomeTax+marginalNI));
			marginalRate.setText(marginalRateText);

			final String marginalInfoText  = String.format(getString(R.string.marginal_info), pf.format(marginalIncomeTax), pf.format(marginalNI), pf.format(marginalIncomeTax+marginalNI));
			
			ImageButton marginalButton = (ImageButton) mainView.findViewById(R.id.marginalButton);
			marginalButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					PopupUtils.showInfoPopup(getActivity(), R.id.summaryPageLayout, getString(R.string.marginal), marginalInfoText);				
				}
			});
			
	    	TextView summaryPeriod = (TextView) mainView.findViewById(R.id.summaryPeriod);
	    	TextView income = (TextView) mainView.findViewById(R.id.income);
	    	TextView incomeTax1 = (TextView) mainView.findViewById(R.id.incomeTax);
	    	TextView netIncome = (TextView) mainView.findViewById(R.id.netIncome);
	    	TextView niTV = (TextView) mainView.findViewById(R.id.ni);
	    	// For yearly pay the per-period column would repeat the yearly one, so it is hidden
	    	// and only the yearly rows remain.
	    	if(!PayPeriod.YEARLY.equals(period)){
		    	summaryPeriod.setText(periodStrShort);
				income.setText(nf.format(pay));
				incomeTax1.setText(nf.format(tax));
				niTV.setText(nf.format(ni));
				netIncome.setText(nf.format(pay-tax-ni));
	    	}
	    	else {
	    		summaryPeriod.setVisibility(View.GONE);
				income.setVisibility(View.GONE);
				incomeTax1.setVisibility(View.GONE);
				niTV.setVisibility(View.GONE);
				netIncome.setVisibility(View.GONE);
	    	}
	    	
	    	TextView incomeYear = (TextView) mainView.findViewById(R.id.incomeYear);
			// Yearly figures multiply the per-period amounts by periods: 2000 over 12 periods
			// shows "£24000.00".
			incomeYear.setText(nf.format(periods * pay));
			
			LinearLayout payWarning = (LinearLayout) mainView.findViewById(R.id.payWarning);
			
			// The warning appears only when yearly pay is above 100000 and the default tax code is
			// in use.
			if (periods *pay>100000 && incomeTax.isDefaultTaxCode()) {
				payWarning.setVisibility(View.VISIBLE);
			}
			else {
				payWarning.setVisibility(View.GONE);
			}
	    	
			TextView incomeTaxYear = (TextView) mainView.findViewById(R.id.incomeTaxYear);
			incomeTaxYear.setText(nf.format(periods *tax));
			TextView niYear = (TextView) mainView.findViewById(R.id.niYear);
			niYear.setText(nf.format(periods *ni));
			TextView netIncomeYear =  (TextView) mainView.findViewById(R.id.netIncomeYear);
			netIncomeYear.setText(nf.format((pay-tax-ni) * periods));
			
			flipview = (ViewFlipper) mainView.findViewById(R.id.flipview);
			// For pension income the NI row is hidden completely.
			if(niResult.isPension()) {
				LinearLayout niRow = (LinearLayout) mainView.findViewById(R.id.niRow);
				niRow.setVisibility(View.GONE);
			}
			
			LinearLayout spendingPreviewLayout = (LinearLayout) mainView.findViewById(R.id.spendingPreviewLayout);			
			spendingPreviewLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					//Ignore taps within 500ms of the previous one
					long time = System.currentTimeMillis();
					
					if(time-lastTap > 500){
						lastTap = time;
						
						//Update View
						flipview.setInAnimation(slideLeftIn);
						flipview.setOutAnimation(slideRightOut);
						flipview.showNext();
						
						//Preview View Index
						int num = prefs.getInt("preview", 0);

						//Unselect
						ImageView dot = dotList.get(num);
						dot.setSelected(false);
						
						//Next Preview Index
						num = (num > 4) ? 0 : num + 1;

						// Map Preview Index to Department Index
						int intIndex =0;
						// Preview positions 1 and 4 are swapped when looking up the department
						// list; 0, 2 and 3 map to themselves, and 5 passes through.
						switch(num){
							case 1: intIndex = 4;
									break;
							case 4: intIndex = 1;
									break;
							default: intIndex = num;
						}
						
						String strCurrentDepartment;
						// Index 5 has no department, so an empty name is recorded as active.
						if (intIndex<5){
							 // This requires at least five names in _objDepartments, which
							 // setupPreviews must have collected.
							 strCurrentDepartment = _objDepartments.get(intIndex);
						}
						else {
							 strCurrentDepartment = "";
						}
						
						_objGlobalDataDistributionService.ActiveDepartment(strCurrentDepartment);
					    _objDatabaseManager.UpdateDataRecord(DatabaseManager.DataValues.Global, _objGlobalDataDistributionService);
					
					    //Wrap around
						if(num > 5){
							num = 0;
						}
						
						//Update dot		
						dot = dotList.get(num);
						dot.setSelected(true);
					
						//Persist View Index
						final int numToBeSaved = num;
						// Saves a final copy of the index on a background thread, so the next
						// summary starts after the page shown now.
						AsyncTask<Integer, Integer, Integer> task = new AsyncTask<Integer, Integer, Integer>(){
			
							@Override
							protected Integer doInBackground(Integer... params) {
			
								
								int num = params[0];
								prefs.edit().putInt("preview", num).commit();
								return num;
							} 
						}; 
						task.execute(numToBeSaved);
					}
								
				}
			});			
			// The spending previews split the combined tax plus NI total.
			setupPreviews(mainView, tax+ni);
			setupTalkback(mainView, period, pay, tax, ni);
    	}			
	}
	
	/**
	 * Sets a spoken description on each row for screen readers. Per-period amounts are spoken only
	 * for weekly and monthly pay; other periods speak only the yearly figure, for example "…
	 * £200.00 per <short period name>, £2400.00 per year."
	 */
	private void setupTalkback(View v, PayPeriod period, double pay, double tax, double ni) {
		String periodStr = " per " + getString(period.getShortResId()) + ", ";
		// i is used only as a flag: 1 means include the per-period amount.
		int i = (period==PayPeriod.WEEKLY || period==PayPeriod.MONTHLY) ? 1 : 0;
		
		StringBuilder sb = new StringBuilder();
		
		LinearLayout incomeRow = (LinearLayout) v.findViewById(R.id.incomeRow);
		sb.append(getString(R.string.gross_pay)).append(". ");
		if(i != 0) {
			sb.append(nf.format(pay)).append(periodStr);
		}
		sb.append(nf.format(periods * pay)).append(" per year.");
		incomeRow.setContentDescription(sb.toString());
		
		// The builder is cleared and reused for each row.
		sb.delete(0,  sb.length());
		LinearLayout incomeTaxRow = (LinearLayout) v.findViewById(R.id.incomeTaxRow);
		sb.append(getString(R.string.income_tax_total)).append(". ");
		if(i != 0) {
			sb.append(nf.format(tax)).append(periodStr);
		}
		sb.append(nf.format(periods * tax)).append(" per year.");
		incomeTaxRow.setContentDescription(sb.toString());
		
		sb.delete(0,  sb.length());
		LinearLayout niRow = (LinearLayout) v.findViewById(R.id.niRow);
		sb.append(getString(R.string.ni)).append(". ");
		if(i != 0) {
			sb.append(nf.format(ni)).append(periodStr);
		}
		sb.append(nf.format(periods * ni)).append(" per year.");
		niRow.setContentDescription(sb.toString());
		
		sb.delete(0,  sb.length());
		LinearLayout netIncomeRow = (LinearLayout) v.findViewById(R.id.netIncomeRow);
		sb.append(getString(R.string.take_home_pay)).append(". ");
		if(i != 0) {
			sb.append(nf.format(pay - tax - ni)).append(periodStr);
		}
		sb.append(nf.format((pay-tax-ni) * periods)).append(" per year.");
		netIncomeRow.setContentDescription(sb.toString());
	}
	
	/**
	 * Reads the current preview index and moves to the next preview, wrapping to zero (0) past the last one
	 */
	private void setupPreviews(View view, double totalTax){
		
		// Every call moves one step on. A stored 4 or 5 wraps to 0, so the first page shown is
		// always a department page (0 to 4) and never the "more info" page.
		int num = prefs.getInt("preview", 0);
		
		++num;
		
		if(num > 4){
			num = 0;
		}
		
		prefs.edit().putInt("preview", num).commit();
		flipview.setDisplayedChild(num);
		
		// "Defense" is always recorded as the active department here, whatever page is shown.
		_objGlobalDataDistributionService.ActiveDepartment("Defense");
	    _objDatabaseManager.UpdateDataRecord(DatabaseManager.DataValues.Global, _objGlobalDataDistributionService);
		
		
		String to = getString(R.string.to);		
		
		StringBuilder sb = new StringBuilder();
		String msg = getString(R.string.transparency_message) + " ";
		
		// Sized for the six dots, indexes 0 to 5.
		dotList = new SparseArray<ImageView>(6);
		
		List<PieceOfPie> data = PieDataReader.getSpendingPieData(this.getActivity(), totalTax);
		Resources r = getResources();
		String packageName = this.getActivity().getPackageName();
		int id;
		for(PieceOfPie p : data){
			// Only pieces with a non-negative illustration index get a preview. That index picks
			// the views by resource name, so index 2 uses "preview2" and "dot2".
			if(p.getIllustrationIndex() > -1){
					// Any failure for a piece, such as a missing view id, is ignored, so that
					// piece may end up only partly set up.
					try {
						id = r.getIdentifier("preview" + p.getIllustrationIndex(), "id", packageName);
						TextView preview = (TextView) view.findViewById(id);
						sb.delete(0,  sb.length());
						// Each amount is the piece's share times the total: 0.2 of 3600 shows
						// "£720.00".
						sb.append(msg).append(nf.format(p.getPercent()*totalTax)).append(" ").append(to).append(" ").append(p.getName());
						preview.setText(sb.toString());
						
						// Names go in pie-data order, not illustration order; the tap handler's
						// 1-and-4 swap depends on this order.
						_objDepartments.add(p.getName());
												
						id = r.getIdentifier("dot" + p.getIllustrationIndex(), "id", packageName);
						ImageView dot = (ImageView) view.findViewById(id);						
						dotList.put(p.getIllustrationIndex(), dot);
						
					}
					catch(Exception e) {
						
					}
			}
		}
		
		//more preview text
		TextView morePreview = (TextView) view.findViewById(R.id.preview5);
		morePreview.setText(getString(R.string.goto_more_info));
		ImageView moreDot = (ImageView) view.findViewById(R.id.dot5);
		// Slot 5 is the "more info" page, which has no department.
		dotList.put(5, moreDot);
		
		// Highlights the dot for the page chosen above; a dot must have been stored for that
		// index.
		dotList.get(num).setSelected(true);
	}
	
	/**
	 * If the view already exists, the screen is redrawn at once; otherwise onCreateView draws it
	 * using these values.
	 */
	public void setInfo(double periods, IncomeTax it, NI ni) {
		this.periods = periods;
		this.incomeTax = it;
		this.niResult = ni;
		
		if(mainView!=null) {
			// already drawn
			setupView();
		}
	}
	
	/**
	 * Goes through the decimal string of the double, so HALF_UP applies to the printed value: 22.5
	 * becomes 23.
	 */
	private static double roundDouble(double d) {
		BigDecimal bd = new BigDecimal(Double.toString(d));
		bd = bd.setScale(0, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}
	

	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// IncomeTax and NI go into the bundle as Serializable objects and are cast back by type in
		// onCreateView under these same keys.
		outState.putSerializable("incomeTax", incomeTax);
		outState.putSerializable("ni", niResult);
		outState.putDouble("periods",  periods);
		
	}

}
