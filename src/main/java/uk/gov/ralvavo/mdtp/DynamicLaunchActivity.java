/*
 * Runs the launch screen, which fills two areas from two background loads: a news feed (loader 0)
 * and a services menu (loader 1). onStart reads the connection preference and network state, and
 * loadData starts both loaders through onCreateLoader. onLoadFinished then either turns the feed
 * entries into the Item list or adds the home menu fragment through the Handler. Menu taps push
 * list or grid fragments, open activities, web pages or videos. Back and Up pop fragments and keep
 * DynamicMenuData and fragmentTags in step. Static flags shared across instances decide when data
 * reloads, and cleanup resets them when the activity is destroyed.
 */
package uk.gov.ralvavo.mdtp;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.webtrends.mobile.analytics.IllegalWebtrendsParameterValueException;
import com.webtrends.mobile.analytics.WebtrendsDataCollector;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

import uk.gov.ralvavo.mdtp.data.DataLoader;
import uk.gov.ralvavo.mdtp.feedparser.HmrcGovUkXmlParser;
import uk.gov.ralvavo.mdtp.fragments.GridSubMenuFragment;
import uk.gov.ralvavo.mdtp.fragments.ImageDetailFragment;
import uk.gov.ralvavo.mdtp.fragments.SubMenuFragment;
import uk.gov.ralvavo.mdtp.menu.DynamicMenuData;
import uk.gov.ralvavo.mdtp.menu.MenuItem;
import uk.gov.ralvavo.mdtp.menu.MenuItemActivityLink;
import uk.gov.ralvavo.mdtp.menu.MenuItemWebLink;
import uk.gov.ralvavo.mdtp.menu.SubMenu;
import uk.gov.ralvavo.mdtp.utils.CoverFlowViewPager;
import uk.gov.ralvavo.mdtp.utils.SocialSharingHepler;
import uk.gov.ralvavo.mdtp.utils.WelshDateFormat;
import uk.gov.ralvavo.mdtp.utils.YouTubeHelper;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.WebActivity;

/**
 * Acts as the selection listener for both the list and the grid menu fragments, and as the loader
 * callback for two loader ids: 0 fetches the feed and 1 fetches the menu.
 */
@SuppressLint("NewApi")
public class DynamicLaunchActivity extends SherlockFragmentActivity implements SubMenuFragment.OnMenuItemSelectedListener, GridSubMenuFragment.OnMenuItemSelectedListener,
		LoaderManager.LoaderCallbacks<HashMap<Integer, Object>>{

	private static final String EMPTY_STRING = "";
	/**
	 * The values that the "listPref" preference is compared with in onCreateLoader and
	 * NetworkReceiver; onStart falls back to ANY_CONN when the preference is unset.
	 */
	public static final String ANY_CONN = "Any";
	public static final String WIFI_CONN = "Wi-Fi";
	public static final String DEFAULT_CONN = ANY_CONN;
	private static final String WELSH_LANGUAGE = "cy";
	public static final int ITEM_LIST_SCALE_FACTOR = 50;
	
	// The feed and menu addresses are paths under the server address that the setting names (serverUrl())
	private static final String FEED_URL = "government/announcements.atom?&announcement_type_option=news-stories&departments%5B%5D=hm-revenue-customs&keywords=&topics%5B%5D=tax-and-revenue";
	private static final String WELSH_FEED_URL = "government/announcements.atom?&announcement_type_option=news-stories&departments%5B%5D=hm-revenue-customs&keywords=&topics%5B%5D=tax-and-revenue";
	private static final String DYNA_MENU_URL = "taxapp/hmrcfeedfile.csv";
	/**
	 * Name of the private preferences file and the key inside it that serverUrl reads; when the
	 * key is absent, the server_url string resource is used.
	 */
	public static final String SERVER_PREFERENCES = "mdtp";
	public static final String SERVER_URL = "serverUrl";
	private static final String WEB_URL_EXTRA = "webUrl";
	/**
	 * Action listened for by clickedReceiver; senders must put the tapped page index in the
	 * ITEM_POSITION int extra.
	 */
	public static final String INTENT_FILTER = "uk.gov.ralvavo.mdtp.CHECK_CURRENT_PAGE_ITEM";
	private static final String HOME_FRAGMENT_TAG = "home";
	private static final String ANCHOR_HREF_START_TAG = "<a href='";
	private static final String ANCHOR_HREF_END_TAG = "'>";
	private static final String ANCHOR_END_TAG = "</a>";
	private static final String NEWS_SERVICE = "News";
	private static final String YOUTUBE_VIDEO_ID = "youTubeVideoId";
	private static final String YOUTUBE_APP_PACKAGE = "com.google.android.youtube";
	
	/**
	 * Shared formatters that produce the day number, the full month name and a four-digit year;
	 * they are called here only from the feed-building methods that onLoadFinished runs.
	 */
	private static DateFormat df = new SimpleDateFormat("d MMMM yyyy", Locale.UK);
	private static WelshDateFormat wdf = new WelshDateFormat("d MMMM yyyy");
	
	/**
	 * Static state that outlives one activity instance. updateConnectedFlags sets the connection
	 * flags, NetworkReceiver sets refreshDisplay, and onLoadFinished clears firstLaunch once the
	 * menu arrives. onStart loads data only while both firstLaunch and refreshDisplay are true,
	 * and cleanup restores all of them.
	 */
	private static boolean wifiConnected = false;
	private static boolean mobileConnected = false;
	public static boolean refreshDisplay = true;
	public static boolean firstLaunch = true;
	public static String sPref = null;
	/**
	 * Built in onLoadFinished for loader 1 and committed later by handler, so it must be assigned
	 * before the handler message is sent.
	 */
	private Fragment homeMenu;
	public static final String ITEM_POSITION = "ITEM_POSITION";
	public static final String ITEM_URL = "ITEM_URL";
	public static final Integer[] imageResIds = {};
	private ViewPager newsPager;
	private ImagePagerAdapter newsPagerAdapter;
	public static final String EXTRA_IMAGE = "extra_image";
	
	/**
	 * Created only on tablets, together with the sharing buttons whose clicks it handles.
	 */
	SocialSharingHepler ssHelper;
	
	/**
	 * Created only on tablets, and every lifecycle call forwarded to it is guarded by the same
	 * isTablet check, so on phones it stays null and is never touched.
	 */
	private UiLifecycleHelper uiHelper;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (!getResources().getBoolean(R.bool.isTablet)) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		
		// Keeps the starting locale so onConfigurationChanged can tell whether the language has
		// really changed.
		oldLocale = (Locale) getResources().getConfiguration().locale.clone();
		
		// Registered here and unregistered in cleanup; it updates refreshDisplay whenever
		// connectivity changes.
		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkReceiver();
        registerReceiver(receiver, filter);
		
		// We simply get the accessibility manager and ask it whether or not accessibility is enabled
		AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
		// Read once per activity instance; besides the layout, it decides whether menus use list
		// or grid fragments and whether news is shown as a text line or as the cover-flow pager.
		accessibilityOn = am.isEnabled();
		if (accessibilityOn) {
			setContentView(R.layout.accessible_dynamic_menu_activity);
		} else {
			setContentView(R.layout.dynamic_menu_activity);
		}

		// Give the action bar home button a content description
		View home = getWindow().getDecorView().findViewById(android.R.id.home);
		if (home != null) {
			home.setContentDescription(getResources().getString(R.string.previous_service));
		} 
		
		final ActionBar bar = getSupportActionBar();
		bar.setIcon(getResources().getDrawable(R.drawable.logo));
		bar.setDisplayShowTitleEnabled(false);
		bar.setDisplayHomeAsUpEnabled(false);
		
		// The text feed controls exist when accessibility is on or on phones; the other tablet
		// layout uses the pager set up in updateWhizzyFeedView.
		if (accessibilityOn || !getResources().getBoolean(R.bool.isTablet)) {
			// Setup the feed link
			final TextView feedLink = (TextView) findViewById(R.id.feedLink);
			feedLink.setLinksClickable(true);
			feedLink.setMovementMethod(LinkMovementMethod.getInstance());
			// Handle "no news" case
			feedLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// When the link shows the no_news text, a tap retries: it blanks the text and
					// reloads both the feed and the menu.
					if (getResources().getString(R.string.no_news).equals(((TextView)v).getText().toString())) {
						((TextView)v).setText(EMPTY_STRING);
						loadData();
					}
				}
			});
			
			// Setup the feed navigation
			final ImageView feedBack = (ImageView) findViewById(R.id.feedBack);
			final ImageView feedForward = (ImageView) findViewById(R.id.feedForward);
			feedBack.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Steps back with wrap-around: with three entries plus the more-news
							// item (4 items), index 0 moves to 3.
							currentFeedItem = currentFeedItem - 1 < 0 ? items.size() - 1 : currentFeedItem - 1;
							updateFeedView();
						}
					}
			);
			feedForward.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Steps forward with wrap-around: with 4 items, index 3 moves back to
							// 0.
							currentFeedItem = currentFeedItem + 1 > items.size() -1  ? 0 : currentFeedItem + 1;
							updateFeedView();
						}
					}
			);
			// Both arrows stay disabled until updateFeedView enables them after the feed has
			// loaded.
			feedBack.setEnabled(false);
			feedForward.setEnabled(false);
		}
		
		if(getResources().getBoolean(R.bool.isTablet)) {
			ssHelper = new SocialSharingHepler(DynamicLaunchActivity.this);
	        //Setup the social networks
			ImageButton twitter = (ImageButton)findViewById(R.id.twitter);
			twitter.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	ssHelper.onTweetClick(v);
		        }
		    });
			ImageButton facebook = (ImageButton)findViewById(R.id.facebook);
			facebook.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	ssHelper.shareWithFacebook(DynamicLaunchActivity.this, uiHelper);
		        }
		    });
			ImageButton google_plus = (ImageButton)findViewById(R.id.google_plus);
			google_plus.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	ssHelper.onGooglePlusClick(v);
		        }
		    });
		}
		
		if (getResources().getBoolean(R.bool.isTablet)) {
			// The status callback ignores every session change; the helper is still needed so
			// onActivityResult can report the outcome of share dialogs.
			uiHelper = new UiLifecycleHelper(this, callback);
			uiHelper.onCreate(savedInstanceState);
		}
	}

	/**
	 * Rebuilds items from the feed map in the map's iteration order, dates formatted for the
	 * current language, and then appends the more-news item. totalItems is size minus one, so it
	 * counts only real entries: 3 entries give 4 items with totalItems 3. A null map (failed load)
	 * leaves just the more-news item, with totalItems 0. currentFeedItem is reset to 0 so the
	 * arrows never index past a shorter list.
	 */
	private void setupFeedData() {
		items.clear();
		currentFeedItem = 0;
		if (feedMap != null) {
			for (Object value : feedMap.values()) {
				HmrcGovUkXmlParser.Entry e = (HmrcGovUkXmlParser.Entry)value;
				String pubDate = null;
				if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(WELSH_LANGUAGE)) {
					pubDate = wdf.formatWelsh(e.publishedDate);
				} else {
					pubDate = df.format(e.publishedDate);
				}
				items.add(new Item(pubDate, e.title, e.summary, e.link));
			}
		}
		items.add(new Item(EMPTY_STRING, getResources().getString(R.string.more_news), EMPTY_STRING, getResources().getString(R.string.more_news_link)));

		for (Item item : items) {
			item.totalItems = items.size() - 1;
		}
	}
	
	/**
	 * Shows items[currentFeedItem] as an HTML anchor passed through setTextViewHTML, so a tap
	 * opens the URL in WebActivity rather than a browser. It also shows the entry's date and an "n
	 * of total" position.
	 */
	private void updateFeedView() {
		final TextView feedLink = (TextView) findViewById(R.id.feedLink);
		final TextView feedLinkDate = (TextView) findViewById(R.id.feedLinkDate);
		final TextView feedLinkPageRef = (TextView) findViewById(R.id.feedLinkPageRef);
		final ImageView feedBack = (ImageView) findViewById(R.id.feedBack);
		final ImageView feedForward = (ImageView) findViewById(R.id.feedForward);
		String formattedText = null;
		
		if (items != null) {
			feedBack.setEnabled(true);
			feedForward.setEnabled(true);
			final Item item = items.get(currentFeedItem);
			formattedText = ANCHOR_HREF_START_TAG + item.url + ANCHOR_HREF_END_TAG + item.title + ANCHOR_END_TAG;
			setTextViewHTML(feedLink, formattedText);
			formattedText = null;
			if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(WELSH_LANGUAGE)) {
				// setupFeedData wrote the date in Welsh already; read back, its mutated month names (Fawrth, Fai...) gave no date
				formattedText = item.date;
			} else {
				formattedText = item.date;
			}
			feedLinkDate.setText(formattedText);
			// Builds the position text from a 1-based index: the second of 3 entries gives "2",
			// then the of string resource, then "3".
			formattedText = (currentFeedItem + 1) + getResources().getString(R.string.of) + item.totalItems;
			// The more-news item is the only one built with an empty date, so no position text is
			// shown for it.
			if (EMPTY_STRING.equals(item.date)) {
				formattedText = EMPTY_STRING;
			}
			feedLinkPageRef.setText(formattedText);
		} else {
			feedBack.setEnabled(false);
			feedForward.setEnabled(false);
			feedLink.setText(getResources().getString(R.string.no_news));
			feedLinkPageRef.setText(EMPTY_STRING);
		}
		// Moves focus to the headline after each change, so focus follows the entry now shown.
		feedLink.requestFocus();
	}
	
	// CoverFlow setup
	private void updateWhizzyFeedView() {
		items.clear();
		if (feedMap != null) {
			for (Object value : feedMap.values()) {
				HmrcGovUkXmlParser.Entry e = (HmrcGovUkXmlParser.Entry)value;
				String pubDate = null;
				if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(WELSH_LANGUAGE)) {
					pubDate = wdf.formatWelsh(e.publishedDate);
				} else {
					pubDate = df.format(e.publishedDate);
				}
				items.add(new Item(pubDate, e.title, e.summary, e.link));
			}
		}
		items.add(new Item(EMPTY_STRING, getResources().getString(R.string.more_news), EMPTY_STRING, getResources().getString(R.string.more_news_link)));

		for (Item item : items) {
			item.totalItems = items.size() - 1;
		}
		
		@SuppressWarnings("deprecation")
		Display display = getWindowManager().getDefaultDisplay();
		int width = 0;
		if (Build.VERSION.SDK_INT < 13) {
			width = display.getWidth();
		} else {
			Point size = new Point();
			display.getSize(size);
			width = size.x;
		}
    	// A negative page margin of a quarter of the screen width makes neighbouring pages overlap
    	// the centred one: an 800 px wide screen gives a margin of -200. Devices whose brand
    	// contains the checked string use 55% instead, which is -440 at the same width.
    	int pageMargin = Math.round(width * 0.25f);
    	if (android.os.Build.BRAND.toUpperCase().contains("BLACKBERRY")) {
    		pageMargin = Math.round(width * 0.55f);
    	}
    	
    	newsPagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), items);
    	newsPager = (CoverFlowViewPager) findViewById(R.id.pager);
    	newsPager.setAdapter(newsPagerAdapter);
    	// With clipping to padding turned off, the side pages stay visible inside the 20 px
    	// horizontal padding.
    	newsPager.setClipToPadding(false);
    	newsPager.setPadding(20, 0, 20, 0);
    	newsPager.setPageMargin(-pageMargin);
    	newsPager.setPageTransformer(true, new CustomPageTransformer());
    	((CoverFlowViewPager)newsPager).setTotalItemCount(items.size());
    	newsPager.setOffscreenPageLimit(items.size());
    	
    	//start the broadcast receiver so the ViewPager knows if the user has clicked on the current item
    	registerReceiver(clickedReceiver, new IntentFilter(INTENT_FILTER));
	}
	
	/**
	 * An item within the Cover Flow news service
	 */
	public class Item {
		
		public String date;
		public String title;
		public String summary;
		public String url;
		public int totalItems;
		public int position;
		
		/**
		 * Constructor for the news item
		 * @param date - the date of the news item
		 * @param title - the title of the news item
		 * @param summary - the body of the news item
		 * @param url - the url to go to if the news item is clicked
		 */
		public Item(String date, String title, String summary, String url) {
			this.date = date;
			this.title = title;
			this.summary = summary;
			this.url = url;
		}
	}
	
	/**
	 * Adapter for displaying the news item in the pager
	 */
	public static class ImagePagerAdapter extends FragmentStatePagerAdapter {
		
		List<Item> items = new ArrayList<Item>();
		List<Fragment> itemFrags = new ArrayList<Fragment>();
		
		/**
		 * Constructor for the pager adapter
		 * @param fm - the fragment manager
		 * @param items - the news items
		 */
		public ImagePagerAdapter(FragmentManager fm, List<Item> items) {
			super(fm);
			this.items = items;
			for (Item item : items) {
				// Item does not override equals, so indexOf matches by identity and gives each
				// item its own list index.
				item.position = items.indexOf(item);
				itemFrags.add(ImageDetailFragment.newInstance(item));
			}
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Fragment getItem(int position) {
			// The modulo keeps the index inside the list: with 4 items, position 5 maps to 1. The
			// list built here always holds at least the more-news item, so the size is never zero.
			final int pos = position % items.size();
			Fragment frag = itemFrags.get(pos);
			return frag;
		}
	
	}
	
	/**
	 * Transformation to smoothly animate between news items and have a slightly
	 * larger image displayed in the middle of the screen than on either side
	 */
	public static class CustomPageTransformer implements ViewPager.PageTransformer {
		
		private static final float MIN_SCALE = 0.55f;
		
		private static final float MIN_ALPHA = 0.4f;
		
		private static final float ROT = 40f;

        /* Amount (in relative screen x co-ordinates) to change by so viewpager snaps by one page each time. */
        private final float OFFSET = 0.03f;

        @Override public void transformPage(View view, float position) {
            // Every position is shifted by 0.03 first, so a page reported at 0.03 is treated as
            // exactly centred.
            position = position - OFFSET;
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();
            // Scale the page down (between MIN_SCALE and 1)
            final float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Calculate v Margin
            float vMargin = pageHeight * (1 - scale) / 2;
            // Calculate h Margin
            float hMargin = pageWidth * (1 - scale) / 2;
            // Pages beyond -1, and pages beyond 1 (which fall through both branches), keep
            // whatever transform they last received.
            if (position < -1) {
                // [-Infinity,-1)
                // This page is way off-screen to the left.
            } else if (position <= 1) { // a page is visible
                // Modify the default slide transition to shrink the page as
                // well
                view.setAlpha(1);
                // Pages on the left turn by a positive angle and pages on the right by a negative
                // one, reaching 40 degrees at a distance of 1; at 0.3 to the right the angle is
                // -12.
                float rotation = (position <= 0f) ? ROT * (Math.abs((float) position / 1.0f)) : -ROT
                        * (Math.abs((float) position / 1.0f));
                view.setRotationY(rotation);
                
                // Shift the page towards the centre in proportion to its margins

                if (position < 0) {
                    // Pulls side pages toward the centre. A 400×600 page at scale 0.7 has hMargin
                    // 60 and vMargin 90, so a page on the left moves 60 - 45 = 15 px right.
                    view.setTranslationX(hMargin - vMargin / 2);
                } else if (position > 0) {
                    view.setTranslationX(-hMargin + vMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scale);
                view.setScaleY(scale);

                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA + (scale - MIN_SCALE)
                        / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            }
        }

	}
	
	/**
	 * Runs DataLoader.loadData off the UI thread. IO and parse failures are logged and return
	 * null, which onLoadFinished treats as no feed or no menu data. networkAvailable is passed to
	 * DataLoader unchanged; it is null when the preference rules out the current connection.
	 */
	private static class AsyncDataLoader extends AsyncTaskLoader<HashMap<Integer, Object>> {

		private String type = null;
		
		String url = null;
		
		String networkAvailable = null;
		
		private Context context = null;
		
		/**
		 * Constructor for the AsyncDataLoader
		 * @param context - the context that we are operating in
		 * @param type - the type of data that is being retrieved
		 * @param url - the url to get the data from
		 * @param networkAvailable - whether or not the data can be retrieved
		 */
		public AsyncDataLoader(Context context, String type, String url, String networkAvailable) {
			super(context);
			this.context = context;
			this.type = type;
			this.url = url;
			this.networkAvailable = networkAvailable;
		}
		
		@Override
		public HashMap<Integer, Object> loadInBackground() {
			HashMap<Integer, Object> content = null;
			try {
				content = DataLoader.loadData(this.context, networkAvailable, type, url);
			} catch (IOException ioe) {
				Log.d("DataLoaderTask", type, ioe);
			} catch (XmlPullParserException xppe) {
				Log.d("DataLoaderTask", type, xppe);
			}
			return content;
		}
	}

	/**
	 * Turns HTML into styled text and replaces each URLSpan with an app-handled ClickableSpan
	 * through makeLinkClickable.
	 */
	protected void setTextViewHTML(TextView text, String html){
	    CharSequence sequence = Html.fromHtml(html);
	    SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
	    URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);   
	    for(URLSpan span : urls){
	        makeLinkClickable(strBuilder, span);
	    }
	    text.setText(strBuilder);   
	}
	

	private Session.StatusCallback callback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state, Exception exception) {
		}
	};

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (getResources().getBoolean(R.bool.isTablet)) {
			uiHelper.onSaveInstanceState(outState);
		}
	}
	

	@Override
	public void onPause() {
		super.onPause();
		if (getResources().getBoolean(R.bool.isTablet)) {
			uiHelper.onPause();
		}
	}
	
	/**
	 * Make links inside the news text clickable
	 * @param strBuilder
	 * @param span
	 */
	protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span){
		// The new span copies the old one's start, end and flags, so it covers exactly the same
		// text. Removing the URLSpan afterwards stops the default link handling from also opening
		// the URL. Each tap reports a "News" view to analytics before opening WebActivity.
		int start = strBuilder.getSpanStart(span);
		int end = strBuilder.getSpanEnd(span);
		int flags = strBuilder.getSpanFlags(span);
		ClickableSpan clickable = new ClickableSpan() {
			public void onClick(View view) {
				Intent broadcast = new Intent(DynamicLaunchActivity.this.getBaseContext(), WebActivity.class);
				broadcast.putExtra(WEB_URL_EXTRA, span.getURL());
				sendWebtrendsData(NEWS_SERVICE);
				startActivity(broadcast);
			}
		};
		strBuilder.setSpan(clickable, start, end, flags);
		strBuilder.removeSpan(span);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);

	    Locale locale = Locale.getDefault();
	    // Only a change of language triggers a refresh; other configuration changes leave the
	    // screen as it is.
	    if (!oldLocale.getLanguage().equals(locale.getLanguage())) {
	    	oldLocale = (Locale) locale.clone();
	    	updateLocaleText();
	    }
	}
	
	/**
	 * Re-applies the action bar settings and the localized labels, blanks the feed text, disables
	 * the arrows and reloads loader 0. If a loader with id 0 already exists, initLoader returns
	 * it, and forceLoad starts a fresh load on it.
	 */
	private void updateLocaleText() {
		//Grab action bar
		final ActionBar bar = getSupportActionBar();
		bar.setIcon(getResources().getDrawable(R.drawable.logo));
		bar.setDisplayShowTitleEnabled(false);
		bar.setDisplayHomeAsUpEnabled(false);
		
		//update the static text to the specific Locale
		TextView latestNewsLbl = (TextView)findViewById(R.id.latestNewsLbl);
		latestNewsLbl.setText(getResources().getString(R.string.latest));
		TextView servicesLbl = (TextView)findViewById(R.id.servicesLbl);
		servicesLbl.setText(getResources().getString(R.string.services));
		updateBreadcrumb();
		
		final TextView feedLinkDate = (TextView) findViewById(R.id.feedLinkDate);
		feedLinkDate.setText(EMPTY_STRING);
		final TextView feedLink = (TextView) findViewById(R.id.feedLink);
		feedLink.setText(EMPTY_STRING);
		final TextView feedLinkPageRef = (TextView) findViewById(R.id.feedLinkPageRef);
		feedLinkPageRef.setText(EMPTY_STRING);
		final ImageView feedBack = (ImageView) findViewById(R.id.feedBack);
		final ImageView feedForward = (ImageView) findViewById(R.id.feedForward);
		feedBack.setEnabled(false);
		feedForward.setEnabled(false);
		
		//try to refresh the feed data
		String feedUrl = FEED_URL;
		if(Locale.getDefault().getLanguage().equalsIgnoreCase(WELSH_LANGUAGE)) {
			feedUrl = WELSH_FEED_URL;
		}
		Bundle feedBundle = new Bundle();
		feedBundle.putString("feedUrl", feedUrl);
		getSupportLoaderManager().initLoader(0, null, this).forceLoad();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The connection preference is read on every start, so changes made elsewhere take effect.
		// sPref must be set before onCreateLoader runs, because it is compared there without a
		// null check.
		sPref = PreferenceManager.getDefaultSharedPreferences(this).getString("listPref", ANY_CONN);
		updateConnectedFlags();
		// After the menu loads, firstLaunch is false, so later starts do not reload until cleanup
		// resets it on destroy.
		if (firstLaunch && refreshDisplay) {
			loadData();
		}
	}
    
	@Override
	public void onDestroy(){
		super.onDestroy();
		cleanup();
		if (getResources().getBoolean(R.bool.isTablet)) {
			uiHelper.onDestroy();
		}
	}
	
	/**
	 * Tidy up method that clears down data and resets static values
	 */
	private void cleanup(){
		if (receiver != null) {
			this.unregisterReceiver(receiver);
        }
		if(!accessibilityOn && getResources().getBoolean(R.bool.isTablet) && clickedReceiver != null) {
			try {
				this.unregisterReceiver(clickedReceiver);
			}catch(IllegalArgumentException ie){}
		}
		DynamicMenuData.clear();
		wifiConnected = false;
		mobileConnected = false;
		refreshDisplay = true;
		firstLaunch = true; 
		sPref = null;
		feedMap = null;
	}
	
	/**
	 * Disables the action bar home button when at the top of the menu
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			final ActionBar bar = getSupportActionBar();
			bar.setDisplayHomeAsUpEnabled(false);
			bar.setHomeButtonEnabled(false);
		}
		
		// Forwards resume to the sharing helper, which exists only on tablets.
		if (getResources().getBoolean(R.bool.isTablet)) {
			uiHelper.onResume();
		}
	}
	
	// Checks the network connection flags and sets appropriate class state
	private void updateConnectedFlags() {
	    ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
	    // Only an active, connected network counts; any type other than Wi-Fi or mobile leaves
	    // both flags false.
	    if (activeInfo != null && activeInfo.isConnected()) {
	        wifiConnected = activeInfo.getType() == ConnectivityManager.TYPE_WIFI;
	        mobileConnected = activeInfo.getType() == ConnectivityManager.TYPE_MOBILE;
	    } else {
	        wifiConnected = false;
	        mobileConnected = false;
	    }
	}
    
	// Loads the dynamic menu and news feed
	private void loadData() {
    	// Clears the menu stack first, so the new home menu is not added on top of old fragments.
    	// forceLoad is needed because initLoader alone does not rerun a loader that already
    	// exists.
    	clearFragmentStack();
    	getSupportLoaderManager().initLoader(0, null,this).forceLoad();
    	getSupportLoaderManager().initLoader(1, null,this).forceLoad();
    }
	
	// Clears the fragment stack ready to refresh the menu
    private void clearFragmentStack() {
    	// Pops all back stack entries. Menu data and the breadcrumb are reset only when a home
    	// fragment is present, which means a menu was shown before.
    	getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    	Fragment homeFrag = getSupportFragmentManager().findFragmentByTag(HOME_FRAGMENT_TAG);
    	if (homeFrag != null) {
	    	FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			for (String tag : fragmentTags) {
				Fragment fg = getSupportFragmentManager().findFragmentByTag(tag);
				ft.remove(fg);
			}
			ft.commit();
			fragmentTags = new ArrayList<String>();
			DynamicMenuData.clear();
			TextView breadcrumb = (TextView) findViewById(R.id.breadcrumb);
			breadcrumb.setText(EMPTY_STRING);
    	}
    }

    /**
     * Tags of the menu fragments added so far: the home tag, then one per submenu opened. navBack
     * removes the last tag, and an empty list means no menu is on screen yet.
     */
    private List<String> fragmentTags = new ArrayList<String>();
    private Locale oldLocale = null;
    
    /**
     * Result of loader 0; it is null after a failed load and after cleanup.
     */
    private HashMap<Integer, Object> feedMap = null;
    
    /**
     * Index into items for the text feed; only the arrow listeners and setupFeedData change it.
     */
    private int currentFeedItem = 0;
    
    /**
     * The support fragment manager rejects committing a transaction while inside onLoadFinished,
     * so the home menu is added when this message is handled instead.
     */
    private Handler handler = new Handler() {
    	@Override
      public void handleMessage(Message msg) { 
			//We have done our update on the UIThread
			getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.dyna_nav_container, homeMenu, HOME_FRAGMENT_TAG)
				.commit();
			fragmentTags.add(HOME_FRAGMENT_TAG);
    	}
    };
    
    
	@Override
	@SuppressLint("NewApi")
	public void onItemSelected(MenuItem menuItem, int position) {
        if (menuItem instanceof SubMenu) {
        	DynamicMenuData.getInstance(null).setCurrentMenu((SubMenu) menuItem);
        	Fragment subFrag = null;
        	if (!accessibilityOn && getResources().getBoolean(R.bool.isTablet)) {
        		subFrag = new GridSubMenuFragment();
        	} else {
        		subFrag = new SubMenuFragment();
        	}
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.replace(R.id.dyna_nav_container, subFrag, menuItem.toString())
					.addToBackStack(null)
					.commit();
			// The same item text is used as the fragment tag, which clearFragmentStack later uses
			// to find and remove the fragment.
			fragmentTags.add(menuItem.toString());
                
        } else if (menuItem instanceof MenuItemActivityLink) {
                Intent broadcast;
                MenuItemActivityLink mAction = (MenuItemActivityLink)menuItem;
                
                // start the activity class linked to by the menu item
                broadcast = new Intent(getBaseContext(), mAction.getActivityClass());
                startActivity(broadcast);
        } else if (menuItem instanceof MenuItemWebLink) {
            Intent broadcast = null;
            MenuItemWebLink mAction = (MenuItemWebLink)menuItem;
            String url = mAction.getUrl();
            //Check to see if this is a link to a YouTube video
            if(YouTubeHelper.isYouTubeVideo(url)) {
            	//If the YouTube application isn't installed then let the system handle the video url
            	if(getPackageManager().getLaunchIntentForPackage(YOUTUBE_APP_PACKAGE) == null) {
            		//use built in activities to view the url
            		broadcast = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            	} else {
            		//Check the installed YouTube app version, if the version is not supported we revert to the system handler for the url
	            	try {
						PackageInfo pInfo = getPackageManager().getPackageInfo(YOUTUBE_APP_PACKAGE, 0);
						// Installed versions with a version code below 4216 also use the system
						// viewer; newer ones use the in-app player, which is given the video id
						// taken from the URL.
						if (pInfo.versionCode < 4216) {
							//use built in activities to view the url
		            		broadcast = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						} else {
							//Using supported version of YouTube so launch YouTube activity inside the app with video id player requires
			                broadcast = new Intent(getBaseContext(), YouTubePlayerActivity.class);
			                broadcast.putExtra(YOUTUBE_VIDEO_ID, YouTubeHelper.getYoutubeVideoId(url));
						}
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
	            }
            }else {
            	//This is not a YouTube video and is just a web link, launch a WebView
		        broadcast = new Intent(getBaseContext(), WebActivity.class);
	            broadcast.putExtra(WEB_URL_EXTRA, url);
            }
            // Analytics records the web view under the menu item's text.
            sendWebtrendsData(menuItem.toString());
            startActivity(broadcast);
        }
        // After any selection, Up is enabled and the breadcrumb reflects the current menu level.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        updateBreadcrumb();
	}
	/**
	 * Sends one screen-view event with two custom values: orientation and the hour of day (0–23).
	 * Blank service names are skipped. Example: rotation 90 at 14:05 sends WT.mo_or "landscape"
	 * and WT.bh "14".
	 */
	private void sendWebtrendsData(String serviceAccessed) {
		if(serviceAccessed != null && serviceAccessed.trim().length() > 0) {
			//([mo.or]={{Orientation}}&[bh]={{Browsing hour}}) 
			WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			int rot = display.getOrientation();
			String orientation = "portrait";
			// Rotations 0 and 180 count as portrait and rotations 90 and 270 as landscape.
			if(rot == Surface.ROTATION_90 || rot == Surface.ROTATION_270) {
			   orientation = "landscape";
			} 
			
			//[bh]
			Calendar calendar = Calendar.getInstance();
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			
			WebtrendsDataCollector wtEvent = WebtrendsDataCollector.getInstance();
			
			Map<String, String> customVars = new HashMap<String, String>();
			//[mo.or]
			customVars.put("WT.mo_or", orientation);
			//[bh]
			customVars.put("WT.bh", hour + "");
		
			String category = "Web Page View";
			//Content Group
			String contentGroup = "Content Group";
			try {
				wtEvent.onScreenView("/Portal/Web View/", category, serviceAccessed, customVars, contentGroup);
			} catch (IllegalWebtrendsParameterValueException e) {
				WebtrendsDataCollector.getLog().e(e.getMessage());
			}
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		// This ID represents the Home or Up button
		
		boolean handled = true;
		switch (item.getItemId()) {
			case android.R.id.home:
				// popBackStack is asynchronous, so the count read below still includes the entry
				// being popped; a count of 1 means the stack will be empty, which is why Up is
				// disabled then.
				getSupportFragmentManager().popBackStack();
				navBack();
	            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
	            	final ActionBar bar = getSupportActionBar();
	            	bar.setDisplayHomeAsUpEnabled(false);
	            	bar.setHomeButtonEnabled(false);
	            }
	            break;
	        default:
	        	handled = super.onOptionsItemSelected(item);
		        break;
		}
		return handled;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (getResources().getBoolean(R.bool.isTablet)) {
			uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
			    @Override
			    public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
			        Log.e("Activity", String.format("Error: %s", error.toString()));
			    }
			 
			    @Override
			    public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
				    Log.i("Activity", "Success!");
			    }
			});
		}
	}
	
	@Override 
	public void onBackPressed() {
		// super pops a fragment or finishes the activity; navBack then moves the menu data and the
		// tag list in step with it.
		super.onBackPressed();
		navBack();
	}
	
	@SuppressLint("NewApi")
	private void navBack() {
		// With no tracked fragments there is no menu level to leave, so the menu data is left
		// unchanged.
		if (fragmentTags.isEmpty()) {
			return;
		}
		DynamicMenuData.getInstance(null).goUpOneLevel();
		updateBreadcrumb();
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			final ActionBar bar = getSupportActionBar();
			bar.setDisplayHomeAsUpEnabled(false);
			bar.setHomeButtonEnabled(false);
		}
		// Drops the tag of the fragment that was just popped, so the list keeps matching the
		// fragments on screen.
		fragmentTags.remove(fragmentTags.size() - 1);
	}
	
	/**
	 * Retrieves the breadcrumb trail from the DynamicMenuData object and
	 * sets it in the breadcrumb TextView at top of screen
	 */
	private void updateBreadcrumb() {
		TextView breadcrumb = (TextView) findViewById(R.id.breadcrumb);
		breadcrumb.setText(DynamicMenuData.getInstance(null).getBreadcrumb());
	}
	
	/**
	 * Builds a loader for id 0 (feed) or id 1 (menu); any other id returns null. The network is
	 * treated as available when the preference is Any and any connection is up, or Wi-Fi and Wi-Fi
	 * is up. With Wi-Fi set and only mobile data connected, networkAvailable stays null.
	 */
	public Loader<HashMap<Integer, Object>> onCreateLoader(int loaderType, Bundle args) {
		Loader<HashMap<Integer, Object>> loader = null;
		String networkAvailable = null;
		
		// State conditions of a wifi download planned
		if ( ((sPref.equals(ANY_CONN)) && (wifiConnected || mobileConnected)) || (sPref.equals(WIFI_CONN) && wifiConnected) ) {
            networkAvailable = "NETWORK_AVAILABLE";
		}
		
		switch (loaderType) {
			case 0: //Feed loader
				makeProgressBarVisible(R.id.feedProgress);
				String url = serverUrl() + FEED_URL;
				// A "feedUrl" argument replaces the default feed address; every caller here passes
				// null args.
				if (args != null) {
					url = args.getString("feedUrl");
				}
				loader = new AsyncDataLoader(this, "Feed", url, networkAvailable);
				break;
			case 1: //Dynamic menu loader
				makeProgressBarVisible(R.id.servicesProgress);
				loader = new AsyncDataLoader(this, "Menu", serverUrl() + DYNA_MENU_URL, networkAvailable);
				break;
		}
		return loader;
	}
	
	/** The server address: the preference serverUrl in the preferences file "mdtp", else the app's setting. */
	private String serverUrl() {
		return getSharedPreferences(SERVER_PREFERENCES, MODE_PRIVATE).getString(SERVER_URL, getString(R.string.server_url));
	}

	/**
	 * Feed results are stored, then shown either in the pager or in the text line. Menu results
	 * create the home fragment with the activity's intent extras, and its commit is deferred
	 * through handler. Clearing firstLaunch here stops onStart from loading again.
	 */
	public void onLoadFinished(Loader<HashMap<Integer, Object>> loader, HashMap<Integer, Object> content) {
		switch (loader.getId()) {
			case 0: //Feed loader
				makeProgressBarInvisible(R.id.feedProgress);
				feedMap = content;
				if (!accessibilityOn && getResources().getBoolean(R.bool.isTablet)) {
					updateWhizzyFeedView();
				} else {
					setupFeedData();
					updateFeedView();
				}
				break;
			case 1: //Dynamic menu loader
				makeProgressBarInvisible(R.id.servicesProgress);
		        if (!accessibilityOn && getResources().getBoolean(R.bool.isTablet)) {
		        	homeMenu = new GridSubMenuFragment();
				} else {
					homeMenu = new SubMenuFragment();
				}
				homeMenu.setArguments(getIntent().getExtras());
				handler.sendEmptyMessage(0);
				firstLaunch = false;
				break;
		}
	}
	
	/**
	 * Nothing here holds a reference to the loader's data that would need releasing.
	 */
	public void onLoaderReset(Loader<HashMap<Integer, Object>> loader) {
	}

	/**
	 * Used to indicate that the progress bar for the contents of the progress bar with the
	 * id provided should be hidden
	 * @param progressId - the id of the progress bar
	 */
	private void makeProgressBarInvisible(int progressId) {
		// The catch logs the error if the layout has no view with this id.
		ProgressBar pb = (ProgressBar)findViewById(progressId);
		try{
			pb.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
			Log.e("Err", e.getMessage(), e);
		}
	}
	
	/**
	 * Used to indicate that the progress bar for the contents of the progress bar with the
	 * id provided should be shown
	 * @param progressId - the id of the progress bar
	 */
	private void makeProgressBarVisible(int progressId) {
		// Like makeProgressBarInvisible, any failure, such as a missing view, is logged and not
		// rethrown.
		ProgressBar pb = (ProgressBar)findViewById(progressId);
		try{
			pb.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			Log.e("Err", e.getMessage(), e);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	
	/**
	 * Registered in onCreate; cleanup unregisters it when it is non-null.
	 */
	private NetworkReceiver receiver = null;
	
	/**
	 * Recomputes refreshDisplay from connectivity broadcasts. The Wi-Fi preference needs an active
	 * Wi-Fi network, while Any accepts any active network info, connected or not. It does not
	 * reload anything itself; onStart reads the flag.
	 */
	public class NetworkReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager connMgr = 	(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo(); 
            if (WIFI_CONN.equals(sPref) && networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                refreshDisplay = true; 
            } else if (ANY_CONN.equals(sPref) && networkInfo != null) {
            	refreshDisplay = true;
            } else {
            	refreshDisplay = false;
            }
		}
	}
	
	
	/**
	 * Set in onCreate; see the layout choice there.
	 */
	private boolean accessibilityOn = false;
	
	/**
	 * Shared by the text feed, the pager adapter (which keeps this same list instance) and
	 * clickedReceiver; the feed-building methods clear and refill it.
	 */
	List<Item> items = new ArrayList<Item>();

	/**
	 * A tap on the centred page opens that item's URL in WebActivity and reports a "News" view. A
	 * tap on a side page scrolls it to the centre instead. The bounds check ignores positions
	 * outside the current list.
	 */
	private BroadcastReceiver clickedReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			final Bundle bundle = intent.getExtras();
			final int pos = bundle.getInt(ITEM_POSITION);
			
			if (pos == newsPager.getCurrentItem()) {
				if (pos < 0 || pos >= items.size()) {
					return;
				}
				final String url = items.get(pos).url;
				Intent broadcast = new Intent(DynamicLaunchActivity.this.getBaseContext(), WebActivity.class);
				broadcast.putExtra(WEB_URL_EXTRA, url);
				sendWebtrendsData(NEWS_SERVICE);
				startActivity(broadcast);
			} else {
				newsPager.setCurrentItem(pos, true);
			}
		}

	};

}
