package bonus

import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`

/**
 * The savings account's bonus term from the API's value ("First", "Second", "AfterFinalTerm"), matched to the
 * enum's names without regard to case or underscores; any other value is refused as an enum's valueOf refuses it
 * (IllegalArgumentException: the savings update's command takes it as a failed mapping).
 */
fun toCurrentBonusTerm(value: String): `IxraDexAccount$CurrentBonusTerm` =
    `IxraDexAccount$CurrentBonusTerm`.values().firstOrNull { it.name.replace("_", "").equals(value.replace("_", ""), ignoreCase = true) }
        ?: throw IllegalArgumentException("No bonus term $value")
