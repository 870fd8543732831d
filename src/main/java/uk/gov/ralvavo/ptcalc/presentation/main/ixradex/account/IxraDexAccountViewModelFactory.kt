/*
 * Creates the account view model for ViewModelProvider from twenty-one injected dependencies. The
 * injection container builds the factory with a Provider for each dependency. When create runs,
 * each provider's get() is called once, in declaration order, and the results are passed straight
 * to the IxraDexAccountViewModel constructor. The factory keeps no state of its own beyond these
 * providers. Adding or removing a dependency means changing the constructor parameter, its get()
 * call in create at the matching position, and the view model's constructor together.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.GoalHitThisMonthRepository
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.data.NotificationPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.HtsRemindersRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.ShowHtsMonthlyProgressArcAnimationRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexAccountCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexGetMilestonesCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexSeenMilestoneCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.SharedDataEventManager
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAnalytics
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.BridaDexAlarmScheduler
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.EndOfFirstBonusPeriodAlarmScheduler
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingRepository
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository

/**
 * As a ViewModelProvider.Factory, it is only asked to create when the ViewModelStore has no view
 * model for the requested key. So a screen that survives a configuration change reuses the
 * existing model and resolves no providers. Being internal, it can only be referenced from inside
 * this module.
 */
internal class IxraDexAccountViewModelFactory
/**
 * Each parameter is a javax.inject Provider, so building the factory builds none of the
 * dependencies. They are resolved only when create runs. Whether get() returns a new or a shared
 * instance depends on how each type is bound, not on this class.
 */
@Inject
constructor(
    private val userRepository: Provider<UserRepository>,
    private val notificationPreferenceRepository: Provider<NotificationPreferenceRepository>,
    private val endOfFirstBonusPeriodAlarmScheduler: Provider<EndOfFirstBonusPeriodAlarmScheduler>,
    private val bridaDexAlarmScheduler: Provider<BridaDexAlarmScheduler>,
    private val accountRepository: Provider<IxraDexAccountRepository>,
    private val accountCommand: Provider<IxraDexAccountCommand>,
    private val analytics: Provider<IxraDexAnalytics>,
    private val accountStateFactory: Provider<IxraDexAccountStateFactory>,
    private val monthlyProgressArcAnimationRepository:
        Provider<ShowHtsMonthlyProgressArcAnimationRepository>,
    private val goalHitThisMonthRepository: Provider<GoalHitThisMonthRepository>,
    private val getMilestonesCommand: Provider<IxraDexGetMilestonesCommand>,
    private val seenMilestoneCommand: Provider<IxraDexSeenMilestoneCommand>,
    private val sessionCommand: Provider<SsoSessionCommand>,
    private val sharedDataEventManager: Provider<SharedDataEventManager>,
    private val rateAppService: Provider<RateAppService>,
    private val userPanelAuditPathRepository: Provider<UserPanelAuditPathRepository>,
    private val featureRepository: Provider<FeatureRepository>,
    private val onboardingRepository: Provider<OnboardingRepository>,
    private val errorAnalytics: Provider<ErrorAnalytics>,
    private val journeyIdRepository: Provider<JourneyIdRepository>,
    private val htsRemindersRepository: Provider<HtsRemindersRepository>
) : ViewModelProvider.Factory {

    // modelClass is ignored, so create always builds a IxraDexAccountViewModel whatever class
    // is requested. Because of type erasure the cast to T is unchecked. Asking for another class
    // is not caught here and only fails where the result is used as that type. The arguments are
    // passed by position, so their order must match the IxraDexAccountViewModel constructor
    // exactly.
    @Suppress("UNCHECKED_CAST", "exports")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        IxraDexAccountViewModel(
            userRepository.get(),
            notificationPreferenceRepository.get(),
            endOfFirstBonusPeriodAlarmScheduler.get(),
            bridaDexAlarmScheduler.get(),
            accountRepository.get(),
            accountCommand.get(),
            analytics.get(),
            accountStateFactory.get(),
            monthlyProgressArcAnimationRepository.get(),
            goalHitThisMonthRepository.get(),
            getMilestonesCommand.get(),
            seenMilestoneCommand.get(),
            sessionCommand.get(),
            sharedDataEventManager.get(),
            rateAppService.get(),
            userPanelAuditPathRepository.get(),
            featureRepository.get(),
            onboardingRepository.get(),
            errorAnalytics.get(),
            journeyIdRepository.get(),
            htsRemindersRepository.get()
        )
            as T
}
