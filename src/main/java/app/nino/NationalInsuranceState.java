package app.nino;

/**
 * What the National Insurance number screen shows: the base of its loading and success states.
 */
public abstract class NationalInsuranceState {
}
