/*
 * Declares a Retrofit suspend endpoint that GETs two-factor authentication data for a journey id
 * placed in the URL path, returning the raw response body.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AuthDataWebService {
    @GET("/multi-factor/qr-code/ayp/tbf/{journeyId}")
    Object getTwoFactorAuthenticationData(
            @Path("journeyId") final String id,
            Continuation<? super Response<ResponseBody>> callback
    );
}
