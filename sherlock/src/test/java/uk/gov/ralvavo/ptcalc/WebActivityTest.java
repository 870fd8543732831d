/*
 * Checks that the web screen loads the address from its webUrl extra into its guidance WebView.
 */
package uk.gov.ralvavo.ptcalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTheGivenAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("webUrl", "https://www.gov.uk/income-tax");
        WebActivity a = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        WebView web = (WebView) a.findViewById(R.id.guidanceWeb);
        // The shadow records the last URL passed to loadUrl, so the address must reach the WebView
        // unchanged.
        assertEquals("https://www.gov.uk/income-tax", shadowOf(web).getLastLoadedUrl());
    }
}
