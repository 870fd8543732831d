/*
 * Returns the theme's body text style from a two-argument callable: it casts the first argument to
 * ComposeScope, reads HmrcTheme typography through it and hands back getBody().
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.c_2
import functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.ComposeScope
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

internal object BodyTypographyStyle : Lambda<Any?>(2), Function2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composeScope = o as ComposeScope
        (o1 as Number).toInt()
        val composer = composeScope as c_2
        // U with a fixed key and r(false) bracket the theme read, the same pairing every composer
        // call in these files keeps.
        composer.U(-1959094233)
        val body = HmrcTheme.getTypography(composer, HmrcTheme.`$stable`).getBody()
        composer.r(false)
        return body
    }
}
