/*
 * Turns the confirm-PIN screen's navigation Bundle into a map of three arguments and reads them
 * back through typed getters. fromBundle fills the map: it sets both boolean flags, defaulting
 * each to false, and requires a non-null confirmPinFlow, throwing otherwise. The getters, equals,
 * hashCode and toString all read that one map.
 */
package app.pin2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFlow;

public final class ConfirmPinFragmentArgs implements androidx.navigation.NavArgs {
	/**
	 * Keyed by argument name and empty after the plain constructor; the boolean getters unbox, so
	 * their keys must be present, as fromBundle ensures.
	 */
	public final HashMap values = new HashMap();

	public ConfirmPinFragmentArgs() {
	}

	public static ConfirmPinFragmentArgs fromBundle(Bundle bundle) {
		ConfirmPinFragmentArgs __result = new ConfirmPinFragmentArgs();
		// An absent flag becomes false, so after a successful return both boolean keys are
		// present.
		if (BundleUtils.hasBundleKey(ConfirmPinFragmentArgs.class, bundle, "showBottomBar")) {
			BundleUtils.putBoolean(bundle, "showBottomBar", __result.values, "showBottomBar");
		} else {
			__result.values.put("showBottomBar", Boolean.FALSE);
		}

		if (bundle.containsKey("showToolbar")) {
			BundleUtils.putBoolean(bundle, "showToolbar", __result.values, "showToolbar");
		} else {
			__result.values.put("showToolbar", Boolean.FALSE);
		}

		// A missing key and a stored null both end in IllegalArgumentException, so a returned
		// instance holds a non-null flow.
		if (bundle.containsKey("confirmPinFlow")) {
			// Enums are Serializable, so any enum type passes this check; only a type that is
			// neither Parcelable nor Serializable throws here.
			if (!Parcelable.class.isAssignableFrom(ConfirmPinFlow.class) && !Serializable.class.isAssignableFrom(ConfirmPinFlow.class)) {
				throw new UnsupportedOperationException(ConfirmPinFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			} else {
				ConfirmPinFlow confirmPinFlow = (ConfirmPinFlow)bundle.get("confirmPinFlow");
				if (confirmPinFlow == null) {
					throw new IllegalArgumentException("Argument \"confirmPinFlow\" is marked as non-null but was passed a null value.");
				} else {
					__result.values.put("confirmPinFlow", confirmPinFlow);
					return __result;
				}
			}
		} else {
			throw new IllegalArgumentException("Required argument \"confirmPinFlow\" is missing and does not have an android:defaultValue");
		}
	}

	public final boolean getShowBottomBar() {
		return (Boolean)this.values.get("showBottomBar");
	}

	public final boolean getShowToolbar() {
		return (Boolean)this.values.get("showToolbar");
	}

	public final ConfirmPinFlow getConfirmPinFlow() {
		return (ConfirmPinFlow)this.values.get("confirmPinFlow");
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			ConfirmPinFragmentArgs that = (ConfirmPinFragmentArgs)object;
			// Key presence is compared before the values, so two instances differ when only one of
			// them holds a key.
			if (this.values.containsKey("showBottomBar") != that.values.containsKey("showBottomBar")) {
				return false;
			} else if (this.getShowBottomBar() != that.getShowBottomBar()) {
				return false;
			} else if (this.values.containsKey("showToolbar") != that.values.containsKey("showToolbar")) {
				return false;
			} else if (this.getShowToolbar() != that.getShowToolbar()) {
				return false;
			} else if (this.values.containsKey("confirmPinFlow") != that.values.containsKey("confirmPinFlow")) {
				return false;
			} else {
				if (this.getConfirmPinFlow() != null) {
					if (!this.getConfirmPinFlow().equals(that.getConfirmPinFlow())) {
						return false;
					}
				} else if (that.getConfirmPinFlow() != null) {
					return false;
				}

				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Combines the three values with the multiplier 31: showBottomBar true, showToolbar false
		// and a null flow give 31*1+1=32, then 31*32+0=992, then 31*992+0=30752; equal instances
		// hash alike because equals compares the same values.
		int result = 1;
		result = 31 * result + (this.getShowBottomBar() ? 1 : 0);
		result = 31 * result + (this.getShowToolbar() ? 1 : 0);
		result = 31 * result + (this.getConfirmPinFlow() != null ? this.getConfirmPinFlow().hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		return "ConfirmPinFragmentArgs{showBottomBar=" + this.getShowBottomBar() + ", showToolbar=" + this.getShowToolbar() + ", confirmPinFlow=" + this.getConfirmPinFlow() + "}";
	}
}
