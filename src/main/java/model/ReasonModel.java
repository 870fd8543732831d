package model;

/**
 * What one simple-assessment reason code shows on the why-you-owe screen: a title alone, or a
 * title with bodies, amounts and bullets (the ReasonTitle* kinds in app.dradador).
 */
public abstract class ReasonModel {
}
