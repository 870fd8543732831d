/*
 * Integer resource ids for the calculator's navigation graph and its fragment destination.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator;

public final class R$id {
  public static int nav_graph_tax_calculator = 2131297721;

  public static int taxCalculatorFragment = 2131298492;
}
