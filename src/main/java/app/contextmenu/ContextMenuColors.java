/*
 * Holds the five colours of a context menu as packed long colour values: the background, plus text
 * and icon colours in normal and disabled form. Equality compares each colour with
 * ColorValues.colorEquals, while hashing and text output work from the raw longs and ColorValues
 * formatting.
 */
package app.contextmenu;

import graphics.ColorValues;

import helpers.DataClassHelpers;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;
    /**
     * Parameter order is background, text, icon, disabled text, disabled icon, which differs from
     * field order; because all five are long, swapping two arguments silently swaps those colours.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Colours are compared in constructor order, and the first mismatch returns false.
        if (!ColorValues.colorEquals(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        int i = ColorValues.classInit;
        // Hashes the longs in constructor order, starting from the background hash times 31 and
        // ending by adding disabledIconColor's hash.
        return Long.hashCode(this.disabledIconColor) + DataClassHelpers.hashLong(this.disabledTextColor, DataClassHelpers.hashLong(this.iconColor, DataClassHelpers.hashLong(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call writes one colour and then the label of the next field, so the
        // chain ends with disabledIconColor appended just before the closing parenthesis.
        DataClassHelpers.appendColor(this.backgroundColor, sb, ", textColor=");
        DataClassHelpers.appendColor(this.textColor, sb, ", iconColor=");
        DataClassHelpers.appendColor(this.iconColor, sb, ", disabledTextColor=");
        DataClassHelpers.appendColor(this.disabledTextColor, sb, ", disabledIconColor=");
        return sb.append((Object) ColorValues.colorToString(this.disabledIconColor)).append(')').toString();
    }
}
