package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import app.inbox.InboxMessageViewState
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository

// Holds the inbox message currently selected for display.
class InboxMessageViewStateRepository : InMemorySingleObjectRepository<InboxMessageViewState>()
