/*
 * Observable data-binding holder for a web browser screen's readiness, progress flag, error
 * message, URL, title and status text.
 */
package app.browser;

import androidx.databinding.BaseObservable;

public final class WebBrowserState extends BaseObservable {

	public boolean ready;

	public boolean showProgress;

	public String errorMessage;

	public String url;

	public String title;

	public String statusText;
}
