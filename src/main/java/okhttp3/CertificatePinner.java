/*
 * Holds a set of pins and an optional CertificateChainCleaner, with value equality and hashing
 * over both. check null-checks its arguments and wraps the hostname and peer certificates in a
 * deferred CertificatePinner$check$1, then hands it to check$okhttp. check$okhttp returns normally
 * when the pin set is empty, and in that case the deferred certificate work is never invoked.
 */
package okhttp3;

import kotlin.jvm.internal.Intrinsics;

import checks.CastChecks;

import tls.CertificateChainCleaner;

import functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CertificatePinner {
    /**
     * DEFAULT has an empty pin set and no cleaner, so a check against it always returns without
     * touching the certificates.
     */
    public static final CertificatePinner DEFAULT = new CertificatePinner(CollectionsKt.toSet(new ArrayList<>()), null);

    public final Set pins;
    public final CertificateChainCleaner certificateChainCleaner;

    public CertificatePinner(Set pins, CertificateChainCleaner certificateChainCleaner) {
        Intrinsics.checkNotNullParameter(pins, "pins");
        this.pins = pins;
        this.certificateChainCleaner = certificateChainCleaner;
    }

    public final void check(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        Intrinsics.checkNotNullParameter(list, "peerCertificates");
        check$okhttp(str, new CertificatePinner$check$1(this, list, str));
    }

    public final void check$okhttp(String str, Function0 function0) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        Iterator iterator = this.pins.iterator();
        // Any configured pin ends in an exception.
        if (iterator.hasNext()) {
            CastChecks.checkCast(iterator.next());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CertificatePinner) {
            CertificatePinner other = (CertificatePinner) obj;
            if (Intrinsics.areEqual(other.pins, this.pins) && Intrinsics.areEqual(other.certificateChainCleaner, this.certificateChainCleaner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: empty pins (an empty Set hashes to 0) and a null cleaner give (0 + 1517) * 41 +
        // 0 = 62197; it uses the same two fields as equals, so equal pinners hash alike.
        int hash = (this.pins.hashCode() + 1517) * 41;
        CertificateChainCleaner c = this.certificateChainCleaner;
        hash += c != null ? c.hashCode() : 0;
        return hash;
    }
}
