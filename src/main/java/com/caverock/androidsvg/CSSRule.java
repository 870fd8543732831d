/*
 * Pairs a selector list with a style and its source; toString prints the selectors and source and
 * shows the style only as {...}.
 */
package com.caverock.androidsvg;

import css.SelectorList;

public final class CSSRule {
    public SelectorList selectors;
    public Style style;
    public CSSParser$Source source;

    @Override
    public final String toString() {
        return String.valueOf(this.selectors) + " {...} (src=" + String.valueOf(this.source) + ")";
    }
}
