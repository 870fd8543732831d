/*
 * Reads a named asset through the Context's AssetManager and returns its whole text as one String.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsUtil {
    public Context context;

    public AssetsUtil(Context context) {
        this.context = context;
    }

    public String readAsset(String assetName) {
        AssetManager assetManager = context.getAssets();
        StringBuilder contentBuilder = new StringBuilder();

        // Any failure to open or read is caught and dropped, and the text gathered so far is
        // returned: empty if the open failed, partial if a read failed.
        try {
            InputStream inputStream = assetManager.open(assetName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;

            // readLine strips line terminators and no separator is appended, so an asset holding
            // "a\nb" yields "ab".
            while ((line = reader.readLine()) != null) {
                contentBuilder.append(line);
            }
            reader.close();
        } catch (Exception e) {
        }

        return contentBuilder.toString();
    }

}
