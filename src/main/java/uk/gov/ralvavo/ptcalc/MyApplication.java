/*
 * Application class that extends the analytics library's application and runs its ConfigureDC
 * setup once the base onCreate has finished.
 */
package uk.gov.ralvavo.ptcalc;

import com.webtrends.mobile.analytics.WebtrendsConfigurator;
import com.webtrends.mobile.android.WebtrendsApplication;

public class MyApplication extends WebtrendsApplication {
	
	@Override
	public void onCreate() {
		super.onCreate();
		WebtrendsConfigurator.ConfigureDC(this);
	}

}
