/*
 * Provides a new WebViewManager on each get call; the shared INSTANCE holds no state, so one
 * instance serves all callers.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser;

import javax.inject.Provider;

public final class WebViewManager_Factory implements Provider<WebViewManager> {
  public static final WebViewManager_Factory INSTANCE = new WebViewManager_Factory();

  @Override
  public WebViewManager get() {
    return new WebViewManager();
  }
}
