/*
 * Five states, each holding an apiValue string that can differ from its name, e.g. ELIGIBLE gives
 * NotEnrolledButEligible.
 */
package uk.gov.ralvavo.ptcalc.common.domain;

public enum IxraDexState {
    ENROLLED("Enrolled"),
    NOT_ENROLLED("NotEnrolled"),
    ELIGIBLE("NotEnrolledButEligible"),
    INVITED_FIRST_TIME("InvitedFirstTime"),
    INVITED("Invited");
    
    public final String apiValue;

    IxraDexState(String str) {
        this.apiValue = str;
    }
}
