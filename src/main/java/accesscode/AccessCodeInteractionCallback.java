/*
 * Callbacks through which access-code rows report an announcement or a per-row action by account
 * id.
 */
package accesscode;

import app.text.TextResource;

public interface AccessCodeInteractionCallback {
    void announceCode(TextResource textResource);

    void onAccountRenamed(String str);

    void onCodeCopied(String str);
}
