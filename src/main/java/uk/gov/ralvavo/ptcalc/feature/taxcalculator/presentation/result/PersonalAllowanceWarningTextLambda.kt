/*
 * Shows the personal allowance warning as body text, resolving its resource id through
 * StringResolver while composing.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import ui.strings.StringResource
import strings.StringResolver
import uk.gov.ralvavo.components.compose.atom.text.BodyText

/**
 * Composable lambda function for rendering the personal allowance warning text.
 */
private class PersonalAllowanceWarningTextLambda(
    private val warning: StringResource
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The text is left as drawn when the changed bits masked with 11 equal 2 and the composer
        // is skipping. Otherwise BodyText gets the resolved string, a null second argument, 0 and
        // 2.
        if ((changed and 11) == 2 && composer.skipping) composer.skipToGroupEnd()
        else BodyText(
            StringResolver.resolve(this.warning.resourceId, composer),
            null,
            composer,
            0,
            2
        )
    }
}
