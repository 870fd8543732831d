/*
 * Declares what a measurement backend offers its callers: logging events with an origin and
 * timestamp, reading, setting and clearing conditional user properties, reading user properties,
 * tracking ad unit exposure, generating event ids, and attaching event listeners or an
 * interceptor.
 */
package app.analytics4;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    String getAppId();

    void beginAdUnitExposure(String adUnitId);

    void logEvent(String origin, String name, Bundle params, long timestamp);

    String getAppInstanceId();

    void setDefaultEventParameters(Bundle parameters);

    long generateEventId();

    void setConditionalUserProperty(String origin, String name, Bundle bundle);

    void setEventInterceptor(EventInterceptor interceptor);

    List getConditionalUserProperties(String origin, String namespace);

    void endAdUnitExposure(String adUnitId);

    Map getUserProperties(String origin, String propertyName, boolean includeInternal);

    void registerOnEventListener(EventListener listener);

    void clearConditionalUserProperty(String origin, String name, Bundle bundle);

    String getCurrentScreenName();

    int getMaxUserProperties(String origin);

    String getCurrentScreenClass();
}
