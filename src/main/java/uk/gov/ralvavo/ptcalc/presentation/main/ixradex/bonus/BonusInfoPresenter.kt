package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus

import androidx.navigation.fragment.findNavController

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexAccount
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModelPresenter
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.View
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.ViewModel

class BonusInfoPresenter(
		uiThreadQueue: UiThreadQueue,
		private val accountRepository: IxraDexAccountRepository,
		private val bonusInfoViewModelFactory: BonusInfoViewModelFactory,
		private val bonusInfoAnalytics: BonusInfoAnalytics)
	: BaseViewModelPresenter<BonusInfoPresenter.BonusesView, BonusInfoViewModel>(uiThreadQueue) {

	interface BonusesView : View

	override fun attach(view: BonusesView, model: ViewModel?) {
		// Any passed-in model is ignored. The view model is always rebuilt from the stored
		// account.
		super.attach(view, null)

		val account = accountRepository.get()

		if (account == null) {
			// With no stored account the app returns to the start activity, and no bonus info is
			// shown.
			StartActivity.start((view as BonusInfoFragment).requireActivity())
		} else {
			viewModel = with(bonusInfoViewModelFactory) {
				// Both indices assume the account has at least two bonus terms. Fewer throws
				// IndexOutOfBoundsException.
				val firstBonusTerm = account.bonusTerms[0]
				val secondBonusTerm = account.bonusTerms[1]
				val currentTerm = account.currentBonusTerm

				// Any term other than FIRST or SECOND leaves viewModel null, and showBonusInfo is
				// then called with null.
				when (currentTerm) {
					IxraDexAccount.CurrentBonusTerm.FIRST -> if (firstBonusTerm.bonusEstimate.toPence() > 0) {
						// First term; positive bonus estimate
						optionEightViewModel(account.bonusTerms[0].bonusEstimate,
								account.bonusTerms[0].bonusPaidOnOrAfter)
					} else {
						// First term; no bonus estimate
						optionNineViewModel(account.bonusTerms[0].bonusPaidOnOrAfter)
					}
					// A bonus counts as present only when strictly positive in pence. Zero or
					// negative amounts select the no-bonus options.
					IxraDexAccount.CurrentBonusTerm.SECOND -> if (firstBonusTerm.bonusPaid.toPence() > 0 || firstBonusTerm.bonusEstimate.toPence() > 0) {
						if (secondBonusTerm.bonusEstimate.toPence() > 0) {
							// Second term; first bonus paid or estimated, second bonus estimated
							optionThirteenViewModel(account.bonusTerms[0],
									account.bonusTerms[1])
						} else {
							// Second term; first bonus paid or estimated, no second bonus estimate
							optionFourteenViewModel(account.bonusTerms[0],
									account.bonusTerms[1])
						}
					} else {
						if (secondBonusTerm.bonusEstimate.toPence() > 0) {
							// Second term; first bonus term has not been paid or estimated.
							// Second bonus term has a positive estimate.
							optionElevenViewModel(account.bonusTerms[1])
						} else {
							// Second term; neither bonus term has been paid or estimated.
							optionTwelveViewModel()
						}
					}
					else -> null
				}
			}

			(view as BonusInfoFragment).showBonusInfo(viewModel)
		}
	}

	fun navigateToNextScreen() {
		// Assumes the attached view is a BonusInfoFragment, and it throws ClassCastException
		// otherwise.
		val fragment = view as BonusInfoFragment
		val navController = fragment.findNavController()
		navController.navigate(R.id.action_bonusInfoFragment_to_mainMenuFragment)
	}
}
