package app.browser;

import binding.StateHolder;

/**
 * Plain holder for a browser screen's state.
 */
public final class WebBrowserState extends StateHolder {

	public boolean ready;

	public boolean showProgress;

	public String errorMessage;

	public String url;

	public String title;

	public String statusText;
}
