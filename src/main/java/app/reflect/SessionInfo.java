/*
 * Immutable value describing one session: its id, the first session's id, an index, a long event
 * timestamp, a DataCollectionStatus, an installation id and an authentication token. The
 * constructor requires only the two session ids to be non-null; the other reference fields may be
 * null. equals compares all seven fields, hashCode folds the same seven in the same order using
 * multiply-by-31, and toString prints each as name=value.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    /**
     * Fields are stored exactly as passed, so the DataCollectionStatus object is the caller's own
     * reference.
     */
    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionInfo)) return false;
        SessionInfo o = (SessionInfo) other;
        if (!Intrinsics.areEqual(this.sessionId, o.sessionId)) return false;
        if (!Intrinsics.areEqual(this.firstSessionId, o.firstSessionId)) return false;
        // Primitive fields are compared with != rather than areEqual, so the index and timestamp
        // must match exactly.
        if (this.sessionIndex != o.sessionIndex) return false;
        if (this.eventTimestampUs != o.eventTimestampUs) return false;
        // areEqual calls the status object's own equals, so two distinct but equal statuses match.
        if (!Intrinsics.areEqual(this.dataCollectionStatus, o.dataCollectionStatus)) return false;
        if (!Intrinsics.areEqual(this.firebaseInstallationId, o.firebaseInstallationId)) return false;
        return Intrinsics.areEqual(this.firebaseAuthenticationToken, o.firebaseAuthenticationToken);
    }

    @Override
    public final int hashCode() {
        // A null status, installation id or token hashes as 0, consistent with equals tolerating
        // those nulls.
        int result = this.sessionId.hashCode();
        result = result * 31 + this.firstSessionId.hashCode();
        // Integer.hashCode returns the index itself, and Long.hashCode XORs the high and low 32
        // bits, so a timestamp of 5 contributes 5.
        result = result * 31 + Integer.hashCode(this.sessionIndex);
        result = result * 31 + Long.hashCode(this.eventTimestampUs);
        result = result * 31 + (this.dataCollectionStatus == null ? 0 : this.dataCollectionStatus.hashCode());
        result = result * 31 + (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode());
        result = result * 31 + (this.firebaseAuthenticationToken == null ? 0 : this.firebaseAuthenticationToken.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ')';
    }
}
