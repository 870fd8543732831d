// Stand-in for the Webtrends Android SDK (not served): the Application base class that apps using the SDK extend.
package com.webtrends.mobile.android;

import android.app.Application;

public class WebtrendsApplication extends Application {
}
