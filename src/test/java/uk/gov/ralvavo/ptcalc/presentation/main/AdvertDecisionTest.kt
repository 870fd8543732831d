package uk.gov.ralvavo.ptcalc.presentation.main

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexState
import uk.gov.ralvavo.ptcalc.domain.user.User

/**
 * The paperless advert goes to users who have not opted into marketing, the savings advert to users
 * eligible for it, each only while its feature is on.
 */
class AdvertDecisionTest {
    private val users = UserRepository()
    private val features = FeatureRepository()
    private val decision = AdvertDecision(users, features)

    @Test
    fun eachAdvertNeedsItsFeatureAndAUserItSuits() {
        users.value = User("AB123456C", "A Person").apply {
            settings.marketingOptIn = true
            ixraDex.state = IxraDexState.ELIGIBLE
        }
        assertNull(decision.decideAdvert())

        features.addFeature(Feature.PAPERLESS_ADVERTS.flagName)
        features.addFeature(Feature.HELP_TO_SAVE_ADVERTS.flagName)
        assertEquals(Advert.HELP_TO_SAVE, decision.decideAdvert())

        users.value!!.ixraDex.state = IxraDexState.ENROLLED
        assertNull(decision.decideAdvert())

        users.value!!.settings.marketingOptIn = false
        assertEquals(Advert.PAPERLESS, decision.decideAdvert())
    }
}
