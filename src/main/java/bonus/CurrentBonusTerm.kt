package bonus

import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`

/**
 * The savings account's bonus term from the API's value ("First", "Second", "AfterFinalTerm"), matched to the
 * enum's names without regard to case or underscores.
 */
fun toCurrentBonusTerm(value: String): `IxraDexAccount$CurrentBonusTerm` =
    `IxraDexAccount$CurrentBonusTerm`.values().first { it.name.replace("_", "").equals(value.replace("_", ""), ignoreCase = true) }
