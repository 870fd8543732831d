/*
 * One class serves several roles picked by kind: a PlayCore log helper that prefixes messages with
 * a tag, a span filter that marks spans whose text equals the tag, a parser that turns JSON held
 * in the tag into sorted library and license data, a JsonSource whose construct() always throws,
 * and for kind 8 a tag printer. The constructors differ only in how tag is set. Each log method
 * checks Log.isLoggable for PlayCore first, so no formatting work is done when that level is off.
 * It then builds the line with formatLog for kind 2 and with formatLogMessage for every other
 * kind.
 */
package emoji;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonIOException;

import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.json.JSONObject;

import Y6.LibraryParser;
import Y6.d_2;
import collectionhelpers.CollectionUtils;
import comparators.LibraryComparator;
import jsonparsing.JsonListParser;
import libraries.AboutLibrariesData;
import licenses.LicenseParser;
import models.LicenseData;
import objects.JsonSource;
import parsing.LibraryResult;
import sizing.CapacityHelpers;
import app.analytics4.StringUtils;

public final class LibraryInfoLogger implements SpanCollector, JsonSource {
    public final int kind;
    /**
     * Depending on kind this is the log prefix, the text matched in addSpan, the JSON read by
     * buildLibraries, the exception message from construct(), or the name printed by toString; the
     * no-argument constructor leaves it null.
     */
    public String tag;

    /**
     * Kind 7 with no tag, so buildLibraries throws IllegalStateException until tag is set.
     */
    public LibraryInfoLogger() {
        this.kind = 7;
    }

    /**
     * Kind 4 stores str unchanged and throws NullPointerException on null through getClass().
     * Every other kind prefixes str with this process's UID and PID, giving for str "Foo" the form
     * "UID: [u]  PID: [p] Foo".
     */
    public LibraryInfoLogger(String str, int i) {
        this.kind = i;
        if (i != 3) {
            if (i != 4) {
                this.tag = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
                        .concat(str);
                return;
            }
            str.getClass();
            this.tag = str;
            return;
        }
        this.tag = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(str);
    }

    /**
     * Stores str as given for any kind, with no prefix or null check.
     */
    public LibraryInfoLogger(String str, int i, int i2) {
        this.kind = i;
        this.tag = str;
    }

    /**
     * With no arguments the message is used verbatim, so a literal % is never read as a format
     * specifier. With arguments it is formatted under Locale.US so the output does not vary with
     * the device locale. If the pattern does not fit the arguments, the failure is logged and the
     * raw pattern is kept with the arguments appended, so "count %d" with "x" becomes "count %d
     * [x]".
     */
    public static String formatLog(String str, String str2, Object... objArr) {
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(str2), e);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str2);
                stringBuilder.append(" [");
                stringBuilder.append(TextUtils.join(", ", objArr));
                stringBuilder.append("]");
                str2 = stringBuilder.toString();
            }
        }
        // The tag and the message are passed to StringUtils.join with " : " between them.
        return StringUtils.join(str, " : ", str2);
    }

    /**
     * Same formatting and fallback as formatLog; the log methods use this one for every kind
     * except 2.
     */
    public static String formatLogMessage(String str, String message, Object... objArr) {
        if (objArr.length > 0) {
            try {
                message = String.format(Locale.US, message, objArr);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(message), e);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(message);
                stringBuilder.append(" [");
                stringBuilder.append(TextUtils.join(", ", objArr));
                stringBuilder.append("]");
                message = stringBuilder.toString();
            }
        }
        return StringUtils.join(str, " : ", message);
    }

    @Override
    public final Object getOutput() {
        return this;
    }

    @Override
    public final boolean addSpan(CharSequence charSequence, int start, int end, SpanContext spanContext) {
        if (TextUtils.equals(charSequence.subSequence(start, end), this.tag)) {
            spanContext.flags = (spanContext.flags & 3) | 4;
            return false;
        }
        return true;
    }

    /**
     * Parses tag as JSON holding a "licenses" object and a "libraries" array. Licenses are parsed
     * first and indexed by key so LibraryParser can look them up while reading each library. If
     * two licenses share a key, the later one replaces the earlier in the map. Throws
     * IllegalStateException when tag is null.
     */
    public final AboutLibrariesData buildLibraries() {
        LibraryResult libraryResult;
        String str = this.tag;
        if (str == null) {
            throw new IllegalStateException("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `LibsBuilder().withJson()`.\nFor Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
        }
        try {
            JSONObject json = new JSONObject(str);
            List licenses = JsonListParser.mapObject(json.getJSONObject("licenses"), new LicenseParser(1));
            int capacity = CapacityHelpers.mapCapacity(CollectionUtils.collectionSizeOrDefault(licenses, 10));
            // Keeps the map's initial capacity at 16 or more, however few licenses there are.
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (Object next : licenses) {
                linkedHashMap.put(((LicenseData) next).key, next);
            }
            libraryResult = new LibraryResult(JsonListParser.mapArray(json.getJSONArray("libraries"), new LibraryParser(linkedHashMap, 0)), licenses);
        } catch (Throwable th) {
            Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + th);
            libraryResult = new LibraryResult(EmptyList.INSTANCE, EmptyList.INSTANCE);
        }
        // Libraries are sorted with LibraryComparator before the result is built.
        return new AboutLibrariesData(d_2.l0((Iterable) CollectionsKt.sortedWith((Iterable) libraryResult.libraries, new LibraryComparator(10))), d_2.m0((Iterable) libraryResult.licenses));
    }

    public final void logError(String format, Object... objArr) {
        switch (this.kind) {
            case 2:
                // Level 6 is Log.ERROR; nothing is formatted when that level is disabled for
                // PlayCore.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", formatLog(this.tag, format, objArr));
                    return;
                }
                return;
            default:
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", formatLogMessage(this.tag, "Play Store app is either not installed or not the official version", objArr));
                    return;
                }
                return;
        }
    }

    public final void logErrorWithCause(RemoteException remoteException, String str, Object... objArr) {
        switch (this.kind) {
            case 2:
                // The RemoteException is passed as the throwable, so its stack trace is logged
                // with the message.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", formatLog(this.tag, str, objArr), remoteException);
                    return;
                }
                return;
            default:
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", formatLogMessage(this.tag, str, objArr), remoteException);
                    return;
                }
                return;
        }
    }

    public final void logInfo(String format, Object... objArr) {
        switch (this.kind) {
            case 2:
                // Level 4 is Log.INFO.
                if (Log.isLoggable("PlayCore", 4)) {
                    Log.i("PlayCore", formatLog(this.tag, format, objArr));
                    return;
                }
                return;
            default:
                if (Log.isLoggable("PlayCore", 4)) {
                    Log.i("PlayCore", formatLogMessage(this.tag, format, objArr));
                    return;
                }
                return;
        }
    }

    public final void logUnsignedWarning(Object... objArr) {
        switch (this.kind) {
            case 2:
                // Level 5 is Log.WARN.
                if (Log.isLoggable("PlayCore", 5)) {
                    Log.w("PlayCore", formatLog(this.tag, "Phonesky package is not signed -- possibly self-built package. Could not verify.", objArr));
                    return;
                }
                return;
            default:
                if (Log.isLoggable("PlayCore", 5)) {
                    Log.w("PlayCore", formatLogMessage(this.tag, "Phonesky package is not signed -- possibly self-built package. Could not verify.", objArr));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 5:
                throw new JsonIOException(this.tag);
            default:
                throw new JsonIOException(this.tag);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Kind 8 prints the tag in angle brackets, so "b" becomes "<b>"; other kinds fall back
            // to Object.toString.
            case 8:
                StringBuilder stringBuilder = new StringBuilder("<");
                stringBuilder.append(this.tag);
                stringBuilder.append('>');
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }
}
