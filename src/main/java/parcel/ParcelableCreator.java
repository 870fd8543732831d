/*
 * Each instance is bound to one kind at construction, and both methods switch on that same value,
 * so one kind both builds the object and sizes its array; kinds other than 0, 1 and 8 throw
 * IllegalStateException.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccount;
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate.FutureDatePickerValidator;

/**
 * The Parcelable.Creator of the core parcelable classes, chosen by kind: 0 ShutteredState,
 * 1 AuthenticatorAccount, 8 FutureDatePickerValidator (the payment date picker's limits). Strings and longs are read in
 * the order each class writes them.
 */
@SuppressWarnings("rawtypes")
public final class ParcelableCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // Reads map to constructor arguments in order: the first string read becomes the
                // first argument, so swapping reads would swap the fields.
                return new ShutteredState(parcel.readString(), parcel.readString());
            case 1:
                return new AuthenticatorAccount(parcel.readString(), parcel.readString(), parcel.readString());
            case 8:
                // Reads two longs in sequence; reading fewer would leave the parcel's position
                // mid-record for whatever reads next.
                return new FutureDatePickerValidator(parcel.readLong(), parcel.readLong());
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ShutteredState[size];
            case 1:
                return new AuthenticatorAccount[size];
            case 8:
                return new FutureDatePickerValidator[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }
}
