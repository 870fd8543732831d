package rc;

/**
 * The fragment component as the results tab's Hilt base takes it: the tab has no injected fields, so its
 * injector has nothing to set (the base only checks the component is one).
 */
public interface TaxCalculatorResultsTabComponent {
}
