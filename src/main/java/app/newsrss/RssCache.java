/*
 * Holds the cached RSS item list along with when it was fetched.
 */
package app.newsrss;

import app.reminder.Reminder;

import java.util.Date;
import java.util.List;

public final class RssCache {

    public List<Reminder> items;
    public Date fetchedAt;
    public long timestamp;
}
