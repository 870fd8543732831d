/*
 * Generated Android attribute resource ids for the SVG view.
 */
package com.caverock.androidsvg;

public final class R$attr {
    public static int css = 2130968962;
    public static int svg = 2130969733;
}
