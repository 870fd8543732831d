/*
 * Declares a Retrofit suspend-style GET that fills the nino path segment and returns the response
 * wrapping a TaxCodeDto.
 */
package uk.gov.ralvavo.ptcalc.common.app;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import uk.gov.ralvavo.ptcalc.common.app.dto.TaxCodeDto;

public interface CommonHmrcApiService {
    @GET("mobile-paye/nino/{nino}/tax-code")
    Object getTaxCode(@Path("nino") String nino, Continuation<? super Response<TaxCodeDto>> continuation);
}
