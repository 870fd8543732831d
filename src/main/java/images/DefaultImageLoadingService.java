package images;

import app.clipboard.ImageLoadingService;

/** The image loading service each bank list screen gets anew. */
public final class DefaultImageLoadingService implements ImageLoadingService {
}
