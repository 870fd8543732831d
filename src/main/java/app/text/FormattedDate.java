/*
 * Holds a string resource ID, its format arguments and optional date options, and turns them into
 * styled text: toSpanned copies all three into a TextResource, lets it resolve and format the
 * string, and parses the result as HTML. Equality and hashing cover all three fields.
 */
package app.text;

import android.content.Context;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class FormattedDate {

    public final int template;
    public final List args;
    public final BonusOptions customDateFormat;

    /**
     * Converts the template string into a Spanned string with HTML formatting.
     *
     * @param context  Used to look up resources.
     * @return Spanned string, formatted with HTML accordingly.
     */
    public final Spanned toSpanned(Context context) {
        // Flag 0 is HtmlCompat's legacy mode; the context null check happens inside toText.
        return HtmlCompat.fromHtml(
                new TextResource(
                        template,
                        args,
                        customDateFormat)
                        .toText(context), 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormattedDate)) {
            return false;
        }
        FormattedDate date = (FormattedDate) obj;

        if (template != date.template) {
            return false;
        }
        // Intrinsics.areEqual is a null-tolerant equals, so the argument lists are compared
        // element by element.
        if (!Intrinsics.areEqual(args, date.args)) {
            return false;
        }
        if (!Intrinsics.areEqual(customDateFormat, date.customDateFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds BundleUtils.hashList with template * 31, then adds the options hash, or 0 when
        // there are none.
        int hash = BundleUtils
                .hashList(args, Integer.hashCode(template) * 31, 31);
        BonusOptions customDateFormatVar = customDateFormat;
        return hash +
                (customDateFormatVar != null ? customDateFormatVar.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FormattedHtmlString(template=" + template +
                ", args=" + args +
                ", customDateFormat=" + customDateFormat +
                ")";
    }

    public FormattedDate(int template, List args, BonusOptions customDateFormat) {
        // args must be non-null; an empty list makes toText read the template without format
        // arguments.
        Intrinsics.checkNotNullParameter(args, "args");
        this.template = template;
        this.args = args;
        this.customDateFormat = customDateFormat;
    }

    public FormattedDate(int template, List args, int defaults) {
        // Only bit 2 of defaults is read: when set, args becomes the empty list; the date options
        // are always null here.
        this(template, (defaults & 2) != 0 ? EmptyList.INSTANCE : args, null);
    }

    public FormattedDate(int template, Object arg, BonusOptions customDateFormat) {
        // Wraps a single argument in a one-element list.
        this(template, CollectionsKt.listOf(arg), customDateFormat);
    }
}
