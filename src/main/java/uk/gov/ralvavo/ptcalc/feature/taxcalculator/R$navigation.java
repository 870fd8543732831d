/*
 * Integer resource id of the calculator's navigation graph.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator;

public final class R$navigation {
  public static int nav_graph_tax_calculator = 2131755038;
}
