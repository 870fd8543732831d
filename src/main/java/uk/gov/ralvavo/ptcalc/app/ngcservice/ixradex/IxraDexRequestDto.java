/*
 * Request body whose serviceRequest list Gson writes as an array of objects, each carrying one
 * name.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class IxraDexRequestDto {

    public List<ServiceDto> serviceRequest;

    @Keep
    public static class ServiceDto {
        public String name;
    }
}
