/*
 * Base fragment that adds a language toggle and an optional settings item to the toolbar. A
 * subclass picks a ToolbarMenuState before the fragment resumes, because onResume,
 * onCreateOptionsMenu and item selection all read it. onResume asks the view model to refresh the
 * language, passing true only for the signed-out states. The observer set up in onViewCreated then
 * enables the options menu and updates the language item's icon and title from the published
 * LocaleOption. Tapping the toggle flips either a signed-out preference or the signed-in Welsh
 * setting, then refreshes again.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import language.LocalisedViewModelFactory
import localisation.LocaleOption
import localisation.LocalisationViewModel
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment.ToolbarMenuState.SHOW_SETTINGS_ICON
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment.ToolbarMenuState.SHOW_TRANSPARENT_TOOLBAR_ON_SIGNED_OUT
import java.util.Locale

abstract class LocalisedFragment : BaseFragment() {

    /**
     * Must be assigned before localisedViewModel is first read, or the lateinit access throws.
     */
    lateinit var localisedViewModelFactory: LocalisedViewModelFactory

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val localisedViewModel by viewModels<LocalisationViewModel> { localisedViewModelFactory }

    /**
     * Null means no toolbar menu was requested, and it is then treated like a signed-in state
     * (false) when refreshing.
     */
    private var toolbarMenuState: ToolbarMenuState? = null
    override fun localisationEnabled() = true

    /**
     * Cached in onCreateOptionsMenu so later LiveData emissions can update it; while it is null,
     * updateLanguageMenuItem does nothing.
     */
    private var languageMenuItem: MenuItem? = null

    /**
     * Provides a convenience way for Fragments to know which Locale to use
     * when presented with content that is available in both Welsh and English
     */
    val currentSignedInLocale: Locale
        get() =
            if (localisedViewModel.localisationRepository.shouldShowContentInWelsh()) Locale("cy")
            else Locale("en")

    /**
     * Hide the language switcher options.
     */
    fun hideLanguageSwitcher() {
        localisedViewModel.initialLoad = false
    }

    fun setToolbarMenuState(menuState: ToolbarMenuState) {
        toolbarMenuState = menuState
    }

    override fun onResume() {
        super.onResume()
        // Passes true only for the two signed-out states; SHOW_SETTINGS_ICON, SHOW_CUSTOM_ICON and
        // null all pass false.
        if (localisationEnabled()) {
            localisedViewModel.refreshLanguage(
                    when (toolbarMenuState) {
                        SHOW_LANG_TOGGLE_ON_SIGNED_OUT -> true
                        SHOW_TRANSPARENT_TOOLBAR_ON_SIGNED_OUT -> true
                        else -> false
                    }
            )
        } else {
            // Reached only when a subclass overrides localisationEnabled to return false; the menu
            // is then shown only if a state was set.
            setHasOptionsMenu(toolbarMenuState != null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so it stops observing at onDestroyView. A null value shows
        // the menu only if a state was set, while any LocaleOption always shows it.
        localisedViewModel.languageLiveData.observe(viewLifecycleOwner, Observer<Any?> {
            when (it) {
                null -> setHasOptionsMenu(toolbarMenuState != null)
                else -> {
                    setHasOptionsMenu(true)
                    updateLanguageMenuItem()
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_language_toggle, menu)
        languageMenuItem = menu.findItem(R.id.language_menu_item)
        updateLanguageMenuItem()

        // The settings item is visible only for SHOW_SETTINGS_ICON; the safe call skips menus that
        // lack the item.
        menu.findItem(R.id.settings_menu_item)?.isVisible = toolbarMenuState == SHOW_SETTINGS_ICON
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the menu so the toolbar no longer holds this fragment's items after its view is
        // gone.
        setHasOptionsMenu(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.language_menu_item -> {
                val signedOut = toolbarMenuState == SHOW_LANG_TOGGLE_ON_SIGNED_OUT ||
                        toolbarMenuState == SHOW_TRANSPARENT_TOOLBAR_ON_SIGNED_OUT
                val languagePreferences = localisedViewModel.localisationRepository
                if (signedOut) {
                    // Signed-out content keeps its own Welsh preference
                    val showWelsh = !languagePreferences.preferences
                            .getBoolean("signedOutShouldShowContentInWelsh", false)
                    languagePreferences.preferences.edit {
                        putBoolean("signedOutShouldShowContentInWelsh", showWelsh)
                    }
                } else {
                    // Signed-in content flips the repository's own Welsh setting instead of the
                    // signed-out key.
                    languagePreferences.setContentInWelsh(!languagePreferences.shouldShowContentInWelsh())
                }
                // Uses the same signed-out flag that onResume computes, so the refresh matches the
                // preference just changed.
                localisedViewModel.refreshLanguage(signedOut)
                return true
            }
            R.id.settings_menu_item -> {
                findNavController().navigate(R.id.action_settings_menu_open)
                return true
            }
            else -> return false
        }
    }

    /**
     * Sets the title of the language menu item and the icon that should display
     * when the language toggle menu item is visible
     */
    private fun updateLanguageMenuItem() {
        languageMenuItem?.apply {
            (localisedViewModel.languageLiveData.value as LocaleOption?)?.let {
                isVisible = true
                // The black tint is used only on the transparent signed-out toolbar; every other
                // state uses white.
                val languageIconTint = if(toolbarMenuState == SHOW_TRANSPARENT_TOOLBAR_ON_SIGNED_OUT) {
                    R.color.hmrc_black
                } else {
                    uk.gov.ralvavo.components.R.color.hmrc_always_white
                }
                // If getDrawable returns null, the icon is set to null.
                icon = ResourcesCompat.getDrawable(resources, it.iconResId, null)?.apply {
                    setTint(ContextCompat.getColor(requireContext(), languageIconTint))
                }
                title = getString(it.descriptionResId)
            }
        }
    }

    enum class ToolbarMenuState {
        /** Shows the settings menu item **/
        SHOW_SETTINGS_ICON,

        /** Signed-out language toggle; DOES NOT show the settings menu item **/
        SHOW_LANG_TOGGLE_ON_SIGNED_OUT,

        /** Signed-out transparent toolbar; DOES NOT show the settings menu item **/
        SHOW_TRANSPARENT_TOOLBAR_ON_SIGNED_OUT,

        /** Use [LocalisedFragment.ToolbarMenuState.SHOW_SETTINGS_ICON] to show the settings icon added by [LocalisedFragment] **/
        SHOW_CUSTOM_ICON
    }
}
