/*
 * Builds a main-looper Handler whose messages are asynchronous where the platform allows it, and
 * wraps it in a coroutine HandlerContext when the object first initializes. Any failure there is
 * swallowed and the result is dropped.
 */
package app.analytics.base

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

object MainHandlers {
    const val DEFAULT_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createHandler(mainLooper: Looper): Handler {
        // On API 28 and later, Handler.createAsync is reached by reflection. Older versions try
        // the hidden constructor with async set to true, and fall back to a plain handler if it is
        // missing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, mainLooper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                ).newInstance(mainLooper, null, true)
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent; fall back to the plain looper constructor
                Handler(mainLooper)
            }
        }
    }
}
