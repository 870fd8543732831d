package app.browser;

/**
 * Handles a back press once the WebView cannot go back.
 */
public interface BackPressHandler {

	/**
	 * Handles the back press.
	 */
	void onBack();
}
