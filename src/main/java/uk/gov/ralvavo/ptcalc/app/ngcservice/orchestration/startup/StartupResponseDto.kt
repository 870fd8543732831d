/*
 * Holds the startup reply: tax credit renewals, the IxraDex and TalviTec payloads, feature flags,
 * info messages, the user and URLs.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup

import androidx.annotation.Keep

import uk.gov.ralvavo.ptcalc.app.ngcservice.TalviTecDto
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.IxraDexDto
import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrl

/**
 * Every property defaults to null, so fields absent from the reply stay null; urls alone is
 * read-only.
 */
@Keep
internal data class StartupResponseDto(
    var taxCreditRenewals: TaxCreditRenewalsDto? = null,
    var ixraDex: IxraDexDto? = null,

    var talviTec: TalviTecDto? = null,
    var feature: List<FeatureFlagDto>? = null,
    var messages: InfoMessagesDto? = null,
    var user: UserDto? = null,
    val urls: List<StartupUrl>? = null
)
