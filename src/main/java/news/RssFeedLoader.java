/*
 * Fetches an XML feed from the URL held in sectionTitle and pulls each entry element into a
 * Reminder. Each Reminder takes its title, its reference from the link's href, and its dueDate
 * from updated. The loop advances a pull parser kept in fields, and a flag skips every tag outside
 * an entry. Only after the whole document is read are the cache's items and fetchedAt replaced.
 * Any failure propagates unchanged and leaves the cache as it was. The input stream is closed in
 * every case.
 */
package news;

import app.newsrss.NewsRssPublisher;
import app.newsrss.RssCache;
import app.reminder.Reminder;

import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class RssFeedLoader extends NewsRssPublisher {

    public XmlPullParser parser;
    /**
     * Parser and current event live in fields, so the loop and every branch read and advance the
     * same parser state.
     */
    public int eventType;


    public void loadFeed() {
        InputStream inputStream = null;
        try {
            ArrayList reminders = new ArrayList();

            URL sourceUrl;
            try {
                // sectionTitle, inherited from NewsRssPublisher, is used as the feed address. A
                // malformed value throws MalformedURLException, which is an IOException.
                sourceUrl = new URL(this.sectionTitle);
                URLConnection sourceConn = sourceUrl.openConnection();
                inputStream = sourceConn.getInputStream();
            } catch (IOException ioError) {
                // Rethrown as is, before anything touches the cache.
                throw ioError;
            }

            XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
            // With namespaces off, names are matched exactly as written, so a prefixed tag such as
            // atom:entry would not equal entry.
            pullParserFactory.setNamespaceAware(false);

            // create XmlPullParser instance
            this.parser = pullParserFactory.newPullParser();

            // set input
            XmlPullParser currentParser = this.parser;
            Intrinsics.checkNotNull(currentParser);
            // The stream is decoded as UTF-8.
            currentParser.setInput(inputStream, "UTF-8");

            // read the first event
            currentParser = this.parser;
            Intrinsics.checkNotNull(currentParser);
            this.eventType = currentParser.getEventType();

            // While false, start tags are skipped. Feed-level title, link and updated before the
            // first entry therefore never reach the null currentReminder.
            boolean entryFound = false;
            Reminder currentReminder = null;
            // 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG
            while (this.eventType != 1) {
                if (this.eventType == 2) {
                    currentParser = this.parser;
                    Intrinsics.checkNotNull(currentParser);
                    String elementName = currentParser.getName();
                    // For example, a feed-level title is skipped, then the entry start tag sets
                    // the flag, and this same pass creates the Reminder below.
                    if (StringsKt.equals(elementName, "entry", true) && !entryFound) {
                        entryFound = true;
                    }
                    if (!entryFound) {
                        currentParser = this.parser;
                        Intrinsics.checkNotNull(currentParser);
                        this.eventType = currentParser.next();
                        continue;
                    }
                    if (StringsKt.equals(elementName, "entry", true)) {
                        // Each entry gets a fresh Reminder. A child that never appears leaves its
                        // field unset.
                        currentReminder = new Reminder();
                    } else {
                        currentParser = this.parser;
                        Intrinsics.checkNotNull(currentParser);
                        String tagName = currentParser.getName();
                        currentParser = this.parser;
                        Intrinsics.checkNotNull(currentParser);
                        // href is read while the parser is still on the start tag, before nextText
                        // can move it.
                        String linkHref = currentParser.getAttributeValue(null, "href");
                        // For title and updated, nextText moves the parser to the element's end
                        // tag, so the next loop step starts after this element.
                        String text = (StringsKt.equals(tagName, "title", true) || StringsKt.equals(tagName, "updated", true)) ? currentParser.nextText() : null;
                        if (StringsKt.equals(tagName, "title", true)) {
                            Intrinsics.checkNotNull(currentReminder);
                            currentReminder.title = text;
                        } else if (StringsKt.equals(tagName, "link", true)) {
                            currentParser = this.parser;
                            Intrinsics.checkNotNull(currentParser);
                            // The link comes from the href attribute, read above while the
                            // parser was on the start tag.
                            String reference = linkHref;
                            Intrinsics.checkNotNull(currentReminder);
                            currentReminder.reference = reference;
                        } else if (StringsKt.equals(tagName, "updated", true)) {
                            // An updated element must have text. It is parsed with the pattern
                            // yyyy-MM-dd'T'HH:mm:ss, for example 2021-03-04T05:06:07.
                            Intrinsics.checkNotNull(text);
                            String date = text;
                            String datePattern = "yyyy-MM-dd'T'HH:mm:ss";
                            Calendar dueDate = DateExtensionsKtKt.toCalendarWithFormat(date, datePattern);
                            Intrinsics.checkNotNull(currentReminder);
                            currentReminder.dueDate = dueDate;
                        }
                    }
                } else if (this.eventType == 3) {
                    currentParser = this.parser;
                    Intrinsics.checkNotNull(currentParser);
                    if (StringsKt.equals(currentParser.getName(), "entry", true)) {
                        // At the end of an entry the Reminder is kept and the flag is cleared, so
                        // tags between entries are ignored until the next entry.
                        reminders.add(currentReminder);
                        entryFound = false;
                    }
                }
                currentParser = this.parser;
                Intrinsics.checkNotNull(currentParser);
                this.eventType = currentParser.next();
            }

            RssCache feedCache = this.cache;
            // A feed with no entries still replaces the items with an empty list and refreshes
            // fetchedAt.
            feedCache.items = reminders;
            feedCache.fetchedAt = new Date();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original checked or unchecked exception without wrapping
            // it, so callers catch the real parser or I/O error.
            throw sneakyThrow(thrown);
        } finally {
            if (inputStream != null) {
                try {
                    // A failing close is ignored, so it cannot replace an exception already
                    // propagating.
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // rethrows checked parser and I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
