package app.util

import android.os.Parcel
import android.view.translation.ViewTranslationCallback
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.c_2
import androidx.compose.runtime.internal.a_2
import androidx.fragment.app.F_2
import androidx.lifecycle.G_2
import app.casts.ClassCastTarget
import app.checks.NullChecks
import app.common.Preconditions
import app.dispatch.DispatcherFactory
import app.events2.OneShot
import app.functions.ComposeCallback
import app.handlers.ExceptionHandler
import app.handles.Handle
import app.ids.SnapshotIds
import app.listeners.Listener
import app.parcel.ParcelSupport
import app.resources.DrawableResolver
import app.runtime.ComposeScope
import app.runtime.StatePolicy
import app.services.ServiceExceptionHandler
import app.support.PropertyFactory
import app.support.SnapshotVersion
import app.text.LinkTextStyle
import app.translation.TranslationCallbacks
import java.math.BigDecimal
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.android.AndroidExceptionPreHandler
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory

@Suppress("MagicNumber")
object CompatHelpers {
    @JvmStatic
    fun targetHashCodeInt(obj: LinkTextStyle, prime: Int, base: Int): Int = (obj.hashCode() + prime) * base
    @JvmStatic
    fun targetHashCodeBigDecimal(obj: BigDecimal, prime: Int, base: Int): Int = (obj.hashCode() + prime) * base
    @JvmStatic
    fun targetHashCodeString(obj: String, prime: Int, base: Int): Int = (obj.hashCode() + prime) * base

    @JvmStatic
    fun createParcelableSnapshotState(value: Long, policy: StatePolicy): ParcelableSnapshotMutableState<SnapshotIds> {
        return DrawableResolver.createState(SnapshotIds(value), policy)
    }

    /**
     * Always throws; the NullPointerException only runs if SnapshotVersion.fail returns normally.
     */
    @JvmStatic
    fun buildStringAndPrint(sb: StringBuilder, number: Int, fst: String?, snd: String?, thd: String?): Nothing {
        // Null strings append as the text "null", e.g. 3, "a", null, "b" gives "3anullb".
        sb.append(number).append(fst).append(snd).append(thd)
        SnapshotVersion.fail(sb.toString())
        throw NullPointerException()
    }

    @JvmStatic
    fun buildStringAndSkip(sb: StringBuilder, number: Int, fst: String?, snd: String?, thd: String?) {
        sb.append(number).append(fst).append(snd).append(thd)
    }

    @JvmStatic
    fun formatTranslationCallback(): ViewTranslationCallback {
        return TranslationCallbacks.callback
    }

    @JvmStatic
    fun newTarget(fst: String?, snd: String): StringBuilder {
        NullChecks.checkValue(fst, snd)
        return StringBuilder()
    }

    @JvmStatic
    fun checkNoHandle(handle: Handle?) {
        // Only a null handle passes; any non-null one is rejected as a failed cast.
        if (handle == null) return else throw ClassCastException()
    }

    /**
     * The argument is ignored; the call exists only to throw.
     */
    @JvmStatic
    fun failCast(obj: Any?): Nothing {
        throw ClassCastException()
    }

    @JvmStatic
    fun failCastTarget(target: ClassCastTarget?): Nothing {
        throw ClassCastException()
    }

    @JvmStatic
    fun observeWith(listener: Listener, source: G_2) {
        source.g(OneShot(listener))
    }

    @JvmStatic
    fun invokeComposable(number: Int, lambda: a_2, scope: ComposeScope, composer: c_2, key: Int) {
        // The lambda runs before composer.V(key), so the key call follows the content it belongs
        // to.
        lambda.invoke(scope, composer, number)
        composer.V(key)
    }

    @JvmStatic
    fun constructStringBuilder(fst: String, snd: String?, thd: String?, fourth: String?, fifth: String?): StringBuilder {
        return StringBuilder(fst).append(snd).append(thd).append(fourth).append(fifth)
    }

    @JvmStatic
    fun unsupportedOperation(parcel: Parcel): UnsupportedOperationException {
        // The parcel is read before the exception is returned, so its position advances even
        // though the caller is expected to throw.
        ParcelSupport.read(parcel)
        return UnsupportedOperationException()
    }

    @JvmStatic
    fun appendNumberAndBuild(sb: StringBuilder, number: Int, other: String?): String {
        sb.append(number)
        sb.append(other)
        return sb.toString()
    }

    @JvmStatic
    fun appendCharAndBuild(sb: StringBuilder, other: String?, ch: Char): String {
        sb.append(other)
        sb.append(ch)
        return sb.toString()
    }

    @JvmStatic
    fun constructString(fst: String, number: Long): String {
        return StringBuilder(fst).append(number).toString()
    }

    @JvmStatic
    fun constructStringNumber(fst: String, number: Int, other: String?): String {
        return StringBuilder(fst).append(number).append(other).toString()
    }

    @JvmStatic
    fun constructStringNumbers(fst: String, number: Int, other: String?, second: Int): String {
        return StringBuilder(fst).append(number).append(other).append(second).toString()
    }

    @JvmStatic
    fun constructStringWithTarget(fst: String, target: F_2?, other: String?): String {
        return StringBuilder(fst).append(target).append(other).toString()
    }

    @JvmStatic
    fun invokeContent(number: Int, body: ComposeCallback, composer: c_2, first: Boolean, second: Boolean) {
        body.invoke(composer, number)
        // Flags are passed to composer.r in argument order; swapping them changes which call sees
        // which value.
        composer.r(first)
        composer.r(second)
    }

    @JvmStatic
    fun forwardFlags(composer: c_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.r(first)
        composer.r(second)
        composer.r(third)
        composer.r(fourth)
    }

    @JvmStatic
    fun useRegex(pattern: String, input: String): Boolean {
        return Regex(pattern).a(input)
    }

    @JvmStatic
    fun singletonMap(key: String?, value: String?): Map<String?, String?> {
        return Preconditions.toMap(Pair(key, value))
    }

    @JvmStatic
    fun mutablePropertyReference(
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        factory: PropertyFactory
    ): MutablePropertyReference1Impl {
        val impl = MutablePropertyReference1Impl(owner, name, signature, flags)
        // The factory is only touched for its class; it has no effect on the returned reference.
        factory.javaClass
        return impl
    }

    @JvmStatic
    fun exceptionHandlers(): Iterator<ExceptionHandler> {
        try {
            // Fixed list in place of service loading; any constructor failure is rethrown as
            // ServiceConfigurationError as a loader would.
            return Arrays.asList<ExceptionHandler>(AndroidExceptionPreHandler(), ServiceExceptionHandler()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
    }

    @JvmStatic
    fun dispatcherFactories(): Iterator<DispatcherFactory> {
        try {
            // Order is kept: the Android factory precedes the test factory in iteration.
            return Arrays.asList<DispatcherFactory>(AndroidDispatcherFactory(), TestMainDispatcherFactory()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
    }
}
