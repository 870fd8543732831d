/*
 * Turns a possibly relative address into an Android Uri resolved against a fixed HTTPS base, and
 * returns null when the input cannot be parsed.
 */
package uri;

import android.net.Uri;

import com.google.protobuf.m0_2;

import java.net.URI;
import java.net.URISyntaxException;

import kotlinrt.Intrinsics;

import app.settings.SettingsProvider;

public final class UriResolver {
    public SettingsProvider client;

    public final Uri resolveUri(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        client.getDefaultSettings();
        try {
            URI baseUri = new URI("https://www.tax.service.gov.uk/");
            URI inputUri = new URI(uri);
            // java.net.URI.resolve keeps an absolute input unchanged and appends a relative one,
            // such as "account", after the base's trailing slash.
            String resolved = baseUri.resolve(inputUri).toString();
            Intrinsics.checkNotNullExpressionValue(resolved, "toString(...)");
            return Uri.parse(resolved);
        } catch (URISyntaxException e) {
            m0_2.l();
            return null;
        }
    }
}
