/*
 * Groups small stateless helpers: hash combining, string assembly, throwing helpers for failed
 * checks and casts, Compose composer group calls, and fixed lists of coroutine providers. The
 * suppressions let it reach internal Compose and coroutine members. The composer helpers assume
 * the composer has as many open groups as they close.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalCoroutinesApi::class)

package app.util

import android.os.Parcel
import android.view.translation.ViewTranslationCallback
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.casts.ClassCastTarget
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.internal.MainDispatcherFactory
import app.events2.OneShot
import kotlinx.coroutines.CoroutineExceptionHandler
import app.handles.Handle
import snapshot.SnapshotIds
import app.runtime.ComposeScope
import kotlinx.coroutines.test.internal.ExceptionCollectorAsService
import kotlin.jvm.internal.ReflectionFactory
import app.support.SnapshotVersion
import app.translation.TranslationCallbacks
import java.math.BigDecimal
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.android.AndroidExceptionPreHandler
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory

@Suppress("MagicNumber")
object CompatHelpers {
    /**
     * Computes (hashCode + prime) * base, and the next two helpers do the same. For example, hash
     * 7, prime 31 and base 17 give (7 + 31) * 17 = 646. Int arithmetic wraps on overflow.
     */
    @JvmStatic
    fun combineHash(obj: Any, prime: Int, base: Int): Int = (obj.hashCode() + prime) * base
    @JvmStatic
    fun combineDecimalHash(obj: BigDecimal, prime: Int, base: Int): Int = (obj.hashCode() + prime) * base
    @JvmStatic
    fun combineStringHash(obj: String, prime: Int, base: Int): Int = (obj.hashCode() + prime) * base

    @JvmStatic
    fun createParcelableSnapshotState(value: Long, policy: SnapshotMutationPolicy<SnapshotIds>): ParcelableSnapshotMutableState<SnapshotIds> {
        return ParcelableSnapshotMutableState(SnapshotIds(value), policy)
    }

    /**
     * Null parts are appended as the text "null". The NullPointerException is thrown even if
     * SnapshotVersion.fail returns, so this call never completes normally.
     */
    @JvmStatic
    fun buildStringAndPrint(sb: StringBuilder, number: Int, fst: String?, snd: String?, thd: String?): Nothing {
        sb.append(number).append(fst).append(snd).append(thd)
        SnapshotVersion.fail(sb.toString())
        throw NullPointerException()
    }

    /**
     * Makes the same appends as buildStringAndPrint but leaves the builder filled for the caller
     * and throws nothing.
     */
    @JvmStatic
    fun buildStringAndSkip(sb: StringBuilder, number: Int, fst: String?, snd: String?, thd: String?) {
        sb.append(number).append(fst).append(snd).append(thd)
    }

    @JvmStatic
    fun formatTranslationCallback(): ViewTranslationCallback {
        return TranslationCallbacks.callback
    }

    /**
     * Throws NullPointerException when fst is null, naming snd as the expression. Otherwise it
     * returns a new empty builder.
     */
    @JvmStatic
    fun newTarget(fst: String?, snd: String): StringBuilder {
        Intrinsics.checkNotNullExpressionValue(fst, snd)
        return StringBuilder()
    }

    /**
     * Only null passes, and any handle throws ClassCastException.
     */
    @JvmStatic
    fun checkNoHandle(handle: Handle?) {
        if (handle == null) return else throw ClassCastException()
    }

    /**
     * Throws whatever the argument is, and so does failCastTarget.
     */
    @JvmStatic
    fun failCast(obj: Any?): Nothing {
        throw ClassCastException()
    }

    @JvmStatic
    fun failCastTarget(target: ClassCastTarget?): Nothing {
        throw ClassCastException()
    }

    /**
     * LiveData.setValue must run on the main thread. Each call wraps the value in a new OneShot.
     */
    @JvmStatic
    fun emit(value: Any?, source: MutableLiveData<in OneShot>) {
        source.setValue(OneShot(value))
    }

    @JvmStatic
    fun invokeComposable(number: Int, lambda: ComposableLambdaImpl, scope: ComposeScope, composer: ComposerImpl, key: Int) {
        // The lambda runs before composer.startReplaceGroup(key), so the key call follows the
        // content it belongs to.
        lambda.invoke(scope, composer, number)
        composer.startReplaceGroup(key)
    }

    /**
     * Null parts become "null", so ("a", null, "b", null, null) gives "anullbnullnull".
     */
    @JvmStatic
    fun concatFive(fst: String, snd: String?, thd: String?, fourth: String?, fifth: String?): StringBuilder {
        return StringBuilder(fst).append(snd).append(thd).append(fourth).append(fifth)
    }

    /**
     * Reads one int, which moves the parcel position forward, and returns the exception without
     * throwing it.
     */
    @JvmStatic
    fun unsupportedOperation(parcel: Parcel): UnsupportedOperationException {
        parcel.readInt()
        return UnsupportedOperationException()
    }

    /**
     * Appends into the caller's builder, so those contents stay in it after return.
     */
    @JvmStatic
    fun buildStringWithInt(sb: StringBuilder, number: Int, other: String?): String {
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
    fun concatWithInt(fst: String, number: Int, other: String?): String {
        return StringBuilder(fst).append(number).append(other).toString()
    }

    @JvmStatic
    fun concatWithTwoInts(fst: String, number: Int, other: String?, second: Int): String {
        // For example ("x", 1, "-", 2) gives "x1-2".
        return StringBuilder(fst).append(number).append(other).append(second).toString()
    }

    @JvmStatic
    fun constructStringWithTarget(fst: String, target: Fragment?, other: String?): String {
        // The fragment is appended through its toString, or as "null".
        return StringBuilder(fst).append(target).append(other).toString()
    }

    @JvmStatic
    fun invokeContent(number: Int, body: Function2<Composer, Int, Unit>, composer: ComposerImpl, first: Boolean, second: Boolean) {
        // The body composes before any group is closed.
        body.invoke(composer, number)
        // Flags are passed to composer.endGroup in argument order; swapping them changes which
        // call sees which value.
        composer.endGroup(first)
        composer.endGroup(second)
    }

    /**
     * Closes four groups in argument order. Each true ends a node and each false ends a replace
     * group.
     */
    @JvmStatic
    fun forwardFlags(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.endGroup(first)
        composer.endGroup(second)
        composer.endGroup(third)
        composer.endGroup(fourth)
    }

    @JvmStatic
    fun regexMatches(pattern: String, input: String): Boolean {
        // Compiles a new Regex on each call, and the whole input must match: "a+" matches "aaa"
        // but not "aab". A bad pattern throws PatternSyntaxException.
        return Regex(pattern).matches(input)
    }

    @JvmStatic
    fun singletonMap(key: String?, value: String?): Map<String?, String?> {
        // Both key and value may be null, and the map holds one entry.
        return mapOf(Pair(key, value))
    }

    @JvmStatic
    fun mutablePropertyReference(
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        factory: ReflectionFactory
    ): MutablePropertyReference1Impl {
        // The reference is built directly from owner, name, signature and flags.
        val impl = MutablePropertyReference1Impl(owner, name, signature, flags)
        factory.javaClass
        return impl
    }

    @JvmStatic
    fun exceptionHandlers(): Iterator<CoroutineExceptionHandler> {
        try {
            // Returns the two handlers in this order. A Throwable raised while building them is
            // rethrown as ServiceConfigurationError with the original as its cause.
            return Arrays.asList<CoroutineExceptionHandler>(AndroidExceptionPreHandler(), ExceptionCollectorAsService()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
    }

    @JvmStatic
    fun dispatcherFactories(): Iterator<MainDispatcherFactory> {
        try {
            // Returns the Android factory before the test factory, and reports failures as
            // ServiceConfigurationError, as exceptionHandlers does.
            return Arrays.asList<MainDispatcherFactory>(AndroidDispatcherFactory(), TestMainDispatcherFactory()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
    }

    // Ends a node (true) or a replace group (false), as the runtime's own end(isNode) does.
    private fun ComposerImpl.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
}
