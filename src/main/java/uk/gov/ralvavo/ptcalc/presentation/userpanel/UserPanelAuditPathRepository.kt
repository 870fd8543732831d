/*
 * Specialises InMemorySingleObjectRepository to UserPanelAuditPath, adding no members of its own.
 */
package uk.gov.ralvavo.ptcalc.presentation.userpanel

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository

class UserPanelAuditPathRepository : InMemorySingleObjectRepository<UserPanelAuditPath>()
