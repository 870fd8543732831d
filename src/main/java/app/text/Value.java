/*
 * Immutable description of a formatted string: a template resource ID, its arguments and optional
 * date options, from which the constructor derives the date format and spacing flag that will
 * apply. Equality and hashing use only template, args and customDateFormat, since the two derived
 * fields follow from it.
 */
package app.text;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.common.presentation.FormattedString;

import app.util4.BundleUtils;

    public final class Value {

        public final int template;
        public final List args;
        public final BonusOptions customDateFormat;
        public final FormattedString.DateFormat dateFormat;
        public final boolean hasNonBreakingSpaces;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Value)) {
                return false;
            }
            Value value = (Value) obj;

            if (template != value.template) {
                return false;
            }
            if (!Intrinsics.areEqual(args, value.args)) {
                return false;
            }
            // dateFormat and hasNonBreakingSpaces need no check here, as both are computed from
            // customDateFormat.
            if (!Intrinsics.areEqual(customDateFormat, value.customDateFormat)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = BundleUtils.hashList(args,
                    Integer.hashCode(template) * 31, 31);
            BonusOptions customDateFormatVar = customDateFormat;

            return hash + (customDateFormatVar != null ? customDateFormatVar.hashCode()
                    : 0);
        }

        @Override
        public final String toString() {
            return "ComposeFormattedString(template=" + template +
                    ", args=" + args +
                    ", customDateFormat=" + customDateFormat +
                    ")";
        }

        public Value(int template, String arg) {
            // Wraps one String argument in a single-element list with no date options.
            this(template, CollectionsKt.listOf(arg), null);
        }

        public Value(int template, List args, BonusOptions customDateFormat) {
            Intrinsics.checkNotNullParameter(args, "args");
            this.template = template;
            this.args = args;
            this.customDateFormat = customDateFormat;
            // Falls back to DAY_MONTH_YEAR and false when customDateFormat is null or its
            // dateFormat is null, matching what TextResource.toText does for Date arguments; for
            // example options (null, true) give DAY_MONTH_YEAR with non-breaking spaces on.
            FormattedString.DateFormat format = customDateFormat != null
                    ? customDateFormat.dateFormat
                    : null;
            this.dateFormat = format != null
                    ? format
                    : FormattedString.DateFormat.DAY_MONTH_YEAR;
            this.hasNonBreakingSpaces = customDateFormat != null
                    ? customDateFormat.hasNonBreakingSpaces
                    : false;
        }

        public Value(int template) {
            // A template with no arguments.
            this(template, EmptyList.INSTANCE, null);
        }

        public Value(int template, List args, int defaults) {
            // Only bit 2 of defaults is read: when set, args is replaced by the empty list; the
            // date options are null either way, so dateFormat becomes DAY_MONTH_YEAR.
            this(template, (defaults & 2) != 0 ? EmptyList.INSTANCE : args, null);
        }
    }
