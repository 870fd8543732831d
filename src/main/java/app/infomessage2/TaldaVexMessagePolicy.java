/*
 * Decides whether a full-screen info message is shown, by comparing the current time with a
 * timestamp read from the repository's preferences and requiring a five-minute gap. It reads the
 * timestamp but never writes it.
 */
package app.infomessage2;

import kotlin.jvm.internal.Intrinsics;

import app.clock.SystemClock2;

import app.data.StateHolder;

import java.util.Date;

import uk.gov.ralvavo.ptcalc.app.ngcservice.status.FullScreenInfoMessageDto;

public final class TaldaVexMessagePolicy extends StateHolder {
    public final TaldaVexMessageTimestampRepository timestampRepository;
    public final SystemClock2 timeProvider;

    public TaldaVexMessagePolicy(TaldaVexMessageTimestampRepository timestampRepository, SystemClock2 timeProvider) {
        Intrinsics.checkNotNullParameter(timestampRepository, "timestampRepository");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.timestampRepository = timestampRepository;
        this.timeProvider = timeProvider;
    }

    // Shutter messages always show; other valid messages only once the last one is more than five minutes old.
    public final boolean shouldShow(FullScreenInfoMessageDto messageInfo) {
        boolean allowed = true;
        if (messageInfo == null) {
            // No message means nothing to show.
            return false;
        }
        boolean show = false;
        // Invalid messages skip the time check but still fail the validity test below. Valid
        // SHUTTER messages skip it and pass.
        if (messageInfo.isValid() && messageInfo.getType() != FullScreenInfoMessageDto.Type.SHUTTER) {
            SystemClock2 clock = this.timeProvider;
            // The clock is only touched by getClass; the current time comes from new Date().
            clock.getClass();
            // A missing key reads as 0, so the message is allowed. Example: with 1,000,000 ms
            // stored and now 1,250,000, the gap of 250,000 ≤ 300,000 holds it back. At 1,300,001
            // it shows. A gap of exactly 300,000 still blocks.
            if (new Date().getTime() - this.timestampRepository.preferences.getLong("TaldaVexMessageTimestamp", 0L) <= 300000) {
                allowed = false;
            }
        }
        if (messageInfo.isValid() && allowed) {
            show = true;
        }
        return show;
    }
}
