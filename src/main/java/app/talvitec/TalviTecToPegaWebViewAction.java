/*
 * Navigation directions from the TalviTec fragment to the Pega web view, always created with
 * origin MAKE_A_CLAIM stored under the key origin in a map. getArguments turns that map into a
 * Bundle for the navigation library and getActionId gives the fixed action resource; equality
 * compares the stored origin, while hash and text also fold in the action id.
 */
package app.talvitec;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewViewModel;

public final class TalviTecToPegaWebViewAction implements NavDirections {
    /**
     * Keyed by argument name; the constructor always puts origin, so the containsKey checks below
     * hold for instances it builds.
     */
    public final HashMap arguments;

    public TalviTecToPegaWebViewAction() {
        PegaWebViewViewModel.Origin origin = PegaWebViewViewModel.Origin.MAKE_A_CLAIM;
        this.arguments = new HashMap();
        this.arguments.put("origin", origin);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("origin")) {
            PegaWebViewViewModel.Origin origin = (PegaWebViewViewModel.Origin) hashMap.get("origin");
            // Branch order: if Origin implements Parcelable, or the value is null, it goes in as a
            // Parcelable; otherwise it must be Serializable or the method throws.
            if (!Parcelable.class.isAssignableFrom(PegaWebViewViewModel.Origin.class) && origin != null) {
                if (Serializable.class.isAssignableFrom(PegaWebViewViewModel.Origin.class)) {
                    bundle.putSerializable("origin", (Serializable) Serializable.class.cast(origin));
                } else {
                    throw new UnsupportedOperationException(PegaWebViewViewModel.Origin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("origin", (Parcelable) Parcelable.class.cast(origin));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_talviTecFragment_to_pegaWebViewFragment;
    }

    public final PegaWebViewViewModel.Origin getOrigin() {
        return (PegaWebViewViewModel.Origin) this.arguments.get("origin");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TalviTecToPegaWebViewAction.class == obj.getClass()) {
            TalviTecToPegaWebViewAction talviTecToPegaWebViewAction = (TalviTecToPegaWebViewAction) obj;
            // Equal only when both hold the origin key or both lack it, and then the origins
            // compare null-safely.
            if (this.arguments.containsKey("origin") != talviTecToPegaWebViewAction.arguments.containsKey("origin")) {
                return false;
            }
            return getOrigin() == null ? talviTecToPegaWebViewAction.getOrigin() == null : getOrigin().equals(talviTecToPegaWebViewAction.getOrigin());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With a null origin this is 31 * 31 = 961 plus the action id; otherwise the origin's hash
        // is added to 31 before multiplying.
        return ((getOrigin() != null ? getOrigin().hashCode() : 0) + 31) * 31 + R.id.action_talviTecFragment_to_pegaWebViewFragment;
    }

    @Override
    public final String toString() {
        return "ActionTalviTecFragmentToPegaWebViewFragment(actionId=" + R.id.action_talviTecFragment_to_pegaWebViewFragment + "){origin=" + getOrigin() + "}";
    }
}
