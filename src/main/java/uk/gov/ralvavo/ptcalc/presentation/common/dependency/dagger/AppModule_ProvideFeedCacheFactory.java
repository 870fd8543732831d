/*
 * Builds a new FeedCache on each get(), passing it an integer read from the app's resources by
 * resource id.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.news.FeedCache;

public final class AppModule_ProvideFeedCacheFactory implements Provider {
    public final AppModule module;

    public AppModule_ProvideFeedCacheFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // Resources.getInteger throws Resources.NotFoundException if the id is absent.
        return new FeedCache(module.app.getResources().getInteger(2131361817));
    }
}
