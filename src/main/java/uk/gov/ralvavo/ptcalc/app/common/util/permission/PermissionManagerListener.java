/*
 * Callback for the outcome of a permission request and of a rationale prompt.
 */
package uk.gov.ralvavo.ptcalc.app.common.util.permission;

public interface PermissionManagerListener {

    void onPermissionResult(boolean result);

    void onRationaleResult(boolean result);
}
