/*
 * Builds share intents for plain text, CSV and PDF content and opens them in a system chooser.
 * Each share method sets the MIME type and payload, reads its chooser title from string resources,
 * then calls launchChooser. launchChooser attaches a broadcast PendingIntent aimed at
 * ChooserBroadcastReceiver so that receiver hears which target was picked. toSlug separately turns
 * a name into a lowercase identifier joined by a delimiter, at most 200 characters long.
 */
package app.clipboard;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import java.text.Normalizer;
import java.util.Locale;

import kotlin.text.StringsKt;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.ChooserBroadcastReceiver;

public final class ShareIntents {


    /**
     * The chooser is given the IntentSender of the broadcast PendingIntent, so
     * ChooserBroadcastReceiver is notified when the user picks a target.
     */
    public static void launchChooser(Intent intent, FragmentActivity activity, String title) {
        Intent modalIntent = new Intent(activity, ChooserBroadcastReceiver.class);
        int flags;
        // Devices on SDK 31 and above get a different PendingIntent flag value than older devices.
        if ( Build.VERSION.SDK_INT >= 31) {
            flags = 201326592;
        } else {
            flags = 134217728;
        }

        PendingIntent chooserReceiverCallback = PendingIntent.getBroadcast(activity, 0, modalIntent, flags);
        activity.setRequestedOrientation(14);
        activity.startActivity( Intent.createChooser(intent, title, chooserReceiverCallback.getIntentSender()));
    }

    public void shareText( FragmentActivity activity,  String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        String title = activity.getString(R.string.share_chooser_title);
        Intrinsics.checkNotNullExpressionValue( title, "getString(...)");
        launchChooser(intent, activity, title);
    }

    public void shareCsv(FragmentActivity activity,  Uri resolvedUri) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/csv");
        intent.putExtra("android.intent.extra.STREAM", resolvedUri);
        // Lets the app picked in the chooser read the content URI even though it holds no
        // permission of its own.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String title = activity.getString(R.string.share_csv);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        launchChooser(intent, activity, title);
    }

    public void sharePdf(FragmentActivity activity, Uri resolvedUri) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/pdf");
        intent.putExtra("android.intent.extra.STREAM", resolvedUri);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String title = activity.getString(R.string.share_pdf);
        Intrinsics.checkNotNullExpressionValue( title, "getString(...)");
        launchChooser(intent, activity, title);
    }


    public static String toSlug(String name, String delimiter) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(delimiter, "delimiter");
        // Remove all non-word characters except for the delimiter.
        String validCharacters = "abcdefghijklmnopqrstuvwxyz0123456789-&".concat(delimiter);
        // Lowercasing with Locale.ROOT makes the result independent of the device language.
        String lowerCaseName = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseName, "toLowerCase(...)");
        String noSpaces = StringsKt.replace(lowerCaseName, " ", delimiter, false);
        // NFKD splits accented letters into a base letter plus combining marks, and the filter
        // below then drops those marks.
        String removedDiacritics = Normalizer.normalize(noSpaces, Normalizer.Form.NFKD);
        Intrinsics.checkNotNullExpressionValue(removedDiacritics, "normalize(...)");
        StringBuilder builder = new StringBuilder();
        int index = 0;

        for(int length = removedDiacritics.length(); index < length; ++index) {
            char character = removedDiacritics.charAt(index);
            // Each character is kept only if it appears in the allowed set, so every character of
            // a multi-character delimiter is allowed on its own.
            if (StringsKt.contains(validCharacters, character, false)) {
                builder.append(character);
            }
        }

        String nameNoDiacritics = builder.toString();
        Intrinsics.checkNotNullExpressionValue(nameNoDiacritics, "toString(...)");
        return StringsKt.take(nameNoDiacritics, 200);
    }

}
