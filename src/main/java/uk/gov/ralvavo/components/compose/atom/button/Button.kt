package uk.gov.ralvavo.components.compose.atom.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

// The JVM names are the ones the compiled-form Java screens call (Kotlin would mangle them, as the
// signatures take a TextAlign).

/** The filled main action button of a screen. */
@JvmName("PrimaryButton_UvT535Q")
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textAlign: TextAlign = TextAlign.Center,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled) {
        Text(text = text, textAlign = textAlign)
    }
}

/** The outlined button for a screen's other actions. */
@JvmName("SecondaryButton_gm0gx_Q")
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    onClick: () -> Unit,
) {
    OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Text(text = text, textAlign = textAlign)
    }
}

/** A text button led by an icon (a drawable resource). */
@JvmName("IconButton_UvT535Q")
@Composable
fun IconButton(
    text: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClickAction: () -> Unit,
) {
    TextButton(onClick = onClickAction, modifier = modifier) {
        Icon(painter = painterResource(iconRes), contentDescription = null)
        Text(text = text, textAlign = textAlign)
    }
}
