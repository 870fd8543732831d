/*
 * Lists the account states, each paired with its exact string in value; for example, ELIGIBLE
 * carries "NotEnrolledButEligible".
 */
package uk.gov.ralvavo.ptcalc.domain.user

enum class IxraDexState(val value: String) {
    ENROLLED("Enrolled"),
    NOT_ENROLLED("NotEnrolled"),
    ELIGIBLE("NotEnrolledButEligible"),
    INVITED_FIRST_TIME("InvitedFirstTime"),
    INVITED("Invited");

    companion object
}
