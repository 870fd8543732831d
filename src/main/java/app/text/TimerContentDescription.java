/*
 * A plural string resource ID paired with a count; format reads the plural form chosen for the
 * count and fills it in, and TextResource calls it for arguments of this type. Equality and
 * hashing cover both fields.
 */
package app.text;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

    public final class TimerContentDescription {

        public final int template;
        public final int quantity;

        /**
         * Converts the template string into a localised quantity string.
         *
         * @param context Used to look up resources.
         */
        public final String format(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Resources resources = context.getResources();

            // quantity is passed twice: first to select the plural category, then as the single
            // format argument, so a form such as "%d minutes" shows the count itself; with
            // quantity 1 in English the "one" form is chosen.
            String quantityString = resources.getQuantityString(template, quantity, quantity);
            Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
            return quantityString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimerContentDescription)) {
                return false;
            }
            TimerContentDescription contentDescription = (TimerContentDescription) obj;

            if (template != contentDescription.template) {
                return false;
            }
            if (quantity != contentDescription.quantity) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash is template * 31 + quantity; for template 7 and quantity 2 that is 219.
            return Integer.hashCode(quantity) +
                    (Integer.hashCode(template) * 31);
        }

        @Override
        public final String toString() {
            return "FormattedQuantityString(template=" + template +
                    ", quantity=" + quantity +
                    ")";
        }

        public TimerContentDescription(int template, int quantity) {
            this.template = template;
            this.quantity = quantity;
        }
    }
