/*
 * Implements Loadable by passing the stored options and force flag to loader inside a_2.e.
 */
package app.flow

import kotlinx.coroutines.a_2
import loading.LoadOptions

class ContentLoader(internal val loader: ViewModelFactory2, internal val options: LoadOptions, internal val force: Boolean): Loadable{
    override suspend fun load() = a_2.e { loader(options, force) }
}
