package uk.gov.ralvavo.ptcalc.utils;

import android.content.Context;
import android.graphics.Color;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.gov.ralvavo.ptcalc.domain.Breakdown;
import uk.gov.ralvavo.ptcalc.domain.PieceOfPie;

/**
 * Builds pie segments from the JSON asset files "spending" and "receipts", using Welsh fields when
 * the device language is "cy".
 */
public class PieDataReader
{
	/** Spending data tag. */
	private static final String SPENDING = "spending";

	/** Receipts data tag. */
	private static final String RECEIPTS = "receipts";

	/**
	 * Constructor.
	 * @param context application context
	 */
	public PieDataReader(final Context context)
	{
		super();
	}

	/**
	 * Load spending data from the assets.
	 * @param context application context
	 * @param totalTax total tax amount
	 * @return list of pie segment data
	 */
	public static List<PieceOfPie> getSpendingPieData(final Context context, final double totalTax)
	{
		// Returns an empty list if the asset is unreadable or the JSON is bad.
		final List<PieceOfPie> data = parseSpendingData(context, totalTax);
		return data;
	}

	/**
	 * Load receipts data from the assets.
	 * @param context application context
	 * @return list of pie segment data
	 */
	public static List<PieceOfPie> getReceiptsPieData(final Context context)
	{
		final List<PieceOfPie> data = parseReceiptsData(context);
		return data;
	}

	/**
	 * Parse the spending data JSON to produce the spending data pie pieces.
	 * @param context application context
	 * @param totalTax total tax amount
	 * @return list of pie segment data
	 */
	private static List<PieceOfPie> parseSpendingData(final Context context, final double totalTax)
	{
		final List<PieceOfPie> pieces = new ArrayList<PieceOfPie>();
		// Language only, so any Welsh region variant matches "cy".
		final String locale = Locale.getDefault().getLanguage();

		final String dataFeed = readData(context, SPENDING);
		try
		{
			// An empty feed from readData throws JSONException here, which yields an empty list.
			final JSONObject jObject = new JSONObject(dataFeed);
			final JSONArray year = jObject.getJSONArray("data");
			for(int i = 0; i < year.length(); ++i)
			{
				final JSONObject json = year.getJSONObject(i);

				final String taxYear = json.getString("taxyear");
				// Stays 0 when absent, making each piece's spend share 0.
				int totalSpend = 0;
				if(json.has("totalSpend"))
				{
					totalSpend = json.getInt("totalSpend");
				}

				// Only the entry for this tax year is used; all others are skipped.
				if(taxYear.equals("2013-14"))
				{
					final JSONArray array = json.getJSONArray("items");
					for(int j = 0; j < array.length(); ++j)
					{
						final JSONObject item = array.getJSONObject(j);
						final double percent = item.getDouble("percent");
						final String colour = item.getString("colour");
						String description = null;
						if(item.has("description"))
						{
							description = item.getString("description");
							// In Welsh a description also requires welshDescription, otherwise
							// parsing stops with a JSONException.
							if(locale.equalsIgnoreCase("cy"))
							{
								description = item.getString("welshDescription");
							}
						}
						String name = item.getString("name");
						if(locale.equalsIgnoreCase("cy"))
						{
							name = item.getString("welshName");
						}
						int illustrationIndex = -1;
						if(item.has("illustrationIndex"))
						{
							illustrationIndex = item.getInt("illustrationIndex");
						}


						// Fraction, personal share and national share all come from one percent,
						// e.g. 20 with totalTax 5000 gives 0.2 and 1000.
						final PieceOfPie pie = new PieceOfPie(name, percent / 100d,
								(percent / 100d) * totalTax,
								(percent / 100d) * totalSpend,
								Color.parseColor(colour), description, illustrationIndex);

						// Parse the breakdown if it is defined
						if(item.has("breakdown"))
						{
							final List<Breakdown> breakdowns = new ArrayList<Breakdown>();
							JSONArray bdArray = item.getJSONArray("breakdown");
							if(locale.equalsIgnoreCase("cy"))
							{
								bdArray = item.getJSONArray("welshbreakdown");
							}
							for(int k = 0; k < bdArray.length(); ++k)
							{
								final JSONObject obj = bdArray.getJSONObject(k);
								// Each breakdown entry holds a single key naming the item, and its
								// value is that item's figure.
								final String bdname = obj.names().get(0).toString();

								final Breakdown bd = new Breakdown(bdname, obj.getDouble(bdname), percent);
								breakdowns.add(bd);
							}
							pie.setBreakdowns(breakdowns);
						}

						// Add a Tweet name if we have one.
						if(item.has("tweetName"))
						{
							String tweetName = item.getString("tweetName");
							if(locale.equalsIgnoreCase("cy"))
							{
								tweetName = item.getString("welshTweetName");
							}
							pie.setTweetName(tweetName);
						}

						pieces.add(pie);
					}
				}
			}
		}
		catch (final JSONException e)
		{
			e.printStackTrace();
		}

		return pieces;
	}

	/**
	 * Parse the receipts data JSON to produce the receipts data pie pieces.
	 * @param context application context
	 * @return list of pie segment data
	 */
	private static List<PieceOfPie> parseReceiptsData(final Context context)
	{
		final List<PieceOfPie> pieces = new ArrayList<PieceOfPie>();
		final String locale = Locale.getDefault().getLanguage();

		final String dataFeed = readData(context, RECEIPTS);
		try
		{
			final JSONObject jObject = new JSONObject(dataFeed);

			//Get the total spend amount
			final double totalSpend = jObject.getInt("totalspend"); // bn

			final JSONArray array = jObject.getJSONArray("items");
			for(int i = 0; i < array.length(); ++i)
			{
				final JSONObject json = array.getJSONObject(i);
				final double percent = json.getDouble("percent");
				final double amount = json.getDouble("amount");
				final String colour = json.getString("colour");
				String name = json.getString("name");
				if(locale.equalsIgnoreCase("cy"))
				{
					name = json.getString("welshName");
				}
				// Receipts pieces carry the amount as is, with 0 spend and no description.
				pieces.add(new PieceOfPie(name, percent / 100d, amount, 0, Color.parseColor(colour), (String) null));
			}
		}
		catch (final JSONException e)
		{
			e.printStackTrace();
		}

		return pieces;
	}



	/**
	 * Read an asset file into a string.
	 * @param context    application context.
	 * @param fileToRead File to be read.
	 * @return String - data read from file, or empty if it could not be read.
	 */
	private static String readData(final Context context, final String fileToRead)
	{
		// Lines are joined without newlines, which is fine for JSON; unreadable files give "".
		String data = "";
		BufferedReader in = null;
		try
		{
	        in = new BufferedReader(new InputStreamReader(context.getAssets().open(fileToRead)));
	        String         line;
	        final StringBuilder buffer = new StringBuilder();

	        while ((line = in.readLine()) != null)
	        {
	            buffer.append(line);
	        }

	        data = buffer.toString();
	    }
	    catch (final IOException e)
	    {
	    	data = "";
	    }
		finally
		{
			closeStream(in);
		}

	    return data;
	}


	/** Closes the specified stream.
	 *
	 * @param stream The stream to close.
	 */
	private static void closeStream(final Closeable stream)
	{
	    if (stream != null)
	    {
	        try
	        {
	            stream.close();
	        }
	        catch (final IOException e)
	        {
	        }
	    }
	}
}
