package uk.gov.ralvavo.ptcalc.app.ngcservice.belravel

import api.getResponseBody

import com.google.protobuf.m0_2

import date.toDate

import java.io.IOException

import loadstatus.ShutterLoadStatus
import shutter2.Shuttered

import repository.FormTrackerRepository

import retrofit2.Response

import shutter.ShutterInfo

import store.UserRepository

import app.tracker.BelraVelEntry
import app.tracker.MilestoneProgress

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto

class SyncBelraVelCommand(
    private val belraVelMapper: BelraVelMapper,
    private val apiService: HmrcApiService,
    private val belraVelRepository: FormTrackerRepository,
    private val userRepository: UserRepository
) {
    suspend fun execute(): Any {
        // No stored user yields Failed without any network call.
        return userRepository.data?.let { user ->
            try {
                // Throws if the stored user has no national insurance number; only IOException is
                // caught below.
                val response = apiService.getBelraVel(user.nationalInsuranceNumber!!)
                if (response.isSuccessful) {
                    storeBelraVel(response)
                    ShutterLoadStatus.Ready
                } else if (response.code() == 521) {
                    // HTTP 521: service shuttered, the body carries the shutter details
                    val shutteredDto = getResponseBody<ShutteredDto>(response)
                    Shuttered(
                        ShutterInfo(
                            title = shutteredDto?.title,
                            message = shutteredDto?.message
                        )
                    )
                } else {
                    // Any other non-success code keeps the status at Loading.
                    ShutterLoadStatus.Loading
                }
            } catch (e: IOException) {
                m0_2.l()
                ShutterLoadStatus.Initial
            }
        } ?: run {
            ShutterLoadStatus.Failed
        }
    }


    /**
     * Clears stored entries first; if the cast or the non-null body check throws, the repository
     * is left null rather than holding stale entries.
     */
    fun storeBelraVel(response: Response<*>) {
        val belraVel = response.body() as BelraVelDto?
        belraVelRepository.data = null
        val entries = ArrayList<BelraVelEntry>()
        // A null submissions list stores an empty list; a null body throws here.
        belraVel!!.submissions?.forEach { submission ->
            val entry = BelraVelEntry()
            entry.milestones = BelraVelDto.MilestoneType.DONE
            entry.formId = submission.formName
            entry.title = submission.formNameCy
            entry.reference = submission.dfsSubmissionReference
            // Dates arrive as compact strings such as 20240131; null stays null.
            entry.startDate = submission.receivedDate?.toDate("yyyyMMdd")
            entry.endDate = submission.completionDate?.toDate("yyyyMMdd")
            val progressList = arrayListOf<MilestoneProgress>()
            submission.milestones?.forEach { milestone ->
                progressList.add(
                    MilestoneProgress().apply {
                        // Missing milestone type or status defaults to DONE and INCOMPLETE, so an
                        // incomplete entry never becomes CURRENT by default.
                        milestoneType = milestone.milestone
                            ?: BelraVelDto.MilestoneType.DONE
                        milestoneStatus = milestone.status
                            ?: BelraVelDto.MilestoneStatus.INCOMPLETE
                    }
                )
            }
            // The entry keeps only the type of the milestone currently in progress
            entry.milestones = progressList.find { milestoneProgress ->
                milestoneProgress.milestoneStatus == BelraVelDto.MilestoneStatus.CURRENT
            }?.milestoneType ?: BelraVelDto.MilestoneType.DONE
            entries.add(entry)
        }
        belraVelRepository.data = entries
    }
}
