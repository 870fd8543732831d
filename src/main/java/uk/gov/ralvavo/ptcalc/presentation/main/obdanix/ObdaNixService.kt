/*
 * Groups the user, paperless timestamp, user id and feature repositories with a system time
 * source. It has no logic of its own and exposes them as public fields for callers to use
 * directly.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.obdanix

import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.data.paperless.PaperlessTimestampRepository
import uk.gov.ralvavo.ptcalc.app.data.user.UserIdRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime

class ObdaNixService(
        val userRepository: UserRepository,
        val paperlessTimestampRepository: PaperlessTimestampRepository,
        val systemTime: SystemTime,
        val userIdRepository: UserIdRepository,
        val featureRepository: FeatureRepository
)
