/*
 * Carries one authenticator account, made of its secret, account name and id, as a non-null value
 * object that can be written to a Parcel.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import parcel.ParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import android.os.Parcel;
import android.os.Parcelable;

@Parcelize
public class AuthenticatorAccount implements Parcelable {
    /**
     * The shared ParcelableCreator rebuilds instances; it must read the three strings in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<AuthenticatorAccount> CREATOR = new ParcelableCreator(1);
    public final String accountName;
    public final String id;
    public final String secret;

    public AuthenticatorAccount(String secret, String accountName, String id) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(id, "id");
        this.secret = secret;
        this.accountName = accountName;
        this.id = id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order is secret, accountName, id, matching the constructor's parameters rather than the
     * field declarations.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.secret);
        parcel.writeString(this.accountName);
        parcel.writeString(this.id);
    }
}
