package app.di;

/**
 * Injector that the singleton component implements (Hilt's generated injector of one of the app's
 * receivers). No member is called.
 */
public interface AnnualTaxSummaryLink {
}
