package uk.gov.ralvavo.ptcalc.app.data.accesscode

/**
 * Only the id is compared, so an entry with a different accountName or secret still matches.
 */
internal class AccessCodeAccountSaveFilter(
    private val savedAccount: AccessCodeAccount,
) : (AccessCodeAccount) -> Boolean {

    override fun invoke(account: AccessCodeAccount): Boolean {
        // Matches a stored account that has the same id as the one being saved.
        return account.id == savedAccount.id
    }
}
