/*
 * Declares, as a Retrofit interface, the HTTP calls for inbox messages, payments, savings
 * accounts, PAYE, tax credits, profile preferences, feedback and audit, and Retrofit builds the
 * client from it at runtime. Each method joins one HTTP verb and path with its path, query, header
 * and body arguments, and ends with a kotlin Continuation, which is how a Kotlin suspend function
 * looks from Java; callers await it from a coroutine, and the declared Object return carries the
 * suspended result. Every result is wrapped in retrofit2 Response, so an error status comes back
 * as a Response with a null body() instead of an exception, while transport and conversion
 * failures still throw. The payment calls address one session through sessionDataId, and the
 * savings, PAYE and tax-credits calls address one person through nino.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uk.gov.ralvavo.ptcalc.app.audit.AuditEventsDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.addtowallet.GooglePassDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackRequestDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.BelraVelDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexAccountDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.SavingsGoalDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexMilestonesDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.IxraDexTordaToDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormRequestDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionsDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.InboxMessageReadTimeUrlDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.InboxMessageSummaryDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.MessageCountDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.messages.RegisterForSecureMessagesRequestBodyDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.messages.UnregisterFromSecureMessagesRequestBodyDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight.PreFlightResponseDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup.StartupResponseDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.ResendVerificationEmailDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.UpdatePaperlessSettingsDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeIncomeTaxHistoryDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createpayment.PaymentsDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.SessionsDataIdDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.SessionsRequestDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks.BanksDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsRequestDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetSessionsDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paybycard.PayByCardRequestDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paybycard.PayByCardResponseDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymentstatus.PaymentStatusDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymenturlstatus.PaymentUrlStatusDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postbank.SelectBankRequestDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postemail.SetEmailRequestDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postpaymentdate.PaymentDateDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.SelfAssessmentLiabilitiesDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.WebSessionResponseDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.ClaimantDetailsDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.FullClaimantDetailsDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsSummaryWrapperDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TcrAuthTokenResponseDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.UserPreferenceDto;
import uk.gov.ralvavo.ptcalc.common.app.dto.UserDetailsDto;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyDto;

/**
 * Paths that begin with "/" resolve against the root of the base URL's host and drop any path the
 * base URL carries. Paths with no leading slash are resolved relative to the base URL's own path.
 * The two kinds reach the same place only when the base URL's path is just "/".
 */
public interface HmrcApiService {

    /**
     * POSTs the InboxMessageReadTimeUrlDto as the request body and returns the reply as a raw
     * ResponseBody with no parsing, which the caller reads and must close.
     */
    @POST ("/mobile-messages/messages/read")
    Object getInboxMessage(
                                   @Body InboxMessageReadTimeUrlDto inboxMessageUrl,
                                   Continuation<? super Response<ResponseBody>> $continuation);

    /**
     * Decodes the whole JSON array into a List. An empty inbox gives an empty list in a successful
     * Response, while a failed status leaves body() null, so callers must check isSuccessful()
     * before they use the list.
     */
    @GET("/mobile-messages/messages")
    Object getInboxMessageSummaries(
                                   Continuation<? super Response<List<InboxMessageSummaryDto>>> $continuation);

    @GET("/mobile-messages/messages/count")
    Object getMessageCount(
                                   Continuation<? super Response<MessageCountDto>> $continuation);

    @POST("/mobile-user-contact/csat-survey")
    Object postCustomerSatisfactionSurvey(
            /* Body */             @Body CustomerSatisfactionSurveyDto customerSatisfactionSurveyDto,
                                   Continuation<? super Response<ResponseBody>> $continuation);

    /**
     * This path has no leading slash, so it is appended to the base URL's path, unlike most paths
     * here; the JSON reply is decoded into PayByCardResponseDto.
     */
    @POST("mobile/payments/payments/pay-by-card")
    Object postPayByCard(
            /* Body */         @Body PayByCardRequestDto dto,
                               Continuation<? super Response<PayByCardResponseDto>> $completion);

    /**
     * Creates a session in the collection that the calls below address as
     * /mobile/payments/sessions/{sessionDataId}. Those calls need the id of a session that already
     * exists, and this call returns the decoded SessionsDataIdDto.
     */
    @POST("/mobile/payments/sessions")
    Object postPaymentSessions(
            /* Body */         @Body SessionsRequestDto dto,
                               Continuation<? super Response<SessionsDataIdDto>> $completion);

    @POST("/mobile/payments/sessions/{sessionDataId}/set-email")
    Object setEmail(
            /* Path bits */    @Path("sessionDataId") String sessionDataId,
            /* Body */         @Body SetEmailRequestDto setEmailRequestDto,
                               Continuation<? super Response<ResponseBody>> $completion);

    /**
     * Undoes setEmail for the same sessionDataId; the DELETE has no body, so only the path chooses
     * the session.
     */
    @DELETE("/mobile/payments/sessions/{sessionDataId}/clear-email")
    Object deleteEmail(
            /* Path bits */    @Path("sessionDataId") String sessionDataId,
                               Continuation<? super Response<ResponseBody>> $completion);

    /**
     * Follows the same pattern as setEmail: the session id goes in the path, a PaymentDateDto is
     * the body, and the reply stays unparsed; deleteFutureDate removes it again for the same id.
     */
    @POST("/mobile/payments/sessions/{sessionDataId}/set-future-date")
    Object setPaymentDate(
            /* Path bits */    @Path("sessionDataId") String sessionDataId,
            /* Body */         @Body PaymentDateDto paymentDateDto,
                               Continuation<? super Response<ResponseBody>> $completion);

    @DELETE("/mobile/payments/sessions/{sessionDataId}/clear-future-date")
    Object deleteFutureDate(
            /* Path bits */    @Path("sessionDataId") String sessionDataId,
                               Continuation<? super Response<ResponseBody>> $completion);

    @GET("/mobile/payments/banks")
    Object getBanks(
                                   Continuation<? super Response<BanksDto>> $continuation);

    /**
     * Like pay-by-card, this path has no leading slash and resolves relative to the base URL's
     * path. The session id sits after /banks/ here, not under /sessions/.
     */
    @POST("mobile/payments/banks/{sessionDataId}")
    Object postBanks(
            /* Path */             @Path("sessionDataId") String sessionDataId,
            /* Body */             @Body SelectBankRequestDto bankDto,
                                   Continuation<? super Response<ResponseBody>> $continuation);

    /**
     * The body is declared as Object, so the JSON sent depends only on what the caller passes in.
     * A GET on this same /payments/{sessionDataId} path is getPaymentStatus.
     */
    @POST("/mobile/payments/payments/{sessionDataId}")
    Object postPayments(
            /* Path */         @Path("sessionDataId") String sessionDataId,
            /* Body */         @Body Object postPaymentDto,
                               Continuation<? super Response<PaymentsDto>> $continuation);

    @GET("/mobile/payments/sessions/{sessionDataId}")
    Object getPaymentSessions(
            /* Path bits */        @Path("sessionDataId") String sessionDataId,
                                   Continuation<? super Response<GetSessionsDto>> $continuation);

    @GET("/customer-profile/google-pass")
    Object getGooglePass(
                                   Continuation<? super Response<GooglePassDto>> $continuation);

    /**
     * The request is a POST with a LatestPaymentsRequestDto body even though it reads data, so the
     * filter values travel in the body and not in the query string.
     */
    @POST("/mobile/payments/payments/latest-payments")
    Object postLatestPayments(
            /* Body bits */        @Body LatestPaymentsRequestDto latestPaymentsRequest,
                                   Continuation<? super Response<LatestPaymentsDto>> $continuation);

    @GET("/mobile/payments/payments/{sessionDataId}")
    Object getPaymentStatus(
        /* Path bits */        @Path("sessionDataId") String sessionDataId,
                               Continuation<? super Response<PaymentStatusDto>> $continuation);

    /**
     * Reads the url-consumed state for the payment of the given session; it uses the same id and
     * the same path prefix as getPaymentStatus.
     */
    @GET("/mobile/payments/payments/{sessionDataId}/url-consumed")
    Object getPaymentUrlStatus(
            /* Path bits */        @Path("sessionDataId") String sessionDataId,
                                   Continuation<? super Response<PaymentUrlStatusDto>> $continuation);

    /**
     * The nino is URL-encoded into the path. The milestones, transactions, seen-flag and
     * current-goal calls below all hang off this same savings-account/{nino} prefix.
     */
    @GET("/individuals/mobile-help-to-save/savings-account/{nino}")
    Object getIxraDexAccount(
        /* Path bits */        @Path("nino") String nino,
                               Continuation<? super Response<IxraDexAccountDto>> $continuation);

    @GET("/individuals/mobile-help-to-save/savings-account/{nino}/milestones")
    Object getIxraDexMilestones(
            /* Path bits */        @Path("nino") String nino,
                                   Continuation<? super Response<IxraDexMilestonesDto>> $continuation);

        /**
         * Sends no identifier in the path, query or body, unlike the nino-keyed savings-account
         * calls around it.
         */
        @GET("/individuals/mobile-help-to-save/savings-update")
    Object getIxraDexTordaTo(
                      Continuation<? super Response<IxraDexTordaToDto>> $completion);

    /**
     * taxYear is sent as a plain String with no checking here. getPAYESummary reaches the same
     * tree with the fixed segment tax-year/current in place of previous-tax-year/{taxYear}.
     */
    @GET("/mobile-paye/nino/{nino}/previous-tax-year/{taxYear}/summary")
    Object getHistoricPAYESummary(
        /* Path bits */        @Path("nino") String nino,
        @Path("taxYear") String taxYear,
                               Continuation<? super Response<PayeSummaryDto>> $continuation);

    /**
     * The income tax history arrives as a JSON array decoded into a List, so there is no wrapper
     * object; a failed status gives a null body.
     */
    @GET("/mobile-paye/nino/{nino}/income-tax-history")
    Object getPayeIncomeTaxHistory(
        /* Path bits */        @Path("nino") String nino,
                               Continuation<? super Response<List<PayeIncomeTaxHistoryDto>>> $continuation);

    @GET("/individuals/mobile-help-to-save/savings-account/{nino}/transactions")
    Object getTransactions(
            /* Path bits */    @Path("nino") String nino,
                               Continuation<? super Response<TransactionsDto>> $continuation);

    /**
     * milestoneType is substituted into the path, so each milestone type has its own URL. The PUT
     * has no body, and sending it again targets the same resource.
     */
    @PUT("/individuals/mobile-help-to-save/savings-account/{nino}/milestones/{milestoneType}/seen")
    Object setIxraDexMilestoneSeen(
            /* Path bits */    @Path("nino") String nino,
            /* Path bits */    @Path("milestoneType") String milestoneType,
                               Continuation<? super Response<ResponseBody>> $continuation);

    /**
     * Only this method and postAuditEvents set Authorization for each call. A null
     * deviceSpecificToken leaves the header out entirely and does not send an empty value.
     */
    @POST("/mobile/push-notifications-registration/sign-out")
    Object postUnregisterFromSecureMessages(
        /* body */         @Body UnregisterFromSecureMessagesRequestBodyDto unregisterFromSecureMessagesDto,
        /* header bits */  @Header("Authorization") String deviceSpecificToken,
        /* control param*/ Continuation<? super Response<ResponseBody>> $continuation);

    /**
     * Unlike the sign-out call above, this one sends no Authorization header of its own, only the
     * registration body.
     */
    @POST("/mobile/push-notifications-registration/register")
    Object postRegisterForSecureMessages(
        /* body */         @Body RegisterForSecureMessagesRequestBodyDto registerForSecureMessagesRequestDto,
        /* control param*/ Continuation<? super Response<ResponseBody>> $continuation);

    @GET("/customer-profile/profile/personal-details/{nino}")
    Object getPersonalDetails(
        /* Path bits */    @Path("nino") String nino,
                           Continuation<? super Response<UserDetailsDto>> $continuation);

    /**
     * Fetches the current year's summary into the same PayeSummaryDto type that
     * getHistoricPAYESummary uses, so callers can read both the same way.
     */
    @GET("/mobile-paye/nino/{nino}/tax-year/current/summary")
    Object getPAYESummary(
        /* Path bits */        @Path("nino") String nino,
                               Continuation<? super Response<PayeSummaryDto>> $continuation);

    /**
     * preFlightCheck and startup take no inputs other than the Continuation, so any identity has
     * to reach the server through means outside these parameters.
     */
    @GET("/mobile-startup/preflight-check")
    Object preFlightCheck(
        Continuation<? super Response<PreFlightResponseDto>> $completion);

    @GET("/mobile-startup/startup")
    Object startup(
        /* Control param */ Continuation<? super Response<StartupResponseDto>> $continuation);

    @GET("/submission-tracker/tracking/{nino}/nino")
    Object getBelraVel(
        /* Path bits */    @Path("nino") String nino,
                               Continuation<? super Response<BelraVelDto>> $continuation);

    @GET("/mobile-tax-credits-summary/income/{nino}/tax-credits/tax-credits-summary")
    Object getTaxCreditsSummary(
        /* path param */   @Path("nino") String nino,
        /* Control param */ Continuation<? super Response<TaxCreditsSummaryWrapperDto>> $continuation);

    /**
     * Addresses the person by utr in the path, not by nino as the other per-person calls here do.
     */
    @GET("/mobile/self-assessment/{utr}/liabilities")
    Object getSelfAssessmentLiabilities(
        /* path param */   @Path("utr") String utr,
        /* Control param */ Continuation<? super Response<SelfAssessmentLiabilitiesDto>> $completion);

    @GET("/customer-profile/profile/preferences")
    Object getUserPreference(
        Continuation<? super Response<UserPreferenceDto>> $continuation);

    /**
     * Opt-out and opt-in send the same UpdatePaperlessSettingsDto body type, and only the last
     * path segment sets the direction.
     */
    @POST("/customer-profile/profile/preferences/paperless-settings/opt-out")
    Object optOutPaperlessSettings(
        @Body UpdatePaperlessSettingsDto updatePaperlessSettingsDto,
        Continuation<? super Response<ResponseBody>> completion);

    @POST("/customer-profile/profile/preferences/paperless-settings/opt-in")
    Object optInPaperlessSettings(
        @Body UpdatePaperlessSettingsDto updatePaperlessSettingsDto,
        Continuation<? super Response<ResponseBody>> completion);

    @POST("/customer-profile/profile/preferences/pending-email")
    Object resendVerificationEmail(
        @Body ResendVerificationEmailDto resendVerificationEmailDto,
        Continuation<? super Response<ResponseBody>> completion);

    @POST("/mobile-user-contact/feedback-submissions")
    Object submitFeedbackForm(
        /* Body */         @Body FeedbackRequestDto feedbackFormDto,
                           Continuation<? super Response<ResponseBody>> $continuation);

    @POST("/mobile-user-contact/support-requests")
    Object submitSupportForm(
            /* Body */             @Body SupportFormRequestDto supportFormRequestDto,
                                   Continuation<? super Response<ResponseBody>> $continuation);

    /**
     * encoded = true makes Retrofit insert continueUrl exactly as given, with no percent-encoding,
     * so the value must already be encoded or its own ? and & characters would split this query. A
     * null continueUrl drops the parameter, and a null xSessionId drops the header.
     */
    @GET("/web-session/sso-api/web-session")
    Object getWebSession(
                               @Query(value = "continueUrl", encoded = true) String continueUrl,
                               @Header("X-Session-ID") String xSessionId,
                               Continuation<? super Response<WebSessionResponseDto>> $completion
    );

    /**
     * The access token is passed in with each call, and a null accessToken leaves the
     * Authorization header out.
     */
    @POST("/mobile-audit/audit-events")
    Object postAuditEvents(
        @Body AuditEventsDto auditEventsDto,
        @Header("Authorization") String accessToken,
        Continuation<? super Response<ResponseBody>> completion
    );

    /**
     * saveSavingsGoal PUTs to the same current-goal resource that deleteSavingsGoal removes, so
     * the two calls replace and clear one goal per nino.
     */
    @PUT("/individuals/mobile-help-to-save/savings-account/{nino}/goals/current-goal")
    Object saveSavingsGoal(
            /* Path */          @Path("nino") String nino,
            /* Body */          @Body SavingsGoalDto savingsGoalRequest,
                                Continuation<? super Response<ResponseBody>> $continuation);

    @DELETE("/individuals/mobile-help-to-save/savings-account/{nino}/goals/current-goal")
    Object deleteSavingsGoal(
            /* Path */          @Path("nino") String nino,
                                Continuation<? super Response<ResponseBody>> $continuation);

    /**
     * The body is a raw Gson JsonObject, so whatever fields the caller built are sent with no
     * typed DTO. Response<Void> throws away any reply body, leaving only the status and headers. A
     * null tcrAuthToken drops that header.
     */
    @POST("/mobile-tax-credits-renewal/income/{nino}/tax-credits/renewal")
    Object submitRenewal(
            /* Path bits */    @Path("nino") String nino,
            /* Header */       @Header("tcrAuthToken") String tcrAuthToken,
            /* Body */         @Body JsonObject renewalRequestDto,
                               Continuation<? super Response<Void>> $continuation);

    /**
     * Needs both path values and returns a TcrAuthTokenResponseDto; submitRenewal is the only
     * method here that takes a tcrAuthToken header.
     */
    @GET("/mobile-tax-credits-renewal/income/{nino}/tax-credits/{renewalReference}/auth")
    Object getTcrAuthToken(
            /* Path bits */    @Path("nino") String nino,
            /* Path bits */    @Path("renewalReference") String renewalReference,
                               Continuation<? super Response<TcrAuthTokenResponseDto>> $continuation);

    /**
     * surname goes in the query string, URL-encoded; a null surname leaves it out, and the
     * renewalId in the path is still required.
     */
    @GET("/mobile-tax-credits-renewal/declarations/{renewalId}/claimant-details")
    Object getClaimantDetails(
            /* Path bits */    @Path("renewalId") String renewalId,
            /* Query bits */   @Query("surname") String surname,
                               Continuation<? super Response<ClaimantDetailsDto>> $continuation);

    @GET("/mobile-tax-credits-renewal/income/{nino}/tax-credits/full-claimant-details")
    Object fetchFullClaimantDetails(
            /* Path bits */    @Path("nino") String nino,
                               Continuation<? super Response<FullClaimantDetailsDto>> $continuation);
}
