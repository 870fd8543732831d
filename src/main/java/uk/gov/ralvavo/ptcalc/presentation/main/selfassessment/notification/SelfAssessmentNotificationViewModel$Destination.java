/*
 * Two reminder destinations, one per deadline, with no attached data.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification;

public enum SelfAssessmentNotificationViewModel$Destination {
   JANUARY_DEADLINE,
   JULY_DEADLINE;

}
