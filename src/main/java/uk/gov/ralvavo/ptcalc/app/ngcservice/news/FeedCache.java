/*
 * Keeps RSS items with their fetch time and a lifetime in milliseconds.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.news;

import java.util.Date;
import java.util.List;

import uk.gov.ralvavo.ptcalc.domain.news.RssPostItem;

public class FeedCache {
    public long ttlMillis;
    public Date fetchedAt;
    public List<RssPostItem> items;

    public FeedCache(int ttlMinutes) {
        // Minutes become milliseconds, so 5 minutes gives 5 * 60 * 1000 = 300000.
        this.ttlMillis = ttlMinutes * 60 * 1000;
    }
}
