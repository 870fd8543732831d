/*
 * Contract for asking the system for runtime permissions, with results delivered to a listener.
 */
package uk.gov.ralvavo.ptcalc.app.common.util.permission;

public interface PermissionManager$Instance {
    void requestPermissions(final String[] permissions, final PermissionManagerListener listener);
}
