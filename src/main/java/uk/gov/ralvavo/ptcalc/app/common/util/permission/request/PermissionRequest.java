package uk.gov.ralvavo.ptcalc.app.common.util.permission.request;

import uk.gov.ralvavo.ptcalc.app.common.util.permission.PermissionManagerActivityDelegate;

/**
 * One runtime permission request: the delegate whose activity asks, the permissions and the
 * request code the result comes back under.
 */
public final class PermissionRequest {
    public final PermissionManagerActivityDelegate delegate;
    public final String[] permissions;
    public final int requestCode;

    public PermissionRequest(PermissionManagerActivityDelegate delegate, String[] permissions, int requestCode) {
        this.delegate = delegate;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }
}
