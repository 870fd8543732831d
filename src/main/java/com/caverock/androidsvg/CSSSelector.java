/*
 * Holds one compound CSS selector step and renders it back as CSS text. For example, combinator
 * CHILD, element "rect" and one attribute ("x", op ordinal 1, "5") render as "> rect[x=5]".
 */
package com.caverock.androidsvg;

import java.util.ArrayList;
import java.util.Iterator;

public final class CSSSelector {
    public CSSParser$Combinator combinator = null;
    public String elementName = null;
    public ArrayList<CSSAttribute> attribs = null;
    public ArrayList<css.PseudoClass> pseudos = null;

    public CSSSelector(CSSParser$Combinator combinator, String str) {
        // A null combinator becomes DESCENDANT, which toString prints with no prefix.
        combinator = combinator == null ? CSSParser$Combinator.DESCENDANT : combinator;
        this.combinator = combinator;
        this.elementName = str;
    }

    public final void addAttrib(String str, CSSParser$AttribOp attribOp, String str2) {
        // The list is created on the first added attribute, so attribs stays null for a selector
        // without any, and toString checks for that.
        if (this.attribs == null) {
            this.attribs = new ArrayList<>();
        }
        this.attribs.add(new CSSAttribute(str, attribOp, str2));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        CSSParser$Combinator combinator = this.combinator;
        // DESCENDANT and any other combinator add no prefix here; only CHILD and FOLLOWS are
        // written.
        if (combinator == CSSParser$Combinator.CHILD) {
            sb.append("> ");
        } else if (combinator == CSSParser$Combinator.FOLLOWS) {
            sb.append("+ ");
        }
        String str = this.elementName;
        // A null element name prints as "*", the universal selector.
        if (str == null) {
            str = "*";
        }
        sb.append(str);
        ArrayList<CSSAttribute> arrayList = this.attribs;
        if (arrayList != null) {
            Iterator<CSSAttribute> it = arrayList.iterator();
            while (it.hasNext()) {
                CSSAttribute next = it.next();
                sb.append('[');
                sb.append(next.name);
                // The operator is chosen by its ordinal: 1 is "=", 2 is "~=", 3 is "|="
                int i = next.op.ordinal();
                // With any other ordinal, only the name is written, as in "[x]".
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            sb.append("|=");
                            sb.append(next.value);
                        }
                    } else {
                        sb.append("~=");
                        sb.append(next.value);
                    }
                } else {
                    sb.append('=');
                    sb.append(next.value);
                }
                sb.append(']');
            }
        }
        // Pseudo-classes are written with their own toString after a colon; this class never fills
        // the list itself.
        ArrayList<css.PseudoClass> arrayList2 = this.pseudos;
        if (arrayList2 != null) {
            Iterator<css.PseudoClass> it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                css.PseudoClass next2 = it2.next();
                sb.append(':');
                sb.append(next2);
            }
        }
        return sb.toString();
    }
}
