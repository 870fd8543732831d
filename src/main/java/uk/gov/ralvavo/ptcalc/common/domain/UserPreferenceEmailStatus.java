package uk.gov.ralvavo.ptcalc.common.domain;

import androidx.annotation.Keep;

import k6.b_2;

import kotlin.enums.a_2;

@Keep
public enum UserPreferenceEmailStatus {
    @b_2("verified")
    VERIFIED,
    @b_2("pending")
    PENDING,
    @b_2("bounced")
    BOUNCED,
    @b_2("ReOptIn")
    RE_OPT_IN;

    private static final d8.a_2 $ENTRIES = a_2.a(values());

    public static d8.a_2 getEntries() {
        return $ENTRIES;
    }
}
