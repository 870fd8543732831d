/*
 * Models an access-code account with a secret, a renamable name and an id, which Gson reads and
 * writes under its serialized names and Android passes between components as a Parcelable. A
 * parcel holds values by position only, so writeToParcel and CREATOR must use the same order:
 * secret, accountName, id.
 */
package uk.gov.ralvavo.ptcalc.app.data.accesscode

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccessCodeAccount(
    @field:SerializedName("secret")
    val secret: String,
    @field:SerializedName("accountName")
    var accountName: String,
    @field:SerializedName("id")
    val id: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(secret)
        out.writeString(accountName)
        out.writeString(id)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccessCodeAccount> {
            // Reads the fields back in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): AccessCodeAccount {
                // Each !! throws if the slot it reads holds null.
                return AccessCodeAccount(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AccessCodeAccount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
