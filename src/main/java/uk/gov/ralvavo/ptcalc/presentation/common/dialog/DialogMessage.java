/*
 * Models the text of a dialog as one of four immutable Parcelable shapes: one string resource id,
 * a list of paragraph ids, a map of paragraph ids to format arguments, or one id with one
 * argument. Each writeToParcel writes its fields in the exact order that its matching Creator
 * class reads them back. Changing one side without the other corrupts the restored value. equals,
 * hashCode and toString compare and print the fields by value.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class DialogMessage implements Parcelable {

    /**
     * The private constructor lets only the nested classes extend DialogMessage, so these four
     * classes are the complete set of shapes.
     */
    private DialogMessage() {}

    public static final class Message extends DialogMessage {
        public static final Creator<Message> CREATOR = new MessageCreator();
        /**
         * hashCode returns this int unchanged, so Message(7) hashes to 7.
         */
        public final int message;

        public Message(int message) {
            super();
            this.message = message;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors, and the other three subclasses
            // return the same value.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(message);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Message)) return false;

            Message otherTyped = (Message) other;
            return this.message == otherTyped.message;
        }

        @Override
        public int hashCode() {
            return message;
        }

        @Override
        public String toString() {
            return "Message(message=" + message + ")";
        }
    }

    public static final class MultiLineMessage extends DialogMessage {
        public static final Creator<MultiLineMessage> CREATOR = new MultiLineMessageCreator();
        public final List<Integer> messageParagraphs;

        public MultiLineMessage(ArrayList<Integer> messageParagraphs) {
            super();
            // The caller's ArrayList is stored as given, so later changes to that list show
            // through here.
            this.messageParagraphs = messageParagraphs;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");

            List<Integer> messageParagraphs = this.messageParagraphs;
            // The size goes first so the reader knows how many ints follow, and [3, 9] is written
            // as 2, 3, 9. writeInt unboxes each element, so the list must hold no nulls.
            out.writeInt(messageParagraphs.size());

            for (Integer paragraph : messageParagraphs) {
                out.writeInt(paragraph);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MultiLineMessage)) return false;

            MultiLineMessage otherTyped = (MultiLineMessage) other;
            // areEqual is a null-safe equals that falls through to List.equals. Two messages are
            // equal only when they hold the same ids in the same order.
            return Intrinsics.areEqual(this.messageParagraphs, otherTyped.messageParagraphs);
        }

        @Override
        public int hashCode() {
            return messageParagraphs.hashCode();
        }

        @Override
        public String toString() {
            return "MultiLineMessage(messageParagraphs=" + messageParagraphs + ")";
        }
    }

    public static final class MultiLineFormattedMessage extends DialogMessage {
        public static final Creator<MultiLineFormattedMessage> CREATOR = new MultiLineFormattedMessageCreator();
        public final Map<Integer, Object> messageParagraphs;

        public MultiLineFormattedMessage(Map<Integer, Object> messageParagraphs) {
            super();
            this.messageParagraphs = messageParagraphs;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");

            Map<Integer, Object> messageParagraphs = this.messageParagraphs;
            // The map is written as its count, then each key followed by its value. writeValue
            // accepts only types a Parcel can hold, so an argument of any other type fails here.
            // Keys are unboxed, so none may be null.
            out.writeInt(messageParagraphs.size());

            // Pairs are written in the map's own iteration order, and the creator keeps that order
            // by rebuilding into a LinkedHashMap.
            for (Map.Entry<Integer, Object> entry : messageParagraphs.entrySet()) {
                out.writeInt(entry.getKey());
                out.writeValue(entry.getValue());
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MultiLineFormattedMessage)) return false;

            MultiLineFormattedMessage otherTyped = (MultiLineFormattedMessage) other;
            return Intrinsics.areEqual(this.messageParagraphs, otherTyped.messageParagraphs);
        }

        @Override
        public int hashCode() {
            return messageParagraphs.hashCode();
        }

        @Override
        public String toString() {
            return "MultiLineFormattedMessage(messageParagraphs=" + messageParagraphs + ")";
        }
    }

    public static final class FormattedMessage extends DialogMessage {
        public static final Creator<FormattedMessage> CREATOR = new FormattedMessageCreator();
        public final int message;
        public final Object arg;

        public FormattedMessage(int message, Object arg) {
            super();
            // A null arg throws here at construction, which also keeps arg.hashCode below from
            // failing.
            Intrinsics.checkNotNullParameter(arg, "arg");

            this.message = message;
            this.arg = arg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");

            out.writeInt(message);
            out.writeValue(arg);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FormattedMessage)) return false;

            FormattedMessage otherTyped = (FormattedMessage) other;

            if (this.message != otherTyped.message) return false;
            if (!Intrinsics.areEqual(this.arg, otherTyped.arg)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(message);
            // This combines the two hashes with a factor of 31, so message 5 with arg "x" gives 31
            // * 5 + 120 = 275.
            result = 31 * result + arg.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "FormattedMessage(message=" + message + ", arg=" + arg + ")";
        }
    }

}
