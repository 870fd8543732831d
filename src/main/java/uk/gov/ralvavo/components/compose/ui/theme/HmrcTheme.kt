/*
 * Holds the design system's spacing, colour and text-style values and makes them available to
 * composables. Each value class is provided through a static composition local whose default is an
 * instance built with default arguments. The HmrcTheme object reads the current instance, so a
 * screen that provides nothing still gets these defaults. To change a set, provide a new instance
 * of its class to the matching local around the content.
 */
package uk.gov.ralvavo.components.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Spacing steps of the design system. The getters keep plain JVM names so that the compiled-form
 * Java screens can call them.
 */
@Immutable
class HmrcDimensions(
    @get:JvmName("getHmrcSpacing4_D9Ej5fM") val hmrcSpacing4: Dp = 4.dp,
    @get:JvmName("getHmrcSpacing8_D9Ej5fM") val hmrcSpacing8: Dp = 8.dp,
    @get:JvmName("getHmrcSpacing16_D9Ej5fM") val hmrcSpacing16: Dp = 16.dp,
)

/** Colours of the design system. */
@Immutable
class HmrcColors(
    @get:JvmName("getHmrcWhiteBackground_0d7_KjU") val hmrcWhiteBackground: Color = Color(0xFFFFFFFF),
    @get:JvmName("getHmrcPageBackground_0d7_KjU") val hmrcPageBackground: Color = Color(0xFFF3F2F1),
    @get:JvmName("getHmrcAlwaysWhite_0d7_KjU") val hmrcAlwaysWhite: Color = Color(0xFFFFFFFF),
    @get:JvmName("getHmrcBlack_0d7_KjU") val hmrcBlack: Color = Color(0xFF0B0C0C),
    @get:JvmName("getHmrcBlue_0d7_KjU") val hmrcBlue: Color = Color(0xFF1D70B8),
)

/** Text styles of the design system. */
@Immutable
class HmrcTypography(
    val h5: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    val h6: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
    val body: TextStyle = TextStyle(fontSize = 16.sp),
    val bold: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
    val link: TextStyle = TextStyle(fontSize = 16.sp, color = Color(0xFF1D70B8), textDecoration = TextDecoration.Underline),
)

/**
 * With staticCompositionLocalOf, changing the provided value recomposes the whole subtree under
 * the provider, not just the places that read it. This suits values that rarely change.
 */
val LocalHmrcDimensions = staticCompositionLocalOf { HmrcDimensions() }
val LocalHmrcColors = staticCompositionLocalOf { HmrcColors() }
val LocalHmrcTypography = staticCompositionLocalOf { HmrcTypography() }

/**
 * The design system's theme values, read in composition.
 */
object HmrcTheme {
    val dimensions: HmrcDimensions
        @Composable @ReadOnlyComposable get() = LocalHmrcDimensions.current

    val colors: HmrcColors
        @Composable @ReadOnlyComposable get() = LocalHmrcColors.current

    val typography: HmrcTypography
        @Composable @ReadOnlyComposable get() = LocalHmrcTypography.current
}
