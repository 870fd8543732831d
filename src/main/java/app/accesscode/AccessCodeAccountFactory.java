/*
 * Creates an access-code account whose id is a fresh random UUID string, so each call yields a
 * distinct id, while the given name and sort code pass through unchanged.
 */
package app.accesscode;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;

public final class AccessCodeAccountFactory {
    public static AccessCodeAccount createAccount(String accountName, String sortCode) {
        String accountId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(accountId, "toString(...)");
        return new AccessCodeAccount(accountName, sortCode, accountId);
    }
}
