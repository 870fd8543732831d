/*
 * Stores one access-codes help item in shared preferences under a fixed key. It saves the enum
 * constant's name and reads it back with valueOf.
 */
package uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail

import android.content.SharedPreferences
import com.google.gson.Gson
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SharedPreferenceRepository
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpItem

class AccessCodesHelpItemRepository(
        sharedPreferences: SharedPreferences,
        gson: Gson
) : SharedPreferenceRepository<AccessCodesHelpItem>(sharedPreferences, "ACCESS_CODE_HELP_ITEM_KEY", gson) {

    /**
     * A null item serializes to null.
     */
    override fun serialize(item: AccessCodesHelpItem?) =
            item?.name

    /**
     * valueOf throws IllegalArgumentException when a stored name matches no constant.
     */
    override fun deserialize(serializedItem: String) =
            AccessCodesHelpItem.valueOf(serializedItem)
}
