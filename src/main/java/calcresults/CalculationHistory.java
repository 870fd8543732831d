package calcresults;

/**
 * The no-argument singleton of ServiceFactory case 159. No built class reads it yet, so it holds nothing.
 */
public final class CalculationHistory {
}
