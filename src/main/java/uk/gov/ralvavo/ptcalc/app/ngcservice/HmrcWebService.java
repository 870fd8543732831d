/*
 * Declares a second Retrofit HTTP interface, for service status, identity-verification journey
 * results, version checks, OAuth token exchange and fetching a letter PDF from a full URL. Each
 * method is a suspending call that ends in a Continuation. Four of the six tag the request with a
 * journeyId query value, which is left out when it is null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.AuthTokenDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.AuthTokenRequestDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.JourneyResultDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.status.StatusDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckRequestDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckResponseDto;

public interface HmrcWebService {
    @GET("/mobile-status/status")
    Object getStatus(
        /* Query bits */       @Query("journeyId") String journeyId,
                               Continuation<? super Response<StatusDto>> $continuation);

    @GET
    Object getNationalInsuranceLetterPdf(
        /* Full Url filled in */       @Url String nationalInsuranceLetterPdfUrl,
                               Continuation<? super ResponseBody> $continuation);

    /**
     * Here journeyId is a path segment, not the query value that the other calls send, so it must
     * not be null.
     */
    @GET("/mdtp/journey/journeyId/{journeyId}")
    Object getIdentityVerificationJourneyDetails(
        /* Path bits */        @Path("journeyId") String journeyId,
                               Continuation<? super Response<JourneyResultDto>> $continuation);

    @POST("/mobile-version-check")
    Object checkVersion(
        /* Body */             @Body VersionCheckRequestDto versionCheckRequestDto,
        /* Query bits */       @Query("journeyId") String journeyId,
        /* Control param */    Continuation<? super Response<VersionCheckResponseDto>> $continuation);

    @FormUrlEncoded
    @POST("/mobile-token-proxy/oauth/token/v2")
    Object getV2AuthToken(
            /* Body */             @Field("authorizationCode") String authorizationCode,
            /* Body */             @Field("refreshToken") String refreshToken,
            /* Query bits */       @Query("journeyId") String journeyId,
            /* Control param */    Continuation<? super Response<AuthTokenDto>> $continuation);

    /**
     * Same token service as getV2AuthToken, but it sends a JSON AuthTokenRequestDto body in place
     * of form fields.
     */
    @POST("/mobile-token-proxy/oauth/token")
    Object getAuthToken(
            /* Body */             @Body AuthTokenRequestDto authTokenRequestDto,
            /* Query bits */       @Query("journeyId") String journeyId,
            /* Control param */    Continuation<? super Response<AuthTokenDto>> $continuation);
}
