/*
 * Builds the IxraDex settings screen state from the reminder preferences and the cached account,
 * then shows it. On attach it renders at once if an account is cached. Otherwise it shows loading,
 * runs the account command in the presenter scope and posts the result back through the UI thread
 * queue. Every view update casts the view to IxraDexSettingsFragment.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex

import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue
import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexAccountCommand
import uk.gov.ralvavo.ptcalc.domain.money.Money
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModelPresenter

class IxraDexSettingsPresenter(
  uiThreadQueue: UiThreadQueue,
  private val reminderPreferenceRepository: ReminderPreferenceRepository,
  private val accountRepository: IxraDexAccountRepository,
  private val ixraDexAccountCommand: IxraDexAccountCommand,
  private val analytics: IxraDexSettingsAnalytics,
  private val viewModelFactory: IxraDexSettingsViewModelFactory

) : BaseViewModelPresenter<IxraDexSettingsView, IxraDexSettingsViewModel>(uiThreadQueue) {

  //region View Stuff
  override fun attach(view: IxraDexSettingsView, model: IxraDexSettingsViewModel?) {
    // Any model passed in is dropped, and a fresh view model is built on each attach.
    super.attach(view, null)

    // A non-null cached account skips the fetch and is treated as having an account.
    if (accountRepository.getValue() == null) {
      uiThreadQueue.post { showProgress() }
      presenterScope.launch {
        // Success maps to hasAccount true, a missing user maps to false, and any other result
        // shows the error state.
        when (ixraDexAccountCommand.execute()) {
          is IxraDexAccountCommand.Result.Success -> uiThreadQueue.post { showSettingsViewModel(true) }
          is IxraDexAccountCommand.Result.UserDoesNotExistError -> uiThreadQueue.post { showSettingsViewModel(false) }
          else -> uiThreadQueue.post { showError() }
        }
      }
    } else {
      // This branch renders synchronously inside attach, unlike the fetch branch, which posts to
      // the UI thread queue.
      val newViewModel = createViewModel(true)
        (view as IxraDexSettingsFragment).render(newViewModel)
    }
  }
  //endregion

  //region ViewModelSetup
  private fun showProgress() {
    (getView() as IxraDexSettingsFragment).showLoading()
  }

  private fun showSettingsViewModel(hasAccount: Boolean) {
    (getView() as IxraDexSettingsFragment).render(createViewModel(hasAccount))
  }

  private fun showError() {
    (getView() as IxraDexSettingsFragment).showError()
  }

  fun createViewModel(hasAccount: Boolean): IxraDexSettingsViewModel {
    val startOfMonth = reminderPreferenceRepository.isStartOfMonthReminderEnabled()
    val endOfMonth = reminderPreferenceRepository.isEndOfMonthReminderEnabled()

    return IxraDexSettingsViewModel().apply {
      startOfMonthEnabled = startOfMonth
      endOfMonthEnabled = endOfMonth
      balance = accountRepository.getValue()?.savingsGoalAmount
      this.hasAccount = hasAccount

      reminderStatus = if (startOfMonthEnabled || endOfMonthEnabled) {
        viewModelFactory.context.getString(R.string.ixraDexHasReminders)
      }else {
        viewModelFactory.context.getString(R.string.ixraDexNoReminders)
      }

      // A null balance counts as 0 pence, so null, zero or negative amounts all give the
      // no-balance text, and the cast below only runs on a non-null balance.
      balanceSummary = if ((balance?.pence ?: 0L) > 0L) {
        viewModelFactory.context.getString(R.string.ixraDexBalanceSummary, (balance as Money).amount.formatPence())
      } else {
        viewModelFactory.context.getString(R.string.ixraDexNoBalance)
      }
    }
  }
  //endregion

}
