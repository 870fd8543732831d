/*
 * Checks an entered PIN against a stored salted hash. Input that is not six digits is rejected at
 * once. Otherwise the digits are joined, hashed with the payload's bytes as salt, and compared
 * with the payload's text.
 */
package app.pin3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.payload.Payload;

import uk.gov.ralvavo.ptcalc.app.common.util.security.HashValue;

import util.PinDigits;

import java.util.ArrayList;

public final class PinChecker {

    public final Payload config;

    public PinChecker(Payload config) {
        this.config = config;
    }

    public final boolean matchesPin(ArrayList pin){
        Intrinsics.checkNotNullParameter(pin, "pin");
        if(!PinDigits.isSixDigits(pin)){
            return false;
        }else{
            // Joins the digits and compares their hash with the stored one.
            String saltAndPin = CollectionsKt.joinToString(pin, "", "", "", -1, "...", null);
            Payload config = this.config;
            boolean result = false;
            String hashedSaltAndPin = HashValue.Companion.hashWithSalt(saltAndPin, config.bytes);
            if (Intrinsics.areEqual(config.text, hashedSaltAndPin)) {
                result = true;
            }
            return result;
        }
    }
}
