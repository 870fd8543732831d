/*
 * Rebuilds the navigation argument for the digital assistant help screen from a Bundle and exposes
 * it as a typed value. fromBundle checks that an origin entry exists, that its class can travel in
 * a Bundle and that it is non-null, then stores it in the arguments map under the key origin.
 * getOrigin reads that same key, and equals, hashCode and toString all go through getOrigin, so
 * the map is the only state.
 */
package app.contact.help;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.GeneralDigitalAssistantHelpViewModel$Origin;

public final class GeneralDigitalAssistantHelpFragmentArgs implements NavArgs {

	@NonNull
	public final HashMap arguments = new HashMap();

	/**
	 * Fails fast rather than returning partial args: a missing key and a null value both raise
	 * IllegalArgumentException, so a successful return always holds a non-null origin.
	 */
	@NonNull
	public static GeneralDigitalAssistantHelpFragmentArgs fromBundle(@NonNull final Bundle bundle) {
		GeneralDigitalAssistantHelpFragmentArgs generaldigitalassistanthelpfragmentargs = new GeneralDigitalAssistantHelpFragmentArgs();
		if (BundleUtils.hasBundleKey(GeneralDigitalAssistantHelpFragmentArgs.class, bundle, "origin")) {
			// The Origin type must be Parcelable or Serializable before the entry is read; Java
			// enums are Serializable, so an enum Origin passes this check.
			if (!Parcelable.class.isAssignableFrom(GeneralDigitalAssistantHelpViewModel$Origin.class) && !Serializable.class.isAssignableFrom(GeneralDigitalAssistantHelpViewModel$Origin.class)) {
				throw new UnsupportedOperationException(GeneralDigitalAssistantHelpViewModel$Origin.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
			} else {
				// Bundle.get returns Object, so this cast throws ClassCastException if the entry
				// under origin holds some other type.
				GeneralDigitalAssistantHelpViewModel$Origin generaldigitalassistanthelpviewmodel$origin = (GeneralDigitalAssistantHelpViewModel$Origin) bundle.get("origin");
				if (generaldigitalassistanthelpviewmodel$origin == null) {
					throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
				} else {
					generaldigitalassistanthelpfragmentargs.arguments.put("origin", generaldigitalassistanthelpviewmodel$origin);
					return generaldigitalassistanthelpfragmentargs;
				}
			}
		} else {
			throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
		}
	}

	@Override
	public final boolean equals(@Nullable Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		GeneralDigitalAssistantHelpFragmentArgs generalDigitalAssistantHelpFragmentArgs = (GeneralDigitalAssistantHelpFragmentArgs) obj;
		// An instance built directly, without fromBundle, has no origin key, and this check keeps
		// it unequal to one whose key is present.
		if (arguments.containsKey("origin") != generalDigitalAssistantHelpFragmentArgs.arguments.containsKey("origin"))
			return false;
		return getOrigin() != null ? getOrigin().equals(generalDigitalAssistantHelpFragmentArgs.getOrigin()) : generalDigitalAssistantHelpFragmentArgs.getOrigin() == null;

	}

	@Nullable
	public final GeneralDigitalAssistantHelpViewModel$Origin getOrigin() {
		return (GeneralDigitalAssistantHelpViewModel$Origin) arguments.get("origin");
	}

	@Override
	public final int hashCode() {
		int result = 1;
		// Starting from 1, a null origin gives 31 and any other origin gives 31 plus its hash,
		// which agrees with equals treating two null origins as equal.
		result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
		return result;
	}

	@NonNull
	@Override
	public final String toString() {
		return "GeneralDigitalAssistantHelpFragmentArgs{" + "origin=" + getOrigin() + "}";
	}
}
