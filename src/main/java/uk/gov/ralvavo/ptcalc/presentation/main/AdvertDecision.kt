/*
 * Chooses at most one advert to show, using the current user and the enabled features.
 * decideAdvert works out two separate eligibility flags and maps their four combinations to
 * help-to-save, paperless, a random pick, or null.
 */
package uk.gov.ralvavo.ptcalc.presentation.main

import kotlin.random.Random
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexState

class AdvertDecision(
    val userRepository: UserRepository,
    val featureRepository: FeatureRepository
) {

    fun decideAdvert(): Advert? {
        val user = userRepository.value
        // A missing user or missing settings counts as not opted in, so the paperless advert can
        // still show when its feature is on.
        val optedIntoMarketing = user?.settings?.marketingOptIn ?: false
        val ixraDexState = user?.ixraDex?.state

        val showPaperlessAdvert = featureRepository.hasFeature(Feature.PAPERLESS_ADVERTS) && !optedIntoMarketing
        val showIxraDexAdvert = featureRepository.hasFeature(Feature.HELP_TO_SAVE_ADVERTS) &&
                ixraDexState == IxraDexState.ELIGIBLE
        return when {
            !showPaperlessAdvert && showIxraDexAdvert -> Advert.HELP_TO_SAVE
            showPaperlessAdvert && !showIxraDexAdvert -> Advert.PAPERLESS
            // When both adverts qualify, each has an even chance on every call, so repeated calls
            // may return different adverts.
            showPaperlessAdvert && showIxraDexAdvert -> if (Random.nextBoolean()) {
                Advert.PAPERLESS
            } else {
                Advert.HELP_TO_SAVE
            }
            else -> null
        }
    }

}
