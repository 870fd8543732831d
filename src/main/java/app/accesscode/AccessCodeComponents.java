/*
 * Groups an encrypted preferences store, an access-code store and access-code analytics into one
 * immutable holder, so the three can be handed around together.
 */
package app.accesscode;

import kotlin.jvm.internal.Intrinsics;

import app.storage.EncryptedPrefsStore;

import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesAnalytics;

public final class AccessCodeComponents {

    public final EncryptedPrefsStore repository;

    public final AccessCodeStore accessCodeAccountRepository;

    public final AccessCodesAnalytics authenticator;

    /**
     * Only the access-code store is null-checked, so the other two may arrive as null and are
     * stored as given.
     */
    public AccessCodeComponents(EncryptedPrefsStore repository, AccessCodeStore accessCodeAccountRepository, AccessCodesAnalytics authenticator) {
        Intrinsics.checkNotNullParameter(accessCodeAccountRepository, "accessCodeAccountRepository");
        this.repository = repository;
        this.accessCodeAccountRepository = accessCodeAccountRepository;
        this.authenticator = authenticator;
    }

}
