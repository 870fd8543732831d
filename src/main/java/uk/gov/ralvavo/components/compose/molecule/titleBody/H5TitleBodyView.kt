package uk.gov.ralvavo.components.compose.molecule.titleBody

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.gov.ralvavo.components.compose.atom.heading.Heading5
import uk.gov.ralvavo.components.compose.atom.text.BodyText

/** A level 5 title over its body text (the compose form of the view `H5TitleBodyView`). */
@Composable
fun H5TitleBodyView(title: String, body: String, modifier: Modifier = Modifier) {
    Column(modifier) {
        Heading5(title)
        BodyText(body)
    }
}
