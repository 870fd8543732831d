/*
 * Inflates the onboarding layout and finds its background image and slide list once, so callers
 * reach them through these fields rather than searching the tree again; getRoot returns the
 * inflated root.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding of fragment_onboarding as the savings account's OnboardingFragment reads it: the background the slides' colours
 * tint and the slides' list.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    public final View root;
    public final ImageView onboardingBackground;
    public final RecyclerView slidesRecyclerView;

    private FragmentOnboardingBinding(View root) {
        this.root = root;
        // Either lookup yields null if the layout has no view with that id; nothing checks it
        // here, so a missing view surfaces only when a caller uses the field.
        this.onboardingBackground = root.findViewById(R.id.onboarding_background);
        this.slidesRecyclerView = root.findViewById(R.id.slides_recycler_view);
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOnboardingBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
