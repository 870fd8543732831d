/*
 * Turns offered spans into EmojiSpan marks on a Spannable and creates the target text only when
 * the first span arrives.
 */
package emoji;

import android.text.Spannable;
import android.text.SpannableString;

import uisupport.SpanFactory;

public final class SpannableCollector implements SpanCollector {
    /**
     * If the constructor was given null, this stays null until a span is accepted, so getOutput
     * can return null.
     */
    public SpannableWrapper spannable;
    public final SpanFactory spanFactory;

    public SpannableCollector(SpannableWrapper spannableWrapper, SpanFactory spanFactory) {
        this.spannable = spannableWrapper;
        this.spanFactory = spanFactory;
    }

    @Override
    public final Object getOutput() {
        return this.spannable;
    }

    @Override
    public final boolean addSpan(CharSequence charSequence, int start, int end, SpanContext flags) {
        boolean handled = true;
        // Spans flagged with bit 4, which LibraryInfoLogger.addSpan sets for a matching tag, are
        // skipped but still return true.
        if ((flags.flags & 4) > 0) {
            return true;
        }
        if (this.spannable == null) {
            Spannable spannableString;
            // Input that is already Spannable is wrapped directly, so the spans land on it; any
            // other text is first copied into a new SpannableString.
            if (charSequence instanceof Spannable) {
                spannableString = (Spannable) charSequence;
            } else {
                spannableString = new SpannableString(charSequence);
            }
            this.spannable = new SpannableWrapper(spannableString);
        }
        // getClass() throws NullPointerException when no span factory was given.
        this.spanFactory.getClass();
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // join the span.
        this.spannable.setSpan(new EmojiSpan(flags), start, end, 33);
        return handled;
    }
}
