/*
 * Four notification lead times, declared from sixty days down to seven.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification;

public enum SelfAssessmentSetNotificationViewModel$DaysBeforeType {
   SIXTY_DAYS,
   THIRTY_DAYS,
   FOURTEEN_DAYS,
   SEVEN_DAYS;

}
