/*
 * Adds nothing to StateHolder; its state field is read as SelfAssessmentLiabilities.
 */
package app.selfassessment.summary;

import app.data.StateHolder;

public final class SelfAssessmentLiabilitiesState extends StateHolder {
}
