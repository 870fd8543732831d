package uk.gov.ralvavo.components.compose.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The screen orientation a layout is drawn for. */
enum class Orientation { Portrait, Landscape }

/** The orientation the host provides to the design system's layouts; portrait where none is provided. */
val LocalOrientationMode = staticCompositionLocalOf { Orientation.Portrait }
