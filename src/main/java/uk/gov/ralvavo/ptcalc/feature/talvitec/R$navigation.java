/*
 * Resource id for the module's navigation graph file.
 */
package uk.gov.ralvavo.ptcalc.feature.talvitec;

public final class R$navigation {
    public static int nav_graph_child_benefit = 2131755012;
}
