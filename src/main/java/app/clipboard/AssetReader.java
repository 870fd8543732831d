/*
 * Reads a text asset through the context's AssetManager and returns its lines joined with no line
 * breaks between them. The context field must be set before readAsset is called. Any exception is
 * swallowed, and the text read up to that point is returned.
 */
package app.clipboard;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class AssetReader {

    public Context context;

    public final String readAsset(String assetName) {
        AssetManager assetManager = this.context.getAssets();
        StringBuilder result = new StringBuilder();
        try {
            InputStream inputStream = assetManager.open(assetName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String thisLine;
            while ((thisLine = reader.readLine()) != null) {
                result.append(thisLine);
            }
            reader.close();
        } catch (Exception e) {
            // Swallow the exception
        }
        return result.toString();
    }
}
