/*
 * Holds the asset reader that TemplateHolder uses to read the template, plus a reporter and a
 * static cache shared by every instance.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;

import app.clipboard.AssetReader;
import app.locale.DeviceProtectedContextProvider;

import java.util.HashMap;

public final class TemplateLoader {

    public final AssetReader assetsUtil;

    public final DeviceProtectedContextProvider reporter;

    public static final HashMap<String, TemplateHolder> cache = new HashMap<>();

    public TemplateLoader(AssetReader assetsUtil, DeviceProtectedContextProvider reporter) {
        // Only assetsUtil is null-checked, so reporter may be null.
        Intrinsics.checkNotNullParameter(assetsUtil, "assetsUtil");
        this.assetsUtil = assetsUtil;
        this.reporter = reporter;
    }

}
