/*
 * Abstract base offering null-tolerant text checks: a case-sensitive phrase test on a URL, and a
 * case-insensitive test of page HTML for either of two phrases.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util;

public abstract class HmrcWebPageParser {

    public boolean isSessionExpired(String url) {
        return url != null && url.contains("Session Expired");
    }

    public boolean isTechnicalDifficulty(String html) {
        return html != null &&
            (html.toLowerCase().contains("technical difficulties") ||
                html.toLowerCase().contains("technical problems"));
    }
}
