/*
 * Fetches the signed-in user's BelraVel submissions from HmrcApiService and turns the reply into a
 * shutter state. On success, storeBelraVel maps each submission and its milestones into
 * BelraVelEntry objects and replaces the list held by the PaymentReminderRepository, before
 * execute returns Ready. A 521 reply becomes Shuttered with the title and message from the body.
 * Other failures map to Loading, Initial or Failed.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.belravel

import network.parseErrorBody

import timber.log.Timber

import app.util.DateUtils

import app.account.model.User

import java.io.IOException

import shutter2.ShutterStates
import shutter2.Shuttered

import app.storage.PaymentReminderRepository

import retrofit2.Response

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState

import app.data.ScreenStateViewModel

import app.tracker.BelraVelEntry
import app.tracker.MilestoneProgress

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto

class SyncBelraVelCommand(
    private val belraVelMapper: BelraVelSubmissionMapper,
    private val apiService: HmrcApiService,
    private val belraVelRepository: PaymentReminderRepository,
    private val userRepository: ScreenStateViewModel
) {
    suspend fun execute(): Any {
        // When the view model state holds no User, the elvis branch returns Failed and no request
        // is made.
        return (userRepository.state as User?)?.let { user ->
            try {
                val response = apiService.getBelraVel(user.nationalInsuranceNumber!!)
                if (response.isSuccessful) {
                    // Entries are stored before Ready is returned, so a caller that sees Ready can
                    // read them.
                    storeBelraVel(response)
                    ShutterStates.Ready
                } else if (response.code() == 521) {
                    // HTTP 521: service shuttered, the body carries the shutter details
                    val shutteredDto = response.parseErrorBody<ShutteredDto>()
                    // When the error body cannot be parsed, the title and message fall back to
                    // empty strings.
                    Shuttered(
                        ShutteredState(
                            shutteredDto?.title.orEmpty(),
                            shutteredDto?.message.orEmpty()
                        )
                    )
                } else {
                    // Any other non-success code is a server error (Loading).
                    ShutterStates.Loading
                }
            } catch (e: IOException) {
                // Only IOException is caught here; it is logged and reported as Initial.
                Timber.e(e)
                ShutterStates.Initial
            }
        } ?: run {
            ShutterStates.Failed
        }
    }


    fun storeBelraVel(response: Response<*>) {
        val belraVel = response.body() as BelraVelDto?
        belraVelRepository.state = null
        val entries = ArrayList<BelraVelEntry>()
        belraVel!!.submissions?.forEach { submission ->
            val entry = BelraVelEntry()
            entry.milestoneType = BelraVelDto.MilestoneType.DONE
            entry.formId = submission.formName
            entry.title = submission.formNameCy
            entry.reference = submission.dfsSubmissionReference
            entry.startDate = submission.receivedDate?.let { DateUtils.parseCalendar(it, "yyyyMMdd") }
            entry.endDate = submission.completionDate?.let { DateUtils.parseCalendar(it, "yyyyMMdd") }
            // This list is used only to choose the entry's type. The first CURRENT milestone wins;
            // with none, or with no milestones at all, the type is DONE.
            val progressList = arrayListOf<MilestoneProgress>()
            submission.milestones?.forEach { milestone ->
                progressList.add(
                    MilestoneProgress().apply {
                        milestoneType = milestone.milestone
                            ?: BelraVelDto.MilestoneType.DONE
                        milestoneStatus = milestone.status
                            ?: BelraVelDto.MilestoneStatus.INCOMPLETE
                    }
                )
            }
            // The entry keeps only the type of the milestone currently in progress
            entry.milestoneType = progressList.find { milestoneProgress ->
                milestoneProgress.milestoneStatus == BelraVelDto.MilestoneStatus.CURRENT
            }?.milestoneType ?: BelraVelDto.MilestoneType.DONE
            entries.add(entry)
        }
        belraVelRepository.state = entries
    }
}
