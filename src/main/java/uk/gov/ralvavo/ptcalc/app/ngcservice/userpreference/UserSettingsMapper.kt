/*
 * Declares a mapper class with no members, constructor parameters or behaviour.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference

class UserSettingsMapper
