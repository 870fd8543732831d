/*
 * Holds the app status response: a list of feature flags, a StatusUrls value, an optional
 * full-screen message and an appAuthThrottle integer. The getters return each field as stored,
 * with no copying or checking.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.status;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import uk.gov.ralvavo.ptcalc.common.domain.StatusUrls;

@Keep
public final class StatusDto {
    public static final int $stable = 8;
    private final int appAuthThrottle;

    private final List<FeatureDto> feature;

    private final FullScreenInfoMessageDto fullScreenInfoMessage;

    private final StatusUrls urls;

    // Bits set in mask select the default value for the matching argument.
    public StatusDto(List feature, StatusUrls urls, FullScreenInfoMessageDto fullScreenInfoMessage, int appAuthThrottle, int mask, DefaultConstructorMarker marker) {
        // A mask with the 1 bit set replaces feature with Kotlin's shared empty list, and the 8
        // bit sets appAuthThrottle to 0. urls and the message always come from the arguments, so
        // mask 9 gives an empty feature list with a throttle of 0.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : feature, urls, fullScreenInfoMessage, (mask & 8) != 0 ? 0 : appAuthThrottle);
    }

    public StatusDto(List<FeatureDto> feature, StatusUrls urls, FullScreenInfoMessageDto fullScreenInfoMessage, int appAuthThrottle) {
        this.feature = feature;
        this.urls = urls;
        this.fullScreenInfoMessage = fullScreenInfoMessage;
        this.appAuthThrottle = appAuthThrottle;
    }

    public final int getAppAuthThrottle() {
        return this.appAuthThrottle;
    }

    public final List<FeatureDto> getFeature() {
        return this.feature;
    }

    public final FullScreenInfoMessageDto getFullScreenInfoMessage() {
        return this.fullScreenInfoMessage;
    }

    public final StatusUrls getUrls() {
        return this.urls;
    }
}
