package uk.gov.ralvavo.ptcalc.presentation.pdf;

import parcel.EventListenerCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable callback for PDF events; it carries no state of its own, so only a fixed marker is
 * written.
 */
public class InAppPdfEventListener implements Parcelable {
    public static final Creator<InAppPdfEventListener> CREATOR = new EventListenerCreator(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    public void onSharedMedium(String sharedMedium) {
        // Does nothing by default; subclasses react to the medium the PDF was shared through.
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A constant 1 is written whatever the subclass, so no subclass fields survive parcelling.
        dest.writeInt(1);
    }
}
