package uk.gov.ralvavo.ptcalc.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Static helper methods.
 *
 */
public class Helper
{
	/** String to be used for identifying log messages. */
	public static final String logTag = "PTCalc";

	/** Whether logging is enabled. */
	public static final boolean doLog = false;

	/**
	 * Retrieve an image from the asset folder.
	 * @param context application context
	 * @param imageName image name
	 * @return bitmap drawable or null
	 */
	public static BitmapDrawable getBitmapFromAsset(final Context context, final String imageName)
	{
		// Any failure opening or decoding the asset yields null instead of an exception.
		BitmapDrawable bitmap = null;
		try
		{
		    final AssetManager assMan = context.getAssets();
		    final InputStream is = assMan.open(imageName);
		    final Bitmap b = BitmapFactory.decodeStream(is);
		    is.close();
		    bitmap = new BitmapDrawable(b);
		}
		catch(final Exception e)
		{
		    bitmap = null;
		}

		return bitmap;
	}

	/**
	 * Serialise an object to a Base64 string.
	 * @param object the object
	 * @return String version of object
	 */
	public static String objectToString(final Serializable object)
	{
		// Java serialisation first, then Base64 encoding of those bytes; returns null on
		// IOException.
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		String rv;

		try
		{
			final ObjectOutputStream os = new ObjectOutputStream(out);
			os.writeObject(object);
			final byte[] data = out.toByteArray();
			out.close();

			final ByteArrayOutputStream out2 = new ByteArrayOutputStream();
			final Base64OutputStream b64 = new Base64OutputStream(out2, Base64.DEFAULT);
			b64.write(data);

			b64.close();
			out2.close();
			rv = new String(out2.toByteArray());
		}
		catch (final IOException e)
		{
			e.printStackTrace();
			rv = null;
		}

		return rv;
	}

	/**
	 * Retrieve an object from a string.
	 * Note that you should cast your return to the correct type (e.g. ArrayList<String> data = (ArrayList<String>) Helper.stringToObject(tempString);
	 * @param objectString the encoded object string
	 * @return object or null if error
	 */
	public static Object stringToObject(final String objectString)
	{
		Object rv;
		try
		{
			// Reverses objectToString: Base64-decodes then deserialises. Any failure, including a
			// null string, yields null.
			final InputStream in = new ByteArrayInputStream(objectString.getBytes());
			final ObjectInputStream ois = new ObjectInputStream(new Base64InputStream(in, Base64.DEFAULT));
			rv = ois.readObject();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			rv = null;
		}

		return rv;
	}
}
