/*
 * Hosts a minimal LocalisedFragment in ScreenHostActivity with its localisation preferences on a
 * test file. It then taps the language toggle and checks three effects: the stored choice, the
 * application locale and the language the toolbar now offers.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import language.LocalisedViewModelFactory
import localisation.EnglishLocale
import localisation.LocalisationPreferences
import localisation.WelshLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

/**
 * Job 2 (language switch): a signed-out screen on LocalisedFragment, hosted in a BaseActivity.
 */
@RunWith(RobolectricTestRunner::class)
class LocalisedFragmentTest {

    /**
     * The view is an empty FrameLayout, so only LocalisedFragment's own behaviour is under test.
     */
    class SignedOutScreen : LocalisedFragment() {
        override fun onInitialScreenView() = Unit
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(requireContext())
    }

    @Test
    fun theLanguageToggleStoresTheChoiceAndSwitchesTheScreenToTheOtherLanguage() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val preferences = activity.getSharedPreferences("localised-fragment-test", Context.MODE_PRIVATE)
        val fragment = SignedOutScreen().apply {
            localisedViewModelFactory = LocalisedViewModelFactory { LocalisationPreferences(preferences) }
            // This state shows the language toggle on a signed-out screen.
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }
        activity.show(fragment)
        // English is showing, so the toolbar offers Welsh.
        assertEquals(WelshLocale.welsh, fragment.localisedViewModel.languageLiveData.value)

        // A RoboMenuItem with the toggle's id goes through the fragment's menu handling, which
        // returns true once it has handled it.
        assertTrue(fragment.onOptionsItemSelected(RoboMenuItem(R.id.language_menu_item)))

        // The signed-out Welsh choice is stored under this key, read back with false as the
        // default.
        assertTrue(preferences.getBoolean("signedOutShouldShowContentInWelsh", false))
        // The application locales switch to the single tag "cy".
        assertEquals("cy", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // With Welsh now showing, the toggle offers English.
        assertEquals(EnglishLocale.english, fragment.localisedViewModel.languageLiveData.value)
    }
}
