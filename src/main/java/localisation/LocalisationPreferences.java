/*
 * Stores the app's language choice in SharedPreferences as three booleans: a signed-out Welsh
 * flag, a signed-in Welsh flag, and a language-switcher flag. Welsh counts as shown when signed in
 * only if the signed-in Welsh flag and the switcher flag are both true. The setters write with
 * apply. applyLocale turns the chosen flags into the "cy" or "en" tag and sets both the JVM
 * default locale and AppCompat's application locales.
 */
package localisation;

import android.content.SharedPreferences;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class LocalisationPreferences {
    public final SharedPreferences preferences;

    public LocalisationPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final String pickUrl(EnglishWelshUrls urls) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        String str = urls.welshUrl;
        String str2 = urls.englishUrl;
        // Returns the Welsh address when it is the only one present, or when both are present and
        // Welsh is shown. Otherwise it returns the English address, which is null when both are
        // missing.
        return ((str == null || str2 != null) && (str == null || str2 == null || !shouldShowContentInWelsh())) ? str2 : str;
    }

    public final String pickUrlOrFallback(EnglishWelshUrls urls, EnglishWelshUrls fallbackUrls) {
        String[] strArr = {urls.englishUrl, urls.welshUrl};
        // The fallback is used only when both urls are missing
        for (int i = 0; i < 2; i++) {
            if (strArr[i] != null) {
                // A single non-null entry is enough to use the primary pair. A pair with only a
                // Welsh address therefore yields Welsh even while English is chosen.
                return pickUrl(urls);
            }
        }
        return pickUrl(fallbackUrls);
    }

    public final boolean shouldShowContentInWelsh() {
        // Both flags default to false, so nothing stored means English.
        return this.preferences.getBoolean("shouldShowContentInWelsh", false) && this.preferences.getBoolean("shouldShowLanguageSwitcher", false);
    }

    public final void setContentInWelsh(boolean z) {
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editorEdit = preferences.edit();
        // The signed-out flag and the signed-in flag always get the same value, through two
        // separately applied editors.
        editorEdit.putBoolean("signedOutShouldShowContentInWelsh", z);
        editorEdit.apply();
        SharedPreferences.Editor editorEdit2 = preferences.edit();
        editorEdit2.putBoolean("shouldShowContentInWelsh", z);
        editorEdit2.apply();
    }

    public final void setLanguageSwitcher(boolean z) {
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        editorEdit.putBoolean("shouldShowLanguageSwitcher", z);
        editorEdit.apply();
        // Switching the switcher off also turns Welsh off in both content flags, and switching it
        // on turns Welsh on.
        setContentInWelsh(z);
    }

    /**
     * Carries the signed-out choice into the signed-in flags (the body PushMessageAccessCodeViewModel
     * inlines), so signed-in screens keep the language chosen before signing in; then sets the locale.
     */
    public final void setLanguageBasedOnSignedOutWelsh() {
        // When false, only the content flags are cleared and the switcher flag is left as it is.
        if (this.preferences.getBoolean("signedOutShouldShowContentInWelsh", false)) {
            setLanguageSwitcher(true);
        } else {
            setContentInWelsh(false);
        }
        applyLocale(true);
    }

    public final void applyLocale(boolean z) {
        String str;
        // With z true, only the signed-out flag counts. With z false, both signed-in flags must be
        // true.
        if (z ? this.preferences.getBoolean("signedOutShouldShowContentInWelsh", false) : shouldShowContentInWelsh()) {
            str = "cy";
        } else {
            str = "en";
        }
        LocaleListCompat localeListCompatForLanguageTags = LocaleListCompat.forLanguageTags(str);
        Intrinsics.checkNotNullExpressionValue(localeListCompatForLanguageTags, "forLanguageTags(...)");
        // The JVM default and AppCompat are both set, so Locale.getDefault and the app's resources
        // agree.
        Locale.setDefault(new Locale(str));
        AppCompatDelegate.setApplicationLocales(localeListCompatForLanguageTags);
    }
}
