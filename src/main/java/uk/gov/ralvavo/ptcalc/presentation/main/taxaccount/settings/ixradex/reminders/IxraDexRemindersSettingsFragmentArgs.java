/*
 * Typed navigation arguments for the reminders settings screen, holding two boolean flags in a map
 * keyed by their bundle names. fromBundle fills the map and defaults each missing flag to false.
 * The getters unbox values from that map, and equals, hashCode and toString all read through the
 * getters.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IxraDexRemindersSettingsFragmentArgs implements NavArgs {
    public final HashMap values;

    public IxraDexRemindersSettingsFragmentArgs() {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
    }

    public static IxraDexRemindersSettingsFragmentArgs fromBundle(Bundle bundle) {
        IxraDexRemindersSettingsFragmentArgs ixraDexRemindersSettingsFragmentArgs = new IxraDexRemindersSettingsFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it; a null bundle
        // fails here with a NullPointerException.
        bundle.setClassLoader(IxraDexRemindersSettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isOnboarding")) {
            ixraDexRemindersSettingsFragmentArgs.values.put("isOnboarding", Boolean.valueOf(bundle.getBoolean("isOnboarding")));
        } else {
            // A missing key defaults to false, so after fromBundle both keys are present; for
            // example, an empty bundle gives isOnboarding=false and isOnboardingFinalSlide=false.
            ixraDexRemindersSettingsFragmentArgs.values.put("isOnboarding", Boolean.FALSE);
        }
        if (bundle.containsKey("isOnboardingFinalSlide")) {
            ixraDexRemindersSettingsFragmentArgs.values.put("isOnboardingFinalSlide", Boolean.valueOf(bundle.getBoolean("isOnboardingFinalSlide")));
        } else {
            ixraDexRemindersSettingsFragmentArgs.values.put("isOnboardingFinalSlide", Boolean.FALSE);
        }
        return ixraDexRemindersSettingsFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IxraDexRemindersSettingsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        IxraDexRemindersSettingsFragmentArgs ixraDexRemindersSettingsFragmentArgs = (IxraDexRemindersSettingsFragmentArgs) obj;
        // Two args are equal only when each flag is present in both maps or in neither, and both
        // flag values match.
        if (this.values.containsKey("isOnboarding") != ixraDexRemindersSettingsFragmentArgs.values.containsKey("isOnboarding") || isOnboarding() != ixraDexRemindersSettingsFragmentArgs.isOnboarding() || this.values.containsKey("isOnboardingFinalSlide") != ixraDexRemindersSettingsFragmentArgs.values.containsKey("isOnboardingFinalSlide") || isOnboardingFinalSlide() != ixraDexRemindersSettingsFragmentArgs.isOnboardingFinalSlide()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the flags as (a + 31) * 31 + b, with true counting as 1; for example,
        // true/false gives 32 * 31 = 992 and false/false gives 961.
        return (((isOnboarding() ? 1 : 0) + 31) * 31) + (isOnboardingFinalSlide() ? 1 : 0);
    }

    public boolean isOnboarding() {
        // Unboxes the stored Boolean, so the key must already be in the map, as fromBundle
        // ensures.
        return ((Boolean) this.values.get("isOnboarding")).booleanValue();
    }

    public boolean isOnboardingFinalSlide() {
        return ((Boolean) this.values.get("isOnboardingFinalSlide")).booleanValue();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("IxraDexRemindersSettingsFragmentArgs{isOnboarding=");
        builder.append(isOnboarding());
        builder.append(", isOnboardingFinalSlide=");
        builder.append(isOnboardingFinalSlide());
        builder.append("}");
        return builder.toString();
    }
}
