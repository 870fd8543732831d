/*
 * Maps three milestone strings to constants and keeps each wire string in value, so code can send
 * that string without going through Gson.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum IxraDexMilestoneType {
    @SerializedName("BalanceReached")
    BALANCE_REACHED("BalanceReached"),
    @SerializedName("BonusPeriod")
    BONUS_PERIOD("BonusPeriod"),
    @SerializedName("BonusReached")
    BONUS_REACHED("BonusReached");

    private static final EnumEntries<IxraDexMilestoneType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    IxraDexMilestoneType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<IxraDexMilestoneType> getEntries() {
        return $ENTRIES;
    }
}
