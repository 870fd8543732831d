/*
 * Opens the terms screen that has no accept step. It checks that the text starts with the terms
 * heading and carries exactly one link, whose target is the terms_url string.
 */
package uk.gov.ralvavo.ptcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsNoConfirmActivityTest {

    @Test
    public void showsTheTermsWithTheirLink() {
        TermsNoConfirmActivity a = Robolectric.buildActivity(TermsNoConfirmActivity.class).setup().get();

        TextView terms = (TextView) a.findViewById(R.id.terms);
        assertTrue(terms.getText().toString().startsWith("Terms and conditions"));
        // The link is read as a URLSpan over the whole text, so the text must be Spanned for the
        // cast to hold.
        URLSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.getText().length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals(a.getString(R.string.terms_url), links[0].getURL());
    }
}
