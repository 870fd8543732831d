package app.pin3;

import checks.Intrinsics;

import analytics.AnalyticsTracker;

import app.payload.Payload;

import hashing.Hasher;

import java.util.ArrayList;

public final class PinChecker {

    public final Payload config;

    public PinChecker(Payload config) {
        this.config = config;
    }

    /**
     * Returns false without hashing when the digits fail the validity check; otherwise true only
     * when the hash of the joined digits equals the stored text.
     */
    public final boolean matchesPin(ArrayList pin){
        Intrinsics.checkNotNullParameter(pin, "pin");
        if(!AnalyticsTracker.isValidPin(pin)){
            return false;
        }else{
            // Joins the digits and compares their hash with the stored one.
            String saltAndPin = kotlin.collections.d_2.H1(pin, "", null, null, null, 62);
            Payload config = this.config;
            boolean result = false;
            // The stored bytes are passed along with the joined digits, so both must match what
            // produced the stored hash.
            String hashedSaltAndPin = Hasher.hash(saltAndPin, config.bytes);
            if (Intrinsics.areEqual(config.text, hashedSaltAndPin)) {
                result = true;
            }
            return result;
        }
    }
}
