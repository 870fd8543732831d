package uk.gov.ralvavo.mdtp.feedparser;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the news feed, an Atom document from GOV.UK: one Entry per entry element, in document order, with its
 * title, summary ("" without one), the address of its page (the link element's href) and its publication date
 * (without a published element, Atom's updated one, which every entry has).
 */
public class HmrcGovUkXmlParser {

	private static final String ENTRY = "entry";
	private static final String TITLE = "title";
	private static final String SUMMARY = "summary";
	private static final String LINK = "link";
	private static final String HREF = "href";
	private static final String REL = "rel";
	private static final String ALTERNATE = "alternate";
	private static final String PUBLISHED = "published";
	private static final String UPDATED = "updated";

	public static class Entry {
		public String title;
		public String summary = "";
		public String link;
		public Date publishedDate;
	}

	public List<Entry> parse(InputStream in) throws XmlPullParserException, IOException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, null);
		List<Entry> entries = new ArrayList<Entry>();
		Entry entry = null;
		for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			String name = parser.getName();
			if (event == XmlPullParser.END_TAG && ENTRY.equals(name)) {
				entries.add(entry);
				entry = null;
			} else if (event != XmlPullParser.START_TAG) {
				continue;
			} else if (ENTRY.equals(name)) {
				entry = new Entry();
			} else if (entry == null) {
				continue;
			} else if (TITLE.equals(name)) {
				entry.title = parser.nextText().trim();
			} else if (SUMMARY.equals(name)) {
				entry.summary = parser.nextText().trim();
			} else if (LINK.equals(name)) {
				String rel = parser.getAttributeValue(null, REL);
				if (rel == null || ALTERNATE.equals(rel)) {
					entry.link = parser.getAttributeValue(null, HREF);
				}
			} else if (PUBLISHED.equals(name) || (UPDATED.equals(name) && entry.publishedDate == null)) {
				entry.publishedDate = parseDate(parser.nextText().trim());
			}
		}
		return entries;
	}

	/** An RFC 3339 time, as Atom writes it: "2014-01-31T10:15:00+00:00" or "...Z". */
	private static Date parseDate(String text) throws XmlPullParserException {
		String rfc822 = text.replaceFirst("Z$", "+0000").replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2");
		try {
			return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK).parse(rfc822);
		} catch (ParseException e) {
			throw new XmlPullParserException("Bad date: " + text);
		}
	}
}
