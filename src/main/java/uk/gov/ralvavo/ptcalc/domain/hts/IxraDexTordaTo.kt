package uk.gov.ralvavo.ptcalc.domain.hts

import java.util.Calendar

/**
 * This contains all the information required to display a monthly HTS savings update.
 */
data class IxraDexTordaTo(
        var reportStartDate: Calendar,
        var reportEndDate: Calendar,
        var accountOpened: Calendar,
        var tordaTo: TordaTo?,
        var bonusUpdate: BonusUpdate
)
