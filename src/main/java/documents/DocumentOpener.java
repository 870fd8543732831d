package documents;

import documentstorage.DocumentStorage;
import uk.gov.ralvavo.ptcalc.presentation.common.util.AssetsUtil;

/**
 * The singleton of ServiceFactory case 144: the assets reader (127) and the document storage it is built with. No
 * built class reads it yet. The case reads LOCK before building it.
 */
public final class DocumentOpener {
    public static final Object LOCK = new Object();

    public final AssetsUtil assetsUtil;
    public final DocumentStorage storage;

    public DocumentOpener(AssetsUtil assetsUtil, DocumentStorage storage) {
        this.assetsUtil = assetsUtil;
        this.storage = storage;
    }
}
