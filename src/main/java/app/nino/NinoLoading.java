/*
 * Loading state with no data, shared through the single instance field.
 */
package app.nino;

public final class NinoLoading extends NationalInsuranceState {
    public static final NinoLoading instance = new NinoLoading();
}
