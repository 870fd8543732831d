/*
 * A summary row: a bold title over one body line per string in rows, then an optional badge and an
 * optional chevron icon. The outer Row's modifier chain adds click handling only when an action is
 * given. It adds a content description only when one is given, and then the theme padding.
 */
package uk.gov.ralvavo.components.compose.organism.summaryrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import uk.gov.ralvavo.components.compose.atom.text.BodyText
import uk.gov.ralvavo.components.compose.atom.text.BoldText
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.components.R

/**
 * The compose form of the view `SummaryRowView`: a title over its rows' texts, with an optional
 * notification mark and chevron; the whole row runs [actionForSelectableCard] when there is one.
 */
@Composable
fun SummaryRowView(
    title: String,
    rows: List<String>,
    modifier: Modifier = Modifier,
    showNotification: Boolean = false,
    showChevron: Boolean = true,
    contentDescription: String? = null,
    actionForSelectableCard: (() -> Unit)? = null,
) {
    // With no action this is the empty Modifier, so the row has no click handling at all.
    val clickable = actionForSelectableCard?.let { Modifier.clickable(onClick = it) } ?: Modifier
    // Null and empty descriptions both leave semantics untouched, so accessibility reads the
    // children's own texts.
    val described = if (contentDescription.isNullOrEmpty()) Modifier else Modifier.semantics { this.contentDescription = contentDescription }
    // Padding comes after clickable in the chain, so the clickable area includes the 16dp padding.
    Row(
        modifier.fillMaxWidth().then(clickable).then(described).padding(HmrcTheme.dimensions.hmrcSpacing16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the badge and chevron leave, which pushes
        // them to the end of the row.
        Column(Modifier.weight(1f)) {
            BoldText(title)
            rows.forEach { BodyText(it) }
        }
        if (showNotification) Badge()
        // A null contentDescription keeps the chevron silent for TalkBack.
        if (showChevron) Icon(painterResource(R.drawable.ic_chevron), contentDescription = null)
    }
}
