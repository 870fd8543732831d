package uk.gov.ralvavo.ptcalc;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;

import uk.gov.ralvavo.ptcalc.domain.IncomeTax;
import uk.gov.ralvavo.ptcalc.domain.NI;
import uk.gov.ralvavo.ptcalc.domain.PayPeriod;
import uk.gov.ralvavo.ptcalc.fragments.SimpleDetailsFragment;
import uk.gov.ralvavo.ptcalc.fragments.SimpleMoreInfoFragment;
import uk.gov.ralvavo.ptcalc.fragments.SimpleSummaryFragment;
import uk.gov.ralvavo.ptcalc.fragments.TabletSimpleCalcResultsFragment;
import uk.gov.ralvavo.ptcalc.fragments.TabletSimpleMoreInfoFragment;
import uk.gov.ralvavo.ptcalc.utils.TaxCalculator;

/**
 * Host of the calculator's results, as pages to swipe through. It is started with the calculation's input as
 * extras: "pay" (a double, per period), "period" (its label, e.g. "Monthly"), "taxYear" (e.g. "2014-15"),
 * "taxCode" (none: the year's default) and "pension". On a phone it works out the tax and NI and hands them to
 * the summary, details and more-info pages; the tablet pages take the extras and work them out themselves.
 * An unknown period closes the screen, as the pages do.
 */
public class SimpleCalcResultsActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_calc_results);
		getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.logo));
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
		PayPeriod period = PayPeriod.getPayPeriod(this, extras.getString("period"));
		if (period == null) {
			finish();
			return;
		}

		final Fragment[] pages;
		if (getResources().getBoolean(R.bool.isTablet)) {
			pages = new Fragment[] { new TabletSimpleCalcResultsFragment(), new TabletSimpleMoreInfoFragment() };
			for (Fragment page : pages) {
				page.setArguments(extras);
			}
		} else {
			double pay = extras.getDouble("pay");
			String taxYear = extras.getString("taxYear");
			String taxCode = extras.getString("taxCode");
			boolean pension = extras.getBoolean("pension");
			IncomeTax tax = TaxCalculator.calculateIncomeTax(taxYear, pay, period, taxCode, this);
			NI ni = TaxCalculator.calculateNI(taxYear, pay, period, PreferenceManager.getDefaultSharedPreferences(this), pension);
			double periods = period.getPeriodsPerYear();

			SimpleSummaryFragment summary = new SimpleSummaryFragment();
			summary.setInfo(periods, tax, ni);
			SimpleDetailsFragment details = new SimpleDetailsFragment();
			details.setInfo(periods, tax, ni);
			SimpleMoreInfoFragment moreInfo = new SimpleMoreInfoFragment();
			moreInfo.setInfo(periods, tax.getTotalTax(), ni.getAmount(), pay, taxCode, taxYear, pension);
			pages = new Fragment[] { summary, details, moreInfo };
		}

		ViewPager pager = (ViewPager) findViewById(R.id.resultsPager);
		pager.setOffscreenPageLimit(pages.length - 1);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return pages.length;
			}

			@Override
			public Fragment getItem(int position) {
				return pages[position];
			}
		});
	}
}
