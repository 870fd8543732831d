/*
 * Builds version-check requests that always carry the fixed os "android" and version "12.1.0",
 * whatever device runs it.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck

import uk.gov.ralvavo.ptcalc.app.common.util.Factory

class VersionCheckRequestDtoFactory: Factory<VersionCheckRequestDto> {
    override fun create(): VersionCheckRequestDto {
        return VersionCheckRequestDto(os = "android", version = "12.1.0")
    }
}
