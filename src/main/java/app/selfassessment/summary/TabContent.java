/*
 * Everything one summary tab shows: a name id, which TabPageConfigurator resolves with getString
 * to label the tab, a title id, a formatted amount, and an optional message, warning and two
 * buttons. Equality and hashing cover all seven fields, and null optional fields hash as 0.
 */
package app.selfassessment.summary;

import app.text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

import app.util.CompatHelpers;

public final class TabContent {
    /**
     * Resolved through getString by TabPageConfigurator, so it must be a valid string resource id.
     */
    public final int name;
    public final int title;
    /**
     * Text, not a number: equals compares the characters, so "5.0" and "5.00" differ.
     */
    public final String amount;
    public final TextResource message;
    public final TabWarningViewModel warning;
    public final TabButton firstButton;
    public final TabButton secondButton;

    public TabContent(int name, int title, String amount, TextResource message, TabWarningViewModel warning, TabButton firstButton, TabButton secondButton) {
        this.name = name;
        this.title = title;
        this.amount = amount;
        this.message = message;
        this.warning = warning;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabContent)) {
            return false;
        }
        TabContent tabContent = (TabContent) obj;
        if (this.name != tabContent.name) {
            return false;
        }
        if (this.title != tabContent.title) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, tabContent.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, tabContent.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warning, tabContent.warning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstButton, tabContent.firstButton)) {
            return false;
        }
        return Intrinsics.areEqual(this.secondButton, tabContent.secondButton);
    }

    public final int hashCode() {
        int amountHash = CompatHelpers.combineStringHash(this.amount, BundleUtils.hashInt(this.title, Integer.hashCode(this.name) * 31, 31), 31);
        TextResource message = this.message;
        // Null message, warning and buttons each add 0 before the next multiply by 31. A tab with
        // none of them therefore hashes as the amount step times 31 three times, that is
        // amountHash * 29791.
        int messageHash = (amountHash + (message == null ? 0 : message.hashCode())) * 31;
        TabWarningViewModel warning = this.warning;
        int warningHash = (messageHash + (warning == null ? 0 : warning.hashCode())) * 31;
        TabButton firstButton = this.firstButton;
        int firstButtonHash = (warningHash + (firstButton == null ? 0 : firstButton.hashCode())) * 31;
        TabButton secondButton = this.secondButton;
        return firstButtonHash + (secondButton != null ? secondButton.hashCode() : 0);
    }

    public final String toString() {
        return "TabContent(name=" + this.name + ", title=" + this.title + ", amount=" + this.amount + ", message=" + this.message + ", warning=" + this.warning + ", firstButton=" + this.firstButton + ", secondButton=" + this.secondButton + ")";
    }

    // Bits in defaults mark which optional arguments fall back to null.
    public TabContent(int name, int title, String amount, TextResource message, TabWarningViewModel warning, TabButton firstButton, TabButton secondButton, int defaults) {
        // Bit 8 nulls message, 0x10 nulls warning and 0x40 nulls secondButton. Other bits are
        // ignored, so name, title, amount and firstButton pass through unchanged. For example,
        // 0x58 nulls all three, while 0x18 nulls message and warning and keeps secondButton.
        this(name, title, amount, (defaults & 8) != 0 ? null : message, (defaults & 0x10) != 0 ? null : warning, firstButton, (defaults & 0x40) != 0 ? null : secondButton);
    }
}
