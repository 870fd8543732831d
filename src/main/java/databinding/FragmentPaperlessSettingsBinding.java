/*
 * Inflates the paperless settings layout, finds each state's container and the views inside them,
 * and wraps the two about-paperless blocks in their own data bindings. Setting the view model
 * wires the verified-state and re-opt-in buttons to it and pushes it into both info bindings at
 * once. The email is hooked up only once both the view model and a lifecycle owner are set, in
 * either order. From then on, each value emailState publishes is written into the verified,
 * re-opt-in and bounced email fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

/**
 * Binding of fragment_paperless_settings as PaperlessSettingsFragment reads it: the six state layouts, the unverified
 * state's content (reOptInLayout: the verification text, change email, resend, about paperless) and the verified
 * state's (verifiedLayout: the email the letters go to, its error field). The bounced and re-opt-in states name the email too. With the view model and a lifecycle owner
 * set, the email follows the view model's, and the verified and re-opt-in buttons call it.
 */
public final class FragmentPaperlessSettingsBinding implements ViewBinding {
    public final View root;
    public final StatusView shutteredStateLayout;
    public final View verifiedStateLayout;
    public final View unverifiedStateLayout;
    public final View offStateLayout;
    public final View bouncedStateLayout;
    public final View reOptInStateLayout;
    public final ReOptInLayout reOptInLayout;
    public final VerifiedLayout verifiedLayout;
    /** The off and re-opt-in states' about-paperless blocks (layout_paperless_settings_info's roots): their terms links. */
    public final uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsInfoBinding infoLayout;
    public final uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsInfoBinding reOptInInfoLayout;
    /**
     * These three stay private because only this class uses them: bindEmail writes the two email
     * texts, and setPaperlessSettings gives the button its listener.
     */
    private final TextView reOptInEmailText;
    private final TextView bouncedEmailText;
    private final View reOptInButton;
    /**
     * Both start null, and bindEmail does nothing until each has been set.
     */
    private PaperlessSettingsViewModel paperlessSettings;
    private LifecycleOwner lifecycleOwner;

    /** The unverified state's views. */
    public static final class ReOptInLayout {
        public final TextView titleText;
        public final View secondaryButton;
        public final View cancelButton;
        public final IconButtonCardView iconButtonCard;

        ReOptInLayout(View root) {
            titleText = root.findViewById(R.id.unverified_title_text);
            secondaryButton = root.findViewById(R.id.unverified_change_email_button);
            cancelButton = root.findViewById(R.id.unverified_resend_button);
            iconButtonCard = root.findViewById(R.id.unverified_about_card);
        }
    }

    /** The verified state's views. */
    public static final class VerifiedLayout {
        public final TextView emailText;
        public final TextInputView emailTextInputLayout;
        public final View changeEmailButton;
        public final View privacyButton;

        VerifiedLayout(View root) {
            emailText = root.findViewById(R.id.verified_email_text);
            emailTextInputLayout = root.findViewById(R.id.email_text_input_layout);
            changeEmailButton = root.findViewById(R.id.verified_change_email_button);
            privacyButton = root.findViewById(R.id.verified_privacy_button);
        }
    }

    private FragmentPaperlessSettingsBinding(View root) {
        this.root = root;
        this.shutteredStateLayout = root.findViewById(R.id.shuttered_state_layout);
        this.verifiedStateLayout = root.findViewById(R.id.verified_state_layout);
        this.unverifiedStateLayout = root.findViewById(R.id.unverified_state_layout);
        this.offStateLayout = root.findViewById(R.id.off_state_layout);
        this.bouncedStateLayout = root.findViewById(R.id.bounced_state_layout);
        this.reOptInStateLayout = root.findViewById(R.id.re_opt_in_state_layout);
        // Both nested holders search from the fragment's root, not from their state layout, so
        // each of their ids resolves to the first match anywhere in the whole layout.
        this.reOptInLayout = new ReOptInLayout(root);
        this.verifiedLayout = new VerifiedLayout(root);
        this.reOptInEmailText = root.findViewById(R.id.re_opt_in_email_text);
        this.bouncedEmailText = root.findViewById(R.id.bounced_email_text);
        this.reOptInButton = root.findViewById(R.id.re_opt_in_button);
        // The info blocks are found as containers, and their children become the binding's roots.
        // The blocks must therefore already be in the inflated tree when this runs.
        this.infoLayout = info(root.findViewById(R.id.paperless_settings_info));
        this.reOptInInfoLayout = info(root.findViewById(R.id.paperless_re_opt_in_info));
    }

    /** The about-paperless block whose roots the container holds. */
    private static uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsInfoBinding info(ViewGroup container) {
        // Copies the container's direct children in order; an empty container gives a zero-length
        // array. The binding is then built with null as its first argument and these children as
        // its roots.
        View[] roots = new View[container.getChildCount()];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = container.getChildAt(i);
        }
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsInfoBindingImpl(null, roots);
    }

    public static FragmentPaperlessSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_paperless_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentPaperlessSettingsBinding(root);
    }

    public PaperlessSettingsViewModel getPaperlessSettings() {
        return paperlessSettings;
    }

    public void setPaperlessSettings(PaperlessSettingsViewModel viewModel) {
        this.paperlessSettings = viewModel;
        // The listeners capture this view model argument rather than reading the field when
        // clicked.
        verifiedLayout.changeEmailButton.setOnClickListener(v -> viewModel.changeEmailClicked());
        verifiedLayout.privacyButton.setOnClickListener(v -> viewModel.onPrivacyNoticeClicked());
        reOptInButton.setOnClickListener(v -> viewModel.onReOptInClicked());
        for (uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsInfoBinding each : new uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsInfoBinding[] {infoLayout, reOptInInfoLayout}) {
            // executePendingBindings applies the new view model to each info block straight away
            // instead of waiting for the next frame.
            each.setViewModel(viewModel);
            each.executePendingBindings();
        }
        // Both setters call this, so the email observer gets registered by whichever of the two
        // arrives second.
        bindEmail();
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        bindEmail();
    }

    private void bindEmail() {
        // observe needs the owner, so nothing is observed until both values are present.
        if (paperlessSettings != null && lifecycleOwner != null) {
            paperlessSettings.emailState.observe(lifecycleOwner, email -> {
                // One value feeds all three fields, so the verified, re-opt-in and bounced states
                // show the same email.
                verifiedLayout.emailText.setText(email);
                reOptInEmailText.setText(email);
                bouncedEmailText.setText(email);
            });
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
