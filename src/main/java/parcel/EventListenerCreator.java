/*
 * One creator instance serves the single kind fixed at construction; createFromParcel and newArray
 * both switch on it, and any kind but 9 throws IllegalStateException from either method.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfEventListener;

/**
 * The Parcelable.Creator of the parcelable event listeners, chosen by kind: 9 InAppPdfEventListener,
 * which writes only a marker int.
 */
@SuppressWarnings("rawtypes")
public final class EventListenerCreator implements Parcelable.Creator {
    private final int kind;

    public EventListenerCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 9:
                // The int is read and dropped so the parcel's position moves past what the
                // listener wrote; the new listener gets nothing from it.
                parcel.readInt();
                return new InAppPdfEventListener();
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 9:
                return new InAppPdfEventListener[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }
}
