/*
 * Shows a web page inside a WebView, taking its address from the "webUrl" extra of the launching
 * Intent, with JavaScript and zoom turned on. Links clicked in the page load in the same view,
 * except addresses ending in ".pdf" or "xdp", which go to another app through ACTION_VIEW. The
 * back key first steps back through the WebView's history and only leaves the activity when there
 * is no earlier page. The home icon in the action bar finishes the activity. onKeyDown reads the
 * webView field that onCreate sets.
 */
package uk.gov.ralvavo.ptcalc;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Activity to host external url links which aren't local
 */
public class WebActivity extends SherlockActivity {

  // Member Fields
  private WebView webView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.web_layout);

    Intent intent = getIntent();
    String url = intent.getStringExtra("webUrl");

    // Get the uses specific links
    webView = (WebView) findViewById(R.id.guidanceWeb);
    webView.loadUrl(url);

    // Make sure clicks load in webview
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only the end of the string is tested, so "a/form.pdf" opens externally but
        // "a/form.pdf?v=2" loads in the WebView.
        if (url.endsWith(".pdf") || url.endsWith("xdp")) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          startActivity(intent);
        } else {
          view.loadUrl(url);
        }
        // Returning true tells the WebView that this method has handled the URL, so the view does
        // not load it a second time.
        return true;
      }
    });

    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);

    // Setup the action bar
    ActionBar actionBar = getSupportActionBar();
    actionBar.setIcon(getResources().getDrawable(R.drawable.logo));
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setDisplayHomeAsUpEnabled(true);

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
    case android.R.id.home:
      finish();
      return true;
    default:
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public boolean onKeyDown(int keycode, KeyEvent event) {
    // Check for the back button to go back a WebView page.
    if (keycode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      // Consuming the key here keeps the activity open while the page history has entries.
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keycode, event);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

}
