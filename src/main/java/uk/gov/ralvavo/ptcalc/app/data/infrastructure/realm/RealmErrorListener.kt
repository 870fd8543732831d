package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

/**
 * Listens for Realm failures on RealmProvider's queue; it declares no members.
 */
interface RealmErrorListener
