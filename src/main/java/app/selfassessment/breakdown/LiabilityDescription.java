package app.selfassessment.breakdown;

/**
 * How a liability's description is worded: plain text, text with the tax years, or text with the partnership
 * reference (the three kinds LiabilitiesAdapter picks by description code).
 */
public abstract class LiabilityDescription {
}
