/*
 * Drives the form tracker list screen through LiveData. On creation it runs the sync command once,
 * with loading set to true before the run and back to false after it. Depending on the result, it
 * then builds the list or a no-forms status, offers a retry, signals a missing user, or shows a
 * shutter status. filterForms reads the repository's current value, sorts it, maps each entry to a
 * FormViewState with a status label, an icon and formatted dates, keeps the entries the search
 * matcher accepts, and posts the result to forms. The screen can call filterForms again with a
 * query to narrow the list.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.launch
import org.joda.time.format.ISODateTimeFormat
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.BelraVelRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.BelraVelDto
import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.SyncBelraVelCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.presentation.common.StatusViewState
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.StringOrResource
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import unnamed.AccessCodeSortComparator

internal class BelraVelViewModel(
	private val analytics: BelraVelListAnalytics,
	private val syncBelraVelCommand: SyncBelraVelCommand,
	private val belraVelRepository: BelraVelRepository,
	private val belraVelSearchQueryMatcher: BelraVelSearchQueryMatcher,
	private val timeProvider: SystemTime
) : ViewModel() {

	/**
	 * Each public LiveData is a read-only view of the private mutable one next to it, and only
	 * this class writes those.
	 */
	val loading: LiveData<Boolean> get() = mutableLoading
	private val mutableLoading = MutableLiveData<Boolean>()

	val emptyState: LiveData<Boolean> get() = mutableEmptyState
	private val mutableEmptyState = MutableLiveData<Boolean>()

	val status: LiveData<StatusViewState> get() = mutableStatus
	private val mutableStatus = MutableLiveData<StatusViewState>()

	val userDoesNotExistEvent: LiveData<UiEvent<Unit>> get() = mutableUserDoesNotExistEvent
	private val mutableUserDoesNotExistEvent = MutableLiveData<UiEvent<Unit>>()

	val retryEvent: LiveData<UiEvent<Unit>> get() = mutableRetryEvent
	private val mutableRetryEvent = MutableLiveData<UiEvent<Unit>>()

	val forms: LiveData<List<FormViewState>> get() = mutableForms
	private val mutableForms = MutableLiveData<List<FormViewState>>()

	val dialogEvent: LiveData<UiEvent<Dialog>> get() = mutableDialogEvent
	private val mutableDialogEvent = MutableLiveData<UiEvent<Dialog>>()

	/**
	 * A result that matches none of the branches below only turns loading off.
	 */
	init {
		viewModelScope.launch {
			mutableLoading.value = true

			val result = syncBelraVelCommand.execute()

			// After a successful sync, the list or the no-forms status is refreshed.
			// ISODateTimeFormat.A then gets the analytics client and the stored form count as
			// text, which is 0 when the repository value is null.
			if (result == SyncBelraVelCommand.Result.Success) {
				updateEmptyState()
				ISODateTimeFormat.A(
					analytics.analyticsClient,
					"form tracker",
					"view forms",
					(belraVelRepository.value?.size ?: 0).toString(),
					null, 8, null
				)
			} else if (result == SyncBelraVelCommand.Result.ServerError ||
				result == SyncBelraVelCommand.Result.NetworkError) {
				// A failed sync still shows whatever the repository already holds, then raises a
				// one-off retry event.
				updateEmptyState()
				mutableRetryEvent.value = UiEvent(Unit)
			} else if (result == SyncBelraVelCommand.Result.UserDoesNotExistError) {
				// No list or status is set in this branch; the screen is left to react to the
				// event.
				mutableUserDoesNotExistEvent.value = UiEvent(Unit)
			} else if (result is SyncBelraVelCommand.Result.Shuttered) {
				analytics.analyticsClient.trackScreen("shutter form tracker list")
				analytics.eventAnalyticsClient.logEvent("screenview_shutter_form_tracker_list")

				// The shutter title and description come from the result's state rather than from
				// string resources.
				mutableStatus.value = StatusViewState(
					drawableResId = R.drawable.ic_shuttering_wrench,
					titleString = StringOrResource(result.state.title),
					descriptionString = StringOrResource(result.state.description)
				)
			}

			mutableLoading.value = false
		}
	}

	/**
	 * A non-empty repository rebuilds the unfiltered list and sets emptyState to true. A null or
	 * empty one leaves forms untouched and posts the no-forms status instead. Both use postValue,
	 * so observers see the change on a later main-thread pass, not at once as with the value
	 * setter in init.
	 */
	private fun updateEmptyState() {
		if (belraVelRepository.value?.isNotEmpty() == true) {
			filterForms(null)
			mutableEmptyState.postValue(true)
		} else {
			mutableStatus.postValue(
				StatusViewState(
					drawableResId = R.drawable.ic_no_forms_warning,
					titleString = StringOrResource(resId = R.string.belraVel_no_forms_found_heading),
					descriptionString = StringOrResource(resId = R.string.belraVel_no_forms_found_text_line_1)
				)
			)
		}
	}

	/**
	 * A null query keeps every entry. Otherwise matching runs after mapping, so it searches the
	 * displayed description, name and status label, not raw dates or milestone types.
	 */
	fun filterForms(query: String?) {
		val forms = (belraVelRepository.value ?: emptyList())
			.sortedWith(AccessCodeSortComparator(1))
			.map {
				// The when lists every milestone type with no else branch; APPROVED and DISPATCHED
				// share the delivered label and icon.
				val status = when (it.milestoneType) {
					BelraVelDto.MilestoneType.RECEIVED -> FormStatus(
						R.string.ptct_ft_state_processing,
						R.drawable.ft_received_small
					)
					BelraVelDto.MilestoneType.APPROVED, BelraVelDto.MilestoneType.DISPATCHED -> FormStatus(
						R.string.ptct_ft_state_delivered,
						R.drawable.ft_approved_small
					)
					BelraVelDto.MilestoneType.DONE -> FormStatus(
						R.string.ptct_ft_state_complete,
						R.drawable.ic_completed_small
					)
				}

				// DONE forms show no completion date, and without a date there can be no delay
				// flag.
				val completionDate = when {
					it.milestoneType == BelraVelDto.MilestoneType.DONE -> null
					it.completionDate != null -> ISODateTimeFormat.b0(it.completionDate!!, "d MMM yyyy")
					else -> null
				}
				// The current time comes from timeProvider rather than from the device clock that
				// Calendar.getInstance starts with.
				val now = Calendar.getInstance().apply { time = timeProvider.currentDate() }
				// A form still expected after its completion date has passed is shown as delayed
				val shouldDisplayInsetMessage =
					completionDate != null && it.completionDate != null && it.completionDate!!.before(now)

				// For example, a RECEIVED form whose completion date fell three days before now
				// gets a date text and processingDelay true; the same form marked DONE gets
				// neither.
				FormViewState(
					description = it.description,
					name = it.name,
					processingDelay = shouldDisplayInsetMessage,
					completionDate = completionDate,
					startDate = it.startDate?.let { date -> ISODateTimeFormat.b0(date, "d MMM yyyy") },
					status = status
				)
			}
			.filter { query == null || belraVelSearchQueryMatcher.matches(it, query) }

		mutableForms.postValue(forms)
	}

	/**
	 * Each dialog is a bundle of resource ids: an image, a message, and confirm and cancel button
	 * labels.
	 */
	enum class Dialog(
		@DrawableRes val imageResId: Int,
		@StringRes val messageResId: Int,
		@StringRes val btnResId: Int,
		@StringRes val cancelBtnResId: Int
	) {
		WHERE_IS_MY_FORM(
			R.drawable.where_is_my_form_image,
			R.string.ptct_ft_where_is_my_form_dialog_message,
			R.string.genGotIt, R.string.genCancel
		)
	}
}
