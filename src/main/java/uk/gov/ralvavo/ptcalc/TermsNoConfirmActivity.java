package uk.gov.ralvavo.ptcalc;

import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Activity shows terms of services without confirm button.
 */
public class TermsNoConfirmActivity extends SherlockActivity {

  public static final String ASSET_TERMS = "terms";

  public static final String PREFERENCES_EULA = "eula";
  public static final String PREFERENCE_EULA_ACCEPTED = "eula.accepted";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.terms_layout_no_confirm);

    // Setup the action bar
    ActionBar aActionBar = getSupportActionBar();
    aActionBar.setIcon(getResources().getDrawable(R.drawable.logo));
    aActionBar.setDisplayShowTitleEnabled(false);

    // Set the link of the terms to click
    String terms = readRawEula();

    // The raw file is read with its line breaks dropped, so it is rendered as HTML where markup,
    // not newlines, sets the layout.
    TextView termsText = (TextView) findViewById(R.id.terms);
    termsText.setText(Html.fromHtml(terms));

    // Every match of the view-terms text links to the same terms URL, whatever text was matched.
    Linkify.TransformFilter filter = new Linkify.TransformFilter() {
      @Override
      public String transformUrl(Matcher match, String url) {
        String termsUrl = getString(R.string.terms_url);
        return termsUrl;
      }
    };

    String viewTerms = getString(R.string.view_terms);
    // The view-terms string is used as a regular expression, so any regex metacharacters in it
    // change what gets matched.
    Pattern pattern = Pattern.compile(viewTerms);

    // Linking runs after setText, because Linkify works on the text already in the view.
    Linkify.addLinks(termsText, pattern, null, null, filter);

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

  /**
   * Read in the terms from the raw file.
   * @return A String containing the Terms read from the raw resources
   */
  private String readRawEula() {
    BufferedReader in = null;
    try {
      in = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.terms)));
      String line;
      StringBuilder buffer = new StringBuilder();
      // readLine strips line terminators, so lines are joined with nothing between them.
      while ((line = in.readLine()) != null) {
        buffer.append(line);
      }
      return buffer.toString();
    } catch (Exception e) {
      return "";
    } finally {
      closeStream(in);
    }
  }

  /**
   * Closes the specified stream.
   * @param stream The stream to close.
   */
  private static void closeStream(Closeable stream) {
    // in stays null when opening the resource fails, so the null check stops close from throwing
    // in the finally block.
    if (stream != null) {
      try {
        stream.close();
      } catch (IOException e) {
        // Ignore
      }
    }
  }

}
