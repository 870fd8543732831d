/*
 * Hosts a small HmrcBaseComposeFragment subclass in a Robolectric ScreenHostActivity and reads its
 * Compose output through the semantics tree. The screen's view model comes from a
 * LocalisedViewModelFactory over a SharedPreferences file that the test seeds to show the language
 * switcher. The view model's languageFlow decides the second text, and its toggle writes the Welsh
 * choice back to that file. The tests check that the toggle flips the offered language, and that a
 * choice written straight to preferences is picked up when the activity pauses and resumes.
 */
package uk.gov.ralvavo.ptcalc.common.compose

import android.content.SharedPreferences
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import language.LocalisedViewModelFactory
import localisation.EnglishLocale
import localisation.LocalisationPreferences
import localisation.WelshLocale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.compose.core.HmrcTopAppBarMenuToggle
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

@RunWith(RobolectricTestRunner::class)
class HmrcBaseComposeFragmentTest {

    /**
     * A screen on the base as the program's Compose screens are: the title it is given, the
     * language the bar offers, and the bar's language toggle.
     */
    class TitledScreen : HmrcBaseComposeFragment() {
        /**
         * Must be set before the view model is created, because the factory's Provider hands it to
         * LocalisationPreferences.
         */
        lateinit var preferences: SharedPreferences

        // What the fragment component would hand in.
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = LocalisedViewModelFactory(Provider { LocalisationPreferences(preferences) })

        @Composable
        override fun Content() {
            // collectAsState recomposes the screen each time languageFlow emits, which is how the
            // toggle and the resume show up in the texts.
            val option by viewModel.languageFlow.collectAsState()
            Column {
                Text(requireArguments().getString("title")!!)
                // The flow names the language the bar offers, not the one shown: once Welsh
                // content is chosen, the screen reads "offers English".
                Text(
                    when (option) {
                        is WelshLocale -> "offers Welsh"
                        is EnglishLocale -> "offers English"
                        else -> "offers none"
                    },
                )
                // Invokes a HmrcTopAppBarMenuToggle built on this screen's view model. The test
                // then expects shouldShowContentInWelsh to be set in preferences.
                Button(onClick = { HmrcTopAppBarMenuToggle(viewModel).invoke() }) { Text("language") }
            }
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so a fragment shown on it
     * attaches once the looper is idled.
     */
    private val controller = Robolectric.buildActivity(ScreenHostActivity::class.java).setup()
    /**
     * Seeded so the language switcher is shown. This same preferences object is handed to every
     * TitledScreen through show().
     */
    private val preferences = controller.get().getSharedPreferences("localisation", 0).apply {
        edit().putBoolean("shouldShowLanguageSwitcher", true).commit()
    }

    /**
     * Preferences and arguments are set before show(), and idle() drains the main looper so the
     * view and the first composition exist before texts are read.
     */
    private fun show(title: String) = TitledScreen().also {
        it.preferences = preferences
        it.arguments = bundleOf("title" to title)
        controller.get().show(it)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nodes(screen: TitledScreen): List<SemanticsNode> {
        // The base layout holds a ComposeView with id compose_view. Its first child is the
        // composition's root, which exposes the semantics owner.
        val composeView = screen.requireView().findViewById<ComposeView>(R.id.compose_view)!!
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        // The unmerged tree keeps each Text as its own node. The depth-first walk yields the
        // title, the language text, then the button label.
        walk((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    /**
     * A node's Text property may hold several strings. orEmpty keeps nodes without text from
     * adding anything.
     */
    private fun texts(screen: TitledScreen) =
        nodes(screen).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun showsTheGivenTitleAndTheToggleSwitchesTheLanguage() {
        val screen = show("Your tax code")
        assertEquals(listOf("Your tax code", "offers Welsh", "language"), texts(screen))

        // The Button is the only node with an OnClick action, so the first such node is the
        // toggle.
        val toggle = nodes(screen).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Calling the semantics action runs the Button's onClick as a tap would. idle() then lets
        // the preference write and the recomposition finish.
        toggle.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        assertEquals(true, preferences.getBoolean("shouldShowContentInWelsh", false))
        assertEquals(listOf("Your tax code", "offers English", "language"), texts(screen))
    }

    @Test
    fun aLanguageChosenElsewhereIsPickedUpOnResume() {
        val screen = show("Your tax code")
        // Written straight to preferences, without going through the view model, so only a re-read
        // can pick it up.
        preferences.edit().putBoolean("shouldShowContentInWelsh", true).commit()

        // The language is expected to be re-read on resume, so the pause and resume alone must
        // update the screen.
        controller.pause().resume()
        idle()

        // Index 1 is the language text, just after the title.
        assertEquals("offers English", texts(screen)[1])
    }
}
