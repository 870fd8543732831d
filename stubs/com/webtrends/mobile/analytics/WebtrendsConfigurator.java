// Stand-in for the Webtrends Android SDK (not served): configures the data collector for an application.
package com.webtrends.mobile.analytics;

import android.content.Context;

public final class WebtrendsConfigurator {

    private WebtrendsConfigurator() {
    }

    public static void ConfigureDC(Context context) {
        WebtrendsDataCollector.getInstance();
    }
}
