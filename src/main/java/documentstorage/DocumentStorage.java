package documentstorage;

import android.content.Context;

/**
 * The context holder ServiceFactory case 144 builds for the document opener.
 */
public final class DocumentStorage {
    public final Context context;

    public DocumentStorage(Context context) {
        this.context = context;
    }
}
