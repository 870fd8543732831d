/*
 * Hands out a new UserPanelAuditPathRepository on each get() call; with no dependencies to inject,
 * one shared static INSTANCE of the factory is exposed.
 */
package uk.gov.ralvavo.ptcalc.presentation.userpanel;

import javax.inject.Provider;

public final class UserPanelAuditPathRepository_Factory implements Provider<UserPanelAuditPathRepository> {
  public static final UserPanelAuditPathRepository_Factory INSTANCE = new UserPanelAuditPathRepository_Factory();

  @Override
  public UserPanelAuditPathRepository get() {
    return new UserPanelAuditPathRepository();
  }
}
