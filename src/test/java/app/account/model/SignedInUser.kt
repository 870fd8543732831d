package app.account.model

import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`

/** A signed-in user as the start-up stores it: the nino, [details] and no savings account or tax credits. */
fun signedInUser(nino: String = "QQ123456C", details: UserDetails = UserDetails(null, null, null, null, null, null, null, null, 0)): User {
    val account = IxraDexAccount(null, null, null, null, null, null, null, null, null, emptyList<Any>(), false, null,
        null, null, null, null, null, false, null, null, 0, false, `IxraDexAccount$CurrentBonusTerm`.FIRST,
        null, null, null, null, null)
    return User(nino, UserSettings(), details, IxraDex(), account, TaxSummaryPage(), false, Utr(), null, null, null)
}
