/*
 * Base binding for the public home layout. It keeps the developer-settings included binding, the
 * logo image and two buttons, all passed in by a subclass.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class FragmentPublicHomeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LayoutDeveloperSettingsBinding developerSettings;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final SecondaryButton secondaryButton;
    @NonNull
    public final PrimaryButton primaryButton;

    public FragmentPublicHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutDeveloperSettingsBinding developerSettings
        , ImageView logoImage
        , SecondaryButton secondaryButton
        , PrimaryButton primaryButton
        , FrameLayout frameLayout
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.developerSettings = developerSettings;
        this.logoImage = logoImage;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }
    /**
     * Because the value is set in a static block rather than in the declaration, it is not a
     * constant expression.
     */
    public static final int PLACEHOLDER_ID;
    static {
        PLACEHOLDER_ID = 0;
    }
}
