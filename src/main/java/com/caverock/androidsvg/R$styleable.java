/*
 * Generated styleable array; each index is its attribute's slot in SVGImageView.
 */
package com.caverock.androidsvg;

public final class R$styleable {
    public static int SVGImageView_css;
    public static int SVGImageView_svg = 1;
    public static int[] SVGImageView = {2130968962, 2130969733};
}
