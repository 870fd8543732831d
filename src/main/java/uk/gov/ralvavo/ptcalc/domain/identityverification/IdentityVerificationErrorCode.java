package uk.gov.ralvavo.ptcalc.domain.identityverification;

/**
 * Identity verification failure reasons, each with its API string.
 */
public enum IdentityVerificationErrorCode {
    INCOMPLETE("Incomplete"),
    FAILED_MATCHING("FailedMatching"),
    INSUFFICIENT_EVIDENCE("InsufficientEvidence"),
    LOCKED_OUT("LockedOut"),
    USER_ABORTED("UserAborted"),
    TIMEOUT("Timeout"),
    TECHNICAL_ISSUE("TechnicalIssue"),
    PRECONDITION_FAILED("PreconditionFailed");
    
    /**
     * Must match the API value exactly, e.g. "FailedMatching".
     */
    public final String apiValue;

    IdentityVerificationErrorCode(String str) {
        this.apiValue = str;
    }

    /**
     * The code whose API value is the journey's result, or null when the result is no error.
     */
    public static IdentityVerificationErrorCode byJourneyResult(String result) {
        for (IdentityVerificationErrorCode code : values()) {
            if (code.apiValue.equals(result)) {
                return code;
            }
        }
        return null;
    }
}
