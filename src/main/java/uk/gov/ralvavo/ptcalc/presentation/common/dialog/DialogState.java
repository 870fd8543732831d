/*
 * Holds an unchangeable, parcelable description of a message dialog. Boxed Integer fields (title,
 * negative and neutral buttons) use null for "absent", while the icon uses NO_ICON and the
 * positive button is a plain int. The mask constructor substitutes defaults and then delegates to
 * the full constructor. messageText resolves the DialogMessage variants against string resources.
 * writeToParcel and CREATOR must keep the same field order, or every later field is read from the
 * wrong slot.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dialog;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What a message dialog shows: icon, title, message, the labels of its buttons, the id its results
 * carry, whether it can be cancelled and whether showing it is reported as an error.
 */
public class DialogState implements Parcelable {
    /** No icon. */
    public static final int NO_ICON = -1;

    /**
     * Fields are read in exactly the order writeToParcel writes them. The nullable Integers go
     * through readValue, so a written null comes back as null. Booleans travel as ints, and any
     * non-zero value reads as true.
     */
    public static final Creator<DialogState> CREATOR = new Creator<DialogState>() {
        @Override
        public DialogState createFromParcel(Parcel in) {
            return new DialogState(in.readInt(), (Integer) in.readValue(Integer.class.getClassLoader()),
                    in.readParcelable(DialogMessage.class.getClassLoader()), in.readInt(),
                    (Integer) in.readValue(Integer.class.getClassLoader()),
                    (Integer) in.readValue(Integer.class.getClassLoader()), in.readInt(), in.readInt() != 0,
                    in.readInt() != 0);
        }

        @Override
        public DialogState[] newArray(int size) {
            return new DialogState[size];
        }
    };

    public final int iconRes;
    public final Integer titleRes;
    public final DialogMessage message;
    public final int positiveRes;
    public final Integer negativeRes;
    public final Integer neutralRes;
    public final int dialogId;
    public final boolean cancelable;
    public final boolean reportsError;

    public DialogState(int iconRes, Integer titleRes, DialogMessage message, int positiveRes, Integer negativeRes,
            Integer neutralRes, int dialogId, boolean cancelable, boolean reportsError) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.message = message;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
        this.neutralRes = neutralRes;
        this.dialogId = dialogId;
        this.cancelable = cancelable;
        this.reportsError = reportsError;
    }

    /**
     * Callers leave some values at their defaults: a set bit of [defaults] means "use the default"
     * for that value, in declaration order (bit 0 icon: none; 3 positive button: OK; 5 neutral button: none; 7 cancelable:
     * yes; 8 reported as an error: no).
     */
    public DialogState(int iconRes, Integer titleRes, DialogMessage message, int positiveRes, Integer negativeRes,
            Integer neutralRes, int dialogId, boolean cancelable, int defaults) {
        // Bits 1, 2, 4 and 6 clear the title, message and negative button and set the id to 0. A
        // set bit 7 forces cancelable to true, while a clear bit keeps the argument. reportsError
        // is false here whatever the mask holds. For example, defaults 0x89 (bits 0, 3 and 7)
        // gives NO_ICON, the general_ok positive button and cancelable true, and keeps every other
        // argument.
        this((defaults & 1) != 0 ? NO_ICON : iconRes,
                (defaults & 2) != 0 ? null : titleRes,
                (defaults & 4) != 0 ? null : message,
                (defaults & 8) != 0 ? uk.gov.ralvavo.ptcalc.R.string.general_ok : positiveRes,
                (defaults & 0x10) != 0 ? null : negativeRes,
                (defaults & 0x20) != 0 ? null : neutralRes,
                (defaults & 0x40) != 0 ? 0 : dialogId,
                (defaults & 0x80) != 0 || cancelable,
                false);
    }

    /** The message as text, or null when the dialog has none. */
    public String messageText(Context context) {
        DialogMessage message = this.message;
        if (message == null) {
            return null;
        }
        // The single-string variants each return early with one resolved string.
        if (message instanceof DialogMessage.Message) {
            return context.getString(((DialogMessage.Message) message).message);
        }
        if (message instanceof DialogMessage.FormattedMessage) {
            DialogMessage.FormattedMessage formatted = (DialogMessage.FormattedMessage) message;
            return context.getString(formatted.message, formatted.arg);
        }
        // Any DialogMessage type not matched below leaves this list empty, so the result is an
        // empty string rather than null.
        List<String> paragraphs = new ArrayList<>();
        if (message instanceof DialogMessage.MultiLineMessage) {
            for (Integer paragraph : ((DialogMessage.MultiLineMessage) message).messageParagraphs) {
                paragraphs.add(context.getString(paragraph));
            }
        } else if (message instanceof DialogMessage.MultiLineFormattedMessage) {
            // Paragraphs follow the map's iteration order. An entry with a null value is resolved
            // without format arguments.
            for (Map.Entry<Integer, Object> paragraph
                    : ((DialogMessage.MultiLineFormattedMessage) message).messageParagraphs.entrySet()) {
                paragraphs.add(paragraph.getValue() == null ? context.getString(paragraph.getKey())
                        : context.getString(paragraph.getKey(), paragraph.getValue()));
            }
        }
        // For example, two paragraphs "A" and "B" become "A\n\nB".
        return String.join("\n\n", paragraphs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the contract CREATOR reads back.
        out.writeInt(iconRes);
        out.writeValue(titleRes);
        out.writeParcelable(message, flags);
        out.writeInt(positiveRes);
        out.writeValue(negativeRes);
        out.writeValue(neutralRes);
        out.writeInt(dialogId);
        out.writeInt(cancelable ? 1 : 0);
        out.writeInt(reportsError ? 1 : 0);
    }
}
