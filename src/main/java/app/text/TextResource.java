/*
 * Resolves a string resource template with a list of mixed arguments into a final string. toText
 * turns each argument into text by its runtime type, recursing into nested TextResource values and
 * calling TimerContentDescription, TextValue and the date formatter, then passes the strings to
 * Context.getString as format arguments. Date arguments take their format and spacing from the
 * shared customDateFormat, with fixed defaults when it is null. FormattedDate builds one of these
 * to produce its HTML text.
 */
package app.text;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import app.util4.BundleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.common.presentation.FormattedString;

    public final class TextResource {

        public final int template;
        public final List args;
        public final BonusOptions customDateFormat;

        /**
         * Converts the template string into a localised string, resolving each argument first.
         *
         * @param context  Used to look up resources.
         */
        public final String toText(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            List argList = args;

            int template = this.template;
            // With no arguments the template is read as is, without formatting, so a literal
            // percent sign in it is left untouched.
            if (argList.isEmpty()) {
                String text = context.getString(template);
                Intrinsics.checkNotNull(text);
                return text;
            }
            List items = argList;
            // Presizes the list to the argument count, since collectionSizeOrDefault returns the
            // size for collections.
            ArrayList formattedArgs = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object arg = iterator.next();
                // An Integer is always read as a string resource ID, never printed as a number; a
                // Long or String argument falls through to toString instead.
                if (arg instanceof Integer) {
                    arg = context.getString(((Number) arg).intValue());
                } else if (arg instanceof TimerContentDescription) {
                    arg = ((TimerContentDescription) arg).format(context);
                } else if (arg instanceof Date) {
                    Date date = (Date) arg;
                    BonusOptions options =
                            this.customDateFormat;
                    // With no options, or options whose dateFormat is null, dates use
                    // DAY_MONTH_YEAR and no non-breaking spaces.
                    FormattedString.DateFormat format = options != null
                            ? options.dateFormat
                            : null;
                    if (format == null) {
                        format = FormattedString.DateFormat.DAY_MONTH_YEAR;
                    }
                    BonusOptions spacingOptions =
                            this.customDateFormat;
                    boolean hasNonBreakingSpaces = spacingOptions != null
                            ? spacingOptions.hasNonBreakingSpaces
                            : false;
                    LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
                    // The first application locale picks the language; an empty locale list yields
                    // null here, which falls back to English.
                    Locale locale = locales.get(0);
                    if (locale == null) {
                        locale = new Locale("en");
                    }
                    arg = FormattedString.formatDate(date,
                                    format,
                                    hasNonBreakingSpaces,
                                    locale);
                } else if (arg instanceof TextValue) {
                    arg = ((TextValue) arg).resolve(context);
                } else if (arg instanceof TextResource) {
                    // A nested resource is resolved with its own customDateFormat, not this one's.
                    arg = ((TextResource) arg).toText(context);
                } else {
                    // Every other argument is turned into text with toString, so args must not
                    // contain null.
                    arg = arg.toString();
                }
                formattedArgs.add(arg);
            }
            // Arrays.copyOf hands getString a fresh copy of the array as its varargs.
            String[] argArray = (String[]) formattedArgs.toArray(new String[0]);
            String result = context.getString(template, Arrays.copyOf(argArray, argArray.length));
            Intrinsics.checkNotNull(result);
            return result;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextResource)) {
                return false;
            }
            TextResource resource = (TextResource) obj;

            if (template != resource.template) {
                return false;
            }
            // Equality compares template, args element by element and the options, each
            // null-tolerantly.
            if (!Intrinsics.areEqual(args, resource.args)) {
                return false;
            }
            if (!Intrinsics.areEqual(customDateFormat, resource.customDateFormat)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = BundleUtils.hashList(args,
                    Integer.hashCode(template) * 31, 31);
            BonusOptions customDateFormatVar = customDateFormat;

            return hash +
                    (customDateFormatVar != null ? customDateFormatVar.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "FormattedString(template=" + template + ", args=" + args + ", customDateFormat=" + customDateFormat + ")";
        }

        public TextResource(int template, List args, BonusOptions customDateFormat) {
            Intrinsics.checkNotNullParameter(args, "args");
            this.template = template;
            this.args = args;
            this.customDateFormat = customDateFormat;
        }

        public TextResource(int template, List args, int defaults) {
            // Only bit 2 of defaults is read; for example defaults = 2 swaps args for the empty
            // list and defaults = 1 keeps them, with no options either way.
            this(template, (defaults & 2) != 0 ? EmptyList.INSTANCE : args, null);
        }

        public TextResource(int template, Object arg, BonusOptions customDateFormat) {
            // A single argument becomes a one-element list, so toText formats it as one parameter.
            this(template, CollectionsKt.listOf(arg), customDateFormat);
        }

        // The forms the Kotlin callers write, with the defaults left out (no custom date format).
        public TextResource(int template, List args) {
            this(template, args, null);
        }

        public TextResource(int template, Object arg) {
            this(template, arg, null);
        }

        public TextResource(int template) {
            // Same as passing an empty list, so toText reads the plain string.
            this(template, EmptyList.INSTANCE, null);
        }
    }
