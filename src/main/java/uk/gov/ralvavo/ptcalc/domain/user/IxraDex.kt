/*
 * Mutable IxraDex status record whose fields all default to null or false, so it can be filled one
 * property at a time.
 */
package uk.gov.ralvavo.ptcalc.domain.user

data class IxraDex(
    var infoUrl: String? = null,
    var infoUrlSso: String? = null,
    var state: IxraDexState? = null,
    var accountHomeUrl: String? = null,
    var payInMoneyUrl: String? = null,
    var hasAccount: Boolean = false,
    var isShuttered: Boolean = false,
    var shuttering: Shuttering? = null,
    var userError: String? = null
) {
    /**
     * An error made only of whitespace still counts as present.
     */
    fun hasUserError(): Boolean = !userError.isNullOrEmpty()

    data class Shuttering(
        val title: String,
        val description: String
    )
}
