package uk.gov.ralvavo.components.compose.ui.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** Lets TalkBack read the element and its children as one item. */
fun Modifier.enableTalkBackMergeAccessibility(): Modifier = semantics(mergeDescendants = true) {}
