/*
 * Resource ids for the fragment view and the navigation graph.
 */
package uk.gov.ralvavo.ptcalc.feature.talvitec;

public final class R$id {
    public static int talviTecFragment = 2131296844;
    public static int nav_graph_child_benefit = 2131297696;
}
