/*
 * Holds an injected context, repositories and a time source for building account state, and its
 * one shown method checks whether a money value is exactly one.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account

import android.content.Context
import java.math.BigDecimal
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.domain.money.Money

class IxraDexAccountStateFactory
@Inject
constructor(
    private val context: Context,
    private val userRepository: UserRepository,
    private val reminderPreferenceRepository: ReminderPreferenceRepository,
    val featureRepository: FeatureRepository,
    private val timeProvider: SystemTime
) {

    // Kotlin == calls BigDecimal.equals, which also compares scale, so an amount of 1 gives true
    // but 1.00 gives false. A null money or a null amount gives false.
    fun isExactlyOne(money: Money?): Boolean = money?.amount == BigDecimal.ONE
}
