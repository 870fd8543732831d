package uk.gov.ralvavo.mdtp.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParserException;

import uk.gov.ralvavo.mdtp.feedparser.HmrcGovUkXmlParser;
import uk.gov.ralvavo.mdtp.menu.DynamicMenuData;
import uk.gov.ralvavo.mdtp.menu.MenuItem;
import uk.gov.ralvavo.mdtp.menu.MenuItemActivityLink;
import uk.gov.ralvavo.mdtp.menu.MenuItemWebLink;
import uk.gov.ralvavo.mdtp.menu.SubMenu;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.TermsActivity;

public class DataLoader {
	public static final int FEED_ID = 0;
	public static final int MENU_ID = 1;

	public static final String FEED = "Feed";
	public static final String MENU = "Menu";

	public static final String NETWORK_AVAILABLE = "NETWORK_AVAILABLE";

	public static final String FEED_FILE = "uk.gov.ralvavo.mdtp.FEED";
	public static final String MENU_FILE = "uk.gov.ralvavo.mdtp.MENU";
	private static final String REQ_METHOD_GET = "GET";

	private static final String ENGLISH_LANGUAGE = "en";
	private static final String WELSH_LANGUAGE = "cy";
	private static final String ESCAPED_PIPE_CHAR = "\\|";
	private static final String HTTP = "http";
	private static final String EMPTY_STRING = "";
	private static final String NO_FILE_FOUND = "No File Found";
	private static final String CONNECTION_ERROR = "Connection Error";
	private static final String CORRUPT_DATA = "Corrupt Data";
	private static final String COLON_SPACE = ": ";
	private static final String TEMP_SUFFIX = ".tmp";
	private static final int[] colors = { R.color.ptcalc_app, R.color.sub_red, R.color.sub_yellow, R.color.sub_light_blue, R.color.sub_brown, R.color.sub_fuschia,
			R.color.sub_orange, R.color.sub_grass_green, R.color.sub_mauve, R.color.sub_turquoise, R.color.sub_mellow_red, R.color.sub_pink, R.color.sub_purple,
			R.color.sub_baby_pink };

	/**
	 * Loads menu data or feed data, either from a remote network location or
	 * from a local file.
	 * 
	 * @param context
	 *            A context related to the activity that requested the data
	 *            loading.
	 * @param networkStatus
	 *            An indication of whether we have an available network
	 * @param srcType
	 *            String providing the source type of the data requested, Menu
	 *            or Feed
	 * @param urlString
	 *            String providing the Web Address
	 * @return The feed data for a Feed request, otherwise null.
	 * @throws IOException
	 *             Thrown if there is an error loading the feed data.
	 * @throws XmlPullParserException
	 *             Thrown if there is an error parsing the feed xml.
	 */
	public static HashMap<Integer, Object> loadData(Context context, String networkStatus, String srcType, String urlString) throws IOException,
			XmlPullParserException {

		HashMap<Integer, Object> feedData = null;

		if (MENU.equals(srcType)) {
			loadMenuData(context, networkStatus, urlString);
		} else if (FEED.equals(srcType)) {
			feedData = loadFeedData(context, networkStatus, urlString);
		}

		return feedData;
	}

	/*
	 * Menu Data Loading
	 */

	private static void loadMenuData(Context context, String networkStatus, String urlString) throws IOException {

		if (NETWORK_AVAILABLE.equals(networkStatus)) {

			// Try to get new dynamic app menu data from the network
			try {
				loadMenuDataFromNetwork(context, MENU_FILE, urlString);
			} catch (IOException e) {
				Log.d(DataLoader.class.getName(), CONNECTION_ERROR, e);
				loadMenuDataFromFile(context, MENU_FILE);
			} catch (CorruptDataException cde) {
				Log.d(DataLoader.class.getName(), CORRUPT_DATA, cde);
				loadMenuDataFromFile(context, MENU_FILE);
			}

		} else {

			try {
				loadMenuDataFromFile(context, MENU_FILE);
			} catch (FileNotFoundException fnfe) {
				Log.d(DataLoader.class.getName(), NO_FILE_FOUND, fnfe);
				// Indicate there is no data available
				DynamicMenuData.noNetworkDataLoad(context);
			}
		}
	}

	private static void loadMenuDataFromFile(Context context, String filename) throws IOException {

		InputStream iStream = null;
		try {

			iStream = getDataFromFile(context, filename);

			parseMenuData(context, iStream);

		} catch (CorruptDataException cde) {
			Log.d(DataLoader.class.getName(), CORRUPT_DATA, cde);
			DynamicMenuData.noNetworkDataLoad(context);
		} finally {
			if (iStream != null) {
				iStream.close();
			}
		}
	}

	private static void loadMenuDataFromNetwork(Context context, String filename, String urlString) throws IOException,
			CorruptDataException {

		InputStream iStream = null;
		try {
			iStream = getDataFromNetwork(context, filename, urlString);

			parseMenuData(context, iStream);
			if (iStream != null) {
				// keep a copy of a menu that was read in full, for the loads without a network or with a corrupt download
				new WriteRemoteDataToFile().execute(context, filename, urlString);
			}

		} finally {
			if (iStream != null) {
				iStream.close();
			}
		}
	}

	@SuppressLint("UseSparseArrays")
	private static void parseMenuData(Context context, InputStream iStreamParam) throws IOException, CorruptDataException {

		InputStream iStream = iStreamParam;
		// LinkedHashMap keeps file order, so the top-level menu and its colour sequence follow the
		// row order.
		HashMap<Integer, MenuItem> objHashMap = new LinkedHashMap<Integer, MenuItem>();
		BufferedReader bufRdr = null;

		try {
			if (iStream != null) {
				bufRdr = new BufferedReader(new InputStreamReader(iStream));

				String line = null;
				String[] rowData;
				while ((line = bufRdr.readLine()) != null) {
					rowData = line.split(ESCAPED_PIPE_CHAR);

					String id = rowData[0];
					String parent = rowData[1];
					String name = rowData[2];
					String link = rowData.length >= 4 ? rowData[3] : EMPTY_STRING;
					String welshName = rowData.length >= 5 ? rowData[4] : EMPTY_STRING;

					// A row of six or more fields supplies a Welsh link; shorter rows fall back to
					// the English link.
					String welshLink = rowData.length >= 6 ? rowData[5] : EMPTY_STRING;

					String shortName = EMPTY_STRING;
					String welshShortName = EMPTY_STRING;

					if (parent == null || parent.equals(EMPTY_STRING)) {

						// Top-level rows must carry eight fields; a shorter one throws here and
						// the whole load becomes a CorruptDataException.
						shortName = rowData[6];
						welshShortName = rowData[7];

					}

					if (EMPTY_STRING.equals(welshLink)) {
						welshLink = link;
					}

					if (link == null || link.equals(EMPTY_STRING)) {

						MenuItem subMenu = new SubMenu(name);
						subMenu.setWelshName(welshName);
						// Add this sub menu to it's parent
						if (parent != null && !parent.equals(EMPTY_STRING)) {
							// Parents must appear before their children in the file, or this
							// lookup returns null and the cast or addItem fails.
							MenuItem parentItem = objHashMap.get(Integer.parseInt(parent));
							((SubMenu) parentItem).addItem(subMenu);
							subMenu.setParent(parentItem);
						} else {
							subMenu.setIconName(shortName);
							subMenu.setWelshIconName(welshShortName);
						}
						objHashMap.put(Integer.parseInt(id), subMenu);

					} else if (link.contains(HTTP)) {

						MenuItem menuItem = new MenuItemWebLink(name, link).setWelshLink(welshLink).setWelshName(welshName);

						// Add this menu item to it's parent
						if (parent != null && !parent.equals(EMPTY_STRING)) {
							MenuItem parentItem = objHashMap.get(Integer.parseInt(parent));
							((SubMenu) parentItem).addItem(menuItem);
							menuItem.setParent(parentItem);
						} else {
							menuItem.setIconName(shortName);
							menuItem.setWelshIconName(welshShortName);
						}

						objHashMap.put(Integer.parseInt(id), menuItem);

					} else {

						MenuItem menuItem = new MenuItemActivityLink(name, TermsActivity.class).setWelshName(welshName);

						// Add this menu item to it's parent
						if (parent != null && !parent.equals(EMPTY_STRING)) {
							MenuItem parentItem = objHashMap.get(Integer.parseInt(parent));
							((SubMenu) parentItem).addItem(menuItem);
							menuItem.setParent(parentItem);
						}
						objHashMap.put(Integer.parseInt(id), menuItem);
					}
				}

				/*
				 * Add the PT calculator link to the menu under id 0
				 */
				// Get Locale Name
				String engName, wName;
				// The configuration's locale is swapped temporarily to read the calculator name in
				// the other language, then restored so later lookups use the user's locale.
				Configuration conf = context.getResources().getConfiguration();
				Locale currentLocale = conf.locale;
				DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

				Resources res = new Resources(context.getAssets(), metrics, conf);

				/* For Welsh currentLanguage the name won't be english name */
				if (currentLocale.getLanguage().equalsIgnoreCase(WELSH_LANGUAGE)) {
					wName = res.getString(R.string.pt_calculator);

					conf.locale = new Locale(ENGLISH_LANGUAGE);
					res = new Resources(context.getAssets(), metrics, conf);

					engName = res.getString(R.string.pt_calculator);
					conf.locale = currentLocale;
					res = new Resources(context.getAssets(), metrics, conf);
				} else {
					engName = res.getString(R.string.pt_calculator);

					conf.locale = new Locale(WELSH_LANGUAGE);
					res = new Resources(context.getAssets(), metrics, conf);

					wName = res.getString(R.string.pt_calculator);
					conf.locale = currentLocale;
					res = new Resources(context.getAssets(), metrics, conf);
				}

				MenuItem ptcMenuItem = new MenuItemActivityLink(engName, TermsActivity.class).setWelshName(wName);
				ptcMenuItem.setIconName(res.getString(R.string.pt_calculator_short_name));
				ptcMenuItem.setWelshIconName(res.getString(R.string.pt_calculator_short_name));
				// Key 0 overwrites any file row with id 0, so the calculator entry always occupies
				// that slot.
				objHashMap.put(FEED_ID, ptcMenuItem);

				// Items without a parent form the top level of the menu
				SubMenu headerSubMenu = new SubMenu(null);
				for (MenuItem menuItem : objHashMap.values()) {
					if (menuItem.getParent() == null) {
						headerSubMenu.addItem(menuItem);
					}
				}

				// set colours and icon names so they descend the tree
				List<MenuItem> menu = headerSubMenu.getMenu();
				int count = 0;
				// Colours cycle through the table: the fifteenth top-level item reuses the first
				// colour.
				for (MenuItem m : menu) {
					m.setColor(context.getResources().getColor(colors[count]));
					if (m instanceof SubMenu) {
						// indexOf finds the first equal item, so duplicate entries in one list
						// would update only the first.
						menu.set(menu.indexOf(m), DataLoader.setColors((SubMenu) m));
					}
					count++;
					if (count == colors.length) {
						count = 0;
					}
				}
				// Only submenus push their icon names down; top-level leaf items keep the names
				// set from their own row.
				for (MenuItem m : menu) {
					if (m instanceof SubMenu) {
						m.setIconName(m.getIconName());
						menu.set(menu.indexOf(m), DataLoader.setIcomNames((SubMenu) m));
					}
				}
				headerSubMenu.replaceMenu(menu);
				DynamicMenuData.getInstance(headerSubMenu);
			}
		} catch (Exception e) {
			throw new CorruptDataException(e);
		} finally {
			if (iStream != null) {
				iStream.close();
			}

			if (bufRdr != null) {
				bufRdr.close();
			}
		}
	}

	/**
	 * Gives every descendant the colour of its top-level ancestor, recursing depth first.
	 */
	private static SubMenu setColors(SubMenu sub) {
		List<MenuItem> menu = sub.getMenu();
		for (MenuItem m : menu) {
			if (m instanceof SubMenu) {
				menu.set(menu.indexOf(m), setColors((SubMenu) m.setColor(sub.getColor())));
			} else {
				menu.set(menu.indexOf(m), m.setColor(sub.getColor()));
			}
		}
		sub.replaceMenu(menu);
		return sub;
	}

	/**
	 * Copies the submenu's English and Welsh icon names onto all descendants.
	 */
	private static SubMenu setIcomNames(SubMenu sub) {
		List<MenuItem> menu = sub.getMenu();
		for (MenuItem m : menu) {
			if (m instanceof SubMenu) {
				menu.set(menu.indexOf(m), setIcomNames((SubMenu) m.setIconName(sub.getIconName()).setWelshIconName(sub.getWelshIconName())));
			} else {
				menu.set(menu.indexOf(m), m.setIconName(sub.getIconName()).setWelshIconName(sub.getWelshIconName()));
			}
		}
		sub.replaceMenu(menu);
		return sub;
	}

	/*
	 * Feed Data Loading
	 */

	private static HashMap<Integer, Object> loadFeedData(Context context, String networkStatus, String urlString) throws IOException, XmlPullParserException {

		HashMap<Integer, Object> objHashMap;
		// With a network the feed is not read from the file; a download failure is thrown
		// rather than falling back.
		if (NETWORK_AVAILABLE.equals(networkStatus)) {

			objHashMap = loadFeedDataFromNetwork(context, FEED_FILE, urlString);

		} else {

			try {
				objHashMap = loadFeedDataFromFile(context, FEED_FILE);
			} catch (FileNotFoundException fnfe) {
				Log.d(DataLoader.class.getName(), NO_FILE_FOUND, fnfe);

				// Missing local feed data is reported as a connection error
				throw new IOException(context.getResources().getString(R.string.connection_error));
			}
		}

		return objHashMap;
	}

	private static HashMap<Integer, Object> loadFeedDataFromFile(Context context, String filename) throws IOException, XmlPullParserException {

		HashMap<Integer, Object> objHashMap = null;
		InputStream iStream = null;
		try {

			iStream = getDataFromFile(context, filename);

			objHashMap = parseFeedData(context, iStream);
		} finally {
			if (iStream != null) {
				iStream.close();
			}
		}

		return objHashMap;
	}

	private static HashMap<Integer, Object> loadFeedDataFromNetwork(Context context, String filename, String urlString) throws IOException,
			XmlPullParserException {

		InputStream iStream = null;
		HashMap<Integer, Object> objHashMap = null;
		try {

			iStream = getDataFromNetwork(context, filename, urlString);

			if (iStream != null) {

				objHashMap = parseFeedData(context, iStream);
				// keep a copy of a feed that was read in full, for the loads without a network
				new WriteRemoteDataToFile().execute(context, filename, urlString);
			}

		} finally {
			if (iStream != null) {
				iStream.close();
			}
		}

		return objHashMap;
	}

	@SuppressLint("UseSparseArrays")
	private static HashMap<Integer, Object> parseFeedData(Context context, InputStream iStreamParam) throws XmlPullParserException, IOException {

		HashMap<Integer, Object> objHashMap = new HashMap<Integer, Object>();
		InputStream iStream = iStreamParam;
		HmrcGovUkXmlParser feedParser = new HmrcGovUkXmlParser();
		List<HmrcGovUkXmlParser.Entry> entries = null;

		try {
			entries = feedParser.parse(iStream);
		} finally {
			if (iStream != null) {
				iStream.close();
			}
		}

		// At most 20 entries are kept, keyed 0 to 19 in feed order.
		int count = 0;
		for (HmrcGovUkXmlParser.Entry entry : entries) {
			String title = entry.title;
			// Drops any prefix up to the first ": ", e.g. "News: Budget" becomes "Budget".
			int i = title.indexOf(COLON_SPACE);
			if (i != -1) {
				title = title.substring(i + 2);
			}
			entry.title = title;
			objHashMap.put(count, entry);
			if (count == 19) {
				break;
			}
			count++;
		}
		return objHashMap;
	}

	/*
	 * General Data Loading
	 */

	private static InputStream getDataFromFile(Context context, String filename) throws FileNotFoundException {

		return (context.openFileInput(filename));
	}

	/**
	 * Load data from a remote network location. If the download fails an
	 * IOException is thrown. A returned InputStream must be closed when its data has been
	 * read.
	 * 
	 * @param context
	 *            A context related to the activity that requested the data
	 *            loading.
	 * @param file
	 *            The name of the file we want to get the data from
	 * @param urlString
	 *            Remote data location
	 * @return A InputStream retrieved from a remote request.
	 * @throws IOException
	 *             If the download fails
	 */
	private static InputStream getDataFromNetwork(Context context, String file, String urlString) throws IOException {

		InputStream iStream = null;
		boolean inputStreamOpen = false;
		try {

			iStream = downloadFileData(urlString);

		} catch (IOException ex) {
			// A download error is passed on to the caller.
			if (inputStreamOpen) {
				iStream.close();
			}
			throw ex;
		}

		return iStream;
	}

	private static InputStream downloadFileData(String urlString) throws IOException {

		InputStream iStream = null;
		boolean inputStreamOpen = false;
		try {
			URL url = new URL(urlString);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();

			// Both timeouts are 5 seconds, so a stalled server fails rather than blocking the
			// loader.
			connection.setReadTimeout(5000); // milliseconds until throws an error.
			connection.setConnectTimeout(5000); // milliseconds until throws an
												// error.

			connection.setRequestMethod(REQ_METHOD_GET);
			connection.setDoInput(true);
			connection.connect();

			// A non-success HTTP status throws here, which the catch passes on to the caller.
			iStream = connection.getInputStream();

		} catch (IOException ex) {
			if (inputStreamOpen) {
				iStream.close();
			}
			throw ex;
		}

		return iStream;
	}

	/**
	 * Expects params as context, file name and URL in that order; errors are only printed, and the
	 * saved file is replaced only after a complete copy.
	 */
	private static class WriteRemoteDataToFile extends AsyncTask<Object, Void, Void> {

		@Override
		protected Void doInBackground(Object... params) {

			Context context = (Context) params[0];
			String file = (String) params[1];
			String urlString = (String) params[2];

			InputStream iStream = null;
			FileOutputStream fOutStream = null;

			try {

				iStream = downloadFileData(urlString);
				fOutStream = context.openFileOutput(file + TEMP_SUFFIX, Context.MODE_PRIVATE);

				byte[] buffer = new byte[1024];
				int numRead = -1;
				// Copies in 1024-byte chunks until end of stream.
				while ((numRead = iStream.read(buffer)) != -1) {
					fOutStream.write(buffer, 0, numRead);
				}
				fOutStream.close();
				context.getFileStreamPath(file + TEMP_SUFFIX).renameTo(context.getFileStreamPath(file));

			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				if (iStream != null) {
					try {
						iStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				if (fOutStream != null) {
					try {
						fOutStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			}
			return null;
		}
	}

	/**
	 * A null network status forces the file path; if that fails or no menu exists, the no-data
	 * menu is installed.
	 */
	public static void emergencyMenuLoad(Context context) {
		boolean doLoad = false;
		try {
			loadData(context, null, DataLoader.MENU, null);
		} catch (Exception e) {
			doLoad = true;
		}
		if (doLoad || DynamicMenuData.getInstance(null) == null) {
			DynamicMenuData.noNetworkDataLoad(context);
		}
	}
}
