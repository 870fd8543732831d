/*
 * Collects static helpers on the companion of an abstract base whose abstract members cover error
 * and result callbacks, session and intent creation, drawing and time-indexed curve evaluation.
 * The helpers fall into groups: navigation menu selection, request-counter arithmetic on
 * AtomicLong, coroutine yielding and reusable cancellable continuations, Kotlin cast and
 * function-arity checks, Compose button colours and pager measuring, and Hilt component lookup.
 * Apart from the public mutable sharedState field, which no method here reads, they share no
 * state. add and produced work on the same counter: add raises it, capped at Long.MAX_VALUE, and
 * produced lowers it, but once the counter holds Long.MAX_VALUE neither changes it.
 */
package navui

import alignment.HorizontalAlignment
import alignment.VerticalAlignment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.d_2
import androidx.compose.material3.k_2
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.c_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.R

import checks.Checks

import colors.ColorSet

import com.google.common.collect.ImmutableSet

import common.CommonHelpers

import components.ComponentManager

import compose.Composer

import coroutines.ActiveState
import coroutines.CancelHandler
import coroutines.CancellableContinuation
import coroutines.CancellableContinuationImpl
import coroutines.CompletedContinuation
import coroutines.FloatPacking
import coroutines.ThreadLocalEventLoop
import coroutines.YieldContext

import curves.ConstantCurve
import curves.LinearCurve
import curves.SmoothCurve

import dispatching.DispatchedContinuation
import dispatching.DispatchedSymbols

import drawing.DrawTarget

import generated.ApplicationComponentImpl

import geometry.SizeMath

import graphics.ColorMath

import java.io.BufferedReader
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.concurrent.atomic.AtomicLong

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.math.max

import lambdas.MultiArgFunction

import layout.Measurable

import lazylayout.LazyLayoutMeasureScope
import lazylayout.LazyLayoutMeasureScopeImpl

import measuring.Measuring

import pages.MeasuredPage

import results.ResultItem

import sessionlimits.SessionLimit

import sessions.Session

import state.SharedState

import support.Support

import tokens.ButtonTokens

/**
 * createCurve returns instances of this type, which callers then use through the curve members
 * such as getValue, getSlopes and getTimePoints.
 */
abstract class ContextUtils {
  abstract fun onError(throwable: Throwable)

  abstract fun onResultSet(result: ResultItem)

  abstract fun createSession(limit: SessionLimit): Session

  abstract fun createIntent(): Intent

  abstract fun place(x: Float, y: Float, target: DrawTarget)

  abstract fun getValue(time: Double): Double

  /**
   * getValues, getValuesAsFloat and getSlopes write into an array supplied by the caller instead
   * of returning a new one.
   */
  abstract fun getValues(time: Double, out: DoubleArray)

  abstract fun getValuesAsFloat(time: Double, out: FloatArray)

  abstract fun getSlopes(time: Double, out: DoubleArray)

  abstract fun describe(): String

  abstract fun getTimePoints(): DoubleArray

  public companion object {
    /**
     * Starts null and can be written from anywhere through the public field.
     */
    @JvmField
    public var sharedState: SharedState? = null

    public const val DEFAULT_VALUE = 0

    @JvmField
    public val LEVEL = 9

    /**
     * Returns `true` if this destination or one of its parents has the given [destinationId].
     */
    @JvmStatic
    public fun NavDestination.hasDestinationWithId(destinationId: Int): Boolean {
      // hierarchy walks from this destination up through its parent graphs, so a nested
      // destination also matches the id of any enclosing graph.
      return hierarchy.any { it.id == destinationId }
    }

    /**
     * Navigates to the destination of [item], popping up to the start destination unless the
     * item belongs to the secondary menu category.
     *
     * @return true if the current destination afterwards has the item's id
     */
    @JvmStatic
    public fun onNavDestinationSelected(
      item: MenuItem,
      navController: NavController,
    ): Boolean {
      // Single top stops a second copy of the destination from stacking when it is already on top,
      // and restore state pairs with the saveState pop below so that returning to an item restores
      // its saved back stack.
      val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
      // Activity destinations get the R.anim view animations and all others the R.animator ones;
      // the !! operators throw NullPointerException when there is no current destination or it has
      // no parent, and the catch below does not handle that.
      if (navController.currentDestination!!.parent!!.findNode(item.itemId) is ActivityNavigator.Destination) {
        builder.setEnterAnim(R.anim.nav_default_enter_anim)
          .setExitAnim(R.anim.nav_default_exit_anim)
          .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
          .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
      } else {
        builder.setEnterAnim(R.animator.nav_default_enter_anim)
          .setExitAnim(R.animator.nav_default_exit_anim)
          .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
          .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
      }
      // If order carries the secondary category bit, the pop is skipped and the destination stacks
      // on the current back stack; e.g. order Menu.CATEGORY_SECONDARY or 3 is non-zero here. Every
      // other item pops back to the graph start and saves the popped state.
      if (item.order and Menu.CATEGORY_SECONDARY == 0) {
        builder.setPopUpTo(
          navController.graph.findStartDestination().id,
          inclusive = false,
          saveState = true,
        )
      }
      val options = builder.build()
      return try {
        // Now try to navigate using the matched destination
        navController.navigate(item.itemId, null, options)

        // Success is judged after navigating: the result is true only if the new destination, or
        // one of its parents, has the item id.
        navController.currentDestination?.hasDestinationWithId(item.itemId) == true
      } catch (e: IllegalArgumentException) {
        // navigate throws IllegalArgumentException when the id cannot be reached from the current
        // destination; the failure is logged at info level and reported as false instead of being
        // rethrown.
        val currentDest: NavDestination? = navController.currentDestination
        Log.i(
          "NavigationUI",
          "Ignoring onNavDestinationSelected for MenuItem " +
            NavDestination.getDisplayName(navController.context, item.itemId) +
            " as it cannot be found from the current destination " +
            currentDest,
          e,
        )
        false
      }
    }

    @JvmStatic
    public fun <T : Comparable<T>> maxParallelism(a: T, b: T): T {
      // On a tie a is not less than b, so a is returned.
      return if (a < b) b else a
    }

    /**
     * Subtracts n produced items from the outstanding request count in a compare-and-set loop that
     * retries when another thread changed the value in between. A count of Long.MAX_VALUE means
     * unbounded and is left as is. Producing more than was requested is reported through
     * Support.onError and the count is clamped, e.g. current 3 and n 5 give update -2, which is
     * reported and stored as 0.
     */
    @JvmStatic
    public fun produced(requested: AtomicLong, n: Long) {
      do {
        val current = requested.get()
        if (current == Long.MAX_VALUE) {
          return
        }
        var update = current - n
        if (update < 0L) {
          Support.onError(IllegalStateException("More produced than requested: $update"))
          update = 0L
        }
      } while (!requested.compareAndSet(current, update))
    }

    @JvmStatic
    public fun insetSize(
      inset: Float,
      availableSize: Long,
    ): Long {
      // Unpacks width and height, subtracts inset from each, clamps each at zero and packs them
      // again; e.g. 100 by 40 with inset 50 gives 50 by 0.
      return FloatPacking.pack(
        max(0f, SizeMath.width(availableSize) - inset),
        max(0f, SizeMath.height(availableSize) - inset)
      )
    }

    /**
     * Always throws. The message names the runtime class, or null, and the exception goes through
     * Checks.sanitizeStackTrace with this class's name before it is thrown.
     */
    @JvmStatic
    public fun throwCce(value: Any?, className: String) {
      val message = (if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + className
      val exception = ClassCastException(message)
      Checks.sanitizeStackTrace(ContextUtils::class.java.name, exception)
      throw exception
    }

    /**
     * Yields the current coroutine, after ensureActive has checked the context for cancellation. A
     * continuation that is not a DispatchedContinuation returns Unit at once without suspending.
     * If the dispatcher needs to dispatch, the continuation is handed to it with state Unit and
     * resume mode 1, and the coroutine suspends.
     */
    @JvmStatic
    public suspend fun yieldNow(): Unit = suspendCoroutineUninterceptedOrReturn { uCont ->
      val context = uCont.context
      CommonHelpers.ensureActive(context)
      val dispatched = uCont.intercepted() as? DispatchedContinuation
        ?: return@suspendCoroutineUninterceptedOrReturn Unit
      val dispatcher = dispatched.dispatcher
      if (dispatcher.isDispatchNeeded(context)) {
        dispatched.state = Unit
        dispatched.resumeMode = 1
        dispatcher.p0(context, dispatched)
        COROUTINE_SUSPENDED
      } else {
        // The yield marker records whether the dispatcher ran the continuation unconfined
        val yieldContext = YieldContext(YieldContext.KEY)
        val yieldingContext = context + yieldContext
        dispatched.state = Unit
        dispatched.resumeMode = 1
        dispatcher.p0(yieldingContext, dispatched)
        // Without the unconfined flag, the dispatcher accepted the continuation through the
        // yielding context, so the coroutine suspends.
        if (yieldContext.dispatcherWasUnconfined) {
          val eventLoop = ThreadLocalEventLoop.getEventLoop()
          val queue = eventLoop.unconfinedQueue
          // An absent or empty unconfined queue leaves nothing else to run, so the coroutine
          // resumes with Unit without suspending.
          if (queue != null && !queue.isEmpty()) {
            // Inside an active unconfined loop, the continuation is queued behind the pending
            // events and the coroutine suspends.
            if (eventLoop.isUnconfinedLoopActive()) {
              dispatched.state = Unit
              dispatched.resumeMode = 1
              eventLoop.dispatchUnconfined(dispatched)
              COROUTINE_SUSPENDED
            } else {
              // Otherwise this call acts as the loop: it runs the continuation directly and drains
              // the unconfined queue until processUnconfinedEvent reports nothing left. The use
              // count is raised for the duration and lowered in finally, even when a step fails.
              eventLoop.incrementUseCount(true)
              try {
                dispatched.run()
                while (eventLoop.processUnconfinedEvent()) {
                }
              } catch (e: Throwable) {
                // Failures from the run or the drain go to the continuation's handleException
                // instead of leaving yieldNow.
                dispatched.handleException(e, null)
              } finally {
                eventLoop.decrementUseCount(true)
              }
              Unit
            }
          } else {
            Unit
          }
        } else {
          COROUTINE_SUSPENDED
        }
      }
    }

    /**
     * Adds n through addCap so the counter never overflows, retrying on contention. It returns the
     * value before the addition, or Long.MAX_VALUE when the counter was already unbounded; e.g.
     * counter 5 and n 3 store 8 and return 5.
     */
    @JvmStatic
    public fun add(requested: AtomicLong, n: Long): Long {
      var current: Long
      do {
        current = requested.get()
        if (current == Long.MAX_VALUE) {
          return Long.MAX_VALUE
        }
      } while (!requested.compareAndSet(current, addCap(current, n)))
      return current
    }

    /** Adds two values, capping at [Long.MAX_VALUE] on overflow. */
    @JvmStatic
    public fun addCap(a: Long, b: Long): Long {
      val sum = a + b
      // An overflowing sum wraps to a negative number, which this check catches; e.g.
      // Long.MAX_VALUE plus 1 yields Long.MAX_VALUE.
      return if (sum < 0L) Long.MAX_VALUE else sum
    }

    @JvmStatic
    public fun appendQueryParameterIfNotNull(builder: Uri.Builder, key: String, value: Any?) {
      // A null value leaves the builder unchanged; any other value is appended as its toString
      // text.
      if (value == null) {
        return
      }
      if (value.toString() == null) {
        return
      }
      builder.appendQueryParameter(key, value.toString())
    }

    @JvmStatic
    public fun asMutableCollection(collection: AbstractCollection<*>): MutableCollection<*> {
      // A Kotlin read-only collection, which carries the mapped marker but not the mutable one,
      // throws through throwCce; any other collection is returned unchanged.
      if (collection is KMappedMarker && collection !is KMutableCollection) {
        throwCce(collection, "kotlin.collections.MutableCollection")
      }
      return collection
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun asMutableList(value: Any?): MutableList<Any?>? {
      // Besides the read-only check, a value that is not a List throws a ClassCastException whose
      // stack trace is sanitized; null passes through as null.
      if (value is KMappedMarker && value !is KMutableList) {
        throwCce(value, "kotlin.collections.MutableList")
      }
      try {
        return value as MutableList<Any?>?
      } catch (e: ClassCastException) {
        Checks.sanitizeStackTrace(ContextUtils::class.java.name, e)
        throw e
      }
    }

    @JvmStatic
    public fun asMutableMap(map: AbstractMap<*, *>): MutableMap<*, *> {
      // A read-only Kotlin map throws through throwCce, and any other map is returned unchanged.
      if (map is KMappedMarker && map !is KMutableMap) {
        throwCce(map, "kotlin.collections.MutableMap")
      }
      return map
    }

    @JvmStatic
    public fun checkFunctionArity(arity: Int, value: Any?) {
      // null always passes; a non-null value must have exactly this arity according to
      // isFunctionOfArity, or a ClassCastException naming FunctionN is thrown.
      if (value != null && !isFunctionOfArity(arity, value)) {
        throwCce(value, "kotlin.jvm.functions.Function$arity")
      }
    }

    @JvmStatic
    public fun Int.checkParallelism() {
      // Zero or a negative value throws IllegalArgumentException from require; e.g. 0 fails and 1
      // passes.
      require(this >= 1) { "Expected positive parallelism level, but got $this" }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
      // Identical references, including two nulls, compare equal without calling compareTo, and
      // null sorts before any non-null value. For other pairs a's compareTo gets b, so values of
      // mismatched types throw ClassCastException there.
      if (a === b) {
        return 0
      }
      if (a == null) {
        return -1
      }
      if (b == null) {
        return 1
      }
      return (a as Comparable<Any>).compareTo(b)
    }

    @JvmStatic
    public fun isSameValue(first: Int, second: Int): Boolean {
      return first == second
    }

    @JvmStatic
    public fun buttonColors(containerColor: Long, composer: Composer, changed: Int, defaults: Int): ColorSet {
      var color = containerColor
      val composerImpl = composer as c_2
      composerImpl.V(-669858473)
      // When bit 0 of defaults is set, containerColor is replaced by a colour looked up for
      // ColorSchemeKeyTokens.Primary. The disabled colours take alpha 0.12 and 0.38 of their token
      // colours, and ColorSet receives container, content, disabled container and disabled content
      // in that order.
      if ((defaults and 1) != 0) {
        ButtonTokens.height
        color = k_2.d(ColorSchemeKeyTokens.Primary, composerImpl)
      }
      val contentColor = k_2.b(color, composerImpl)
      val disabledContainerColor = ColorMath.withAlpha(k_2.d(ButtonTokens.disabledContainerColor, composerImpl), 0.12f)
      val disabledContentColor = ColorMath.withAlpha(k_2.d(ButtonTokens.disabledContentColor, composerImpl), 0.38f)
      val colors = ColorSet(color, contentColor, disabledContainerColor, disabledContentColor)
      composerImpl.r(false)
      return colors
    }

    @JvmStatic
    public fun forEachLine(reader: BufferedReader, action: (String) -> Unit) {
      // use closes the reader after every line has gone to action, and also when action throws.
      reader.use { it.lineSequence().forEach(action) }
    }

    @JvmStatic
    public fun getGeneratedComponent(context: Context): Any {
      // The application object behind context must implement ComponentManager; otherwise
      // IllegalArgumentException names the class that was found.
      val application = CommonHelpers.getApplication(context.applicationContext)
      val isComponentManager = application is ComponentManager
      val applicationClass = application.javaClass
      if (!isComponentManager) {
        throw IllegalArgumentException(
          "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: $applicationClass"
        )
      }
      return (application as ComponentManager).generatedComponent()
    }

    /**
     * Chooses the curve from type. A single time point always forces type 2, which gives a
     * ConstantCurve fixed at times[0] and values[0], so type 0 with one point still gives a
     * ConstantCurve. Type 0 gives SmoothCurve. Any other type gives a LinearCurve that is given
     * the times and values arrays plus a buffer sized to the length of values[0].
     */
    @JvmStatic
    public fun createCurve(type: Int, times: DoubleArray, values: Array<DoubleArray>): ContextUtils {
      var curveType = type
      if (times.size == 1) {
        curveType = 2
      }
      if (curveType != 0) {
        if (curveType != 2) {
          val curve = LinearCurve()
          val length = values[0].size
          curve.buffer = DoubleArray(length)
          curve.times = times
          curve.values = values
          if (length > 2) {
            var previous = 0.0
            var index = 0
            while (index < times.size) {
              val current = values[index][0]
              if (index > 0) {
                Math.hypot(current - previous, current - previous)
              }
              index++
              previous = current
            }
          }
          return curve
        }
        val curve = ConstantCurve()
        curve.time = times[0]
        curve.value = values[0]
        return curve
      }
      return SmoothCurve(times, values)
    }

    /** Measures the page at [index], reusing the cached placeables when present. */
    @JvmStatic
    public fun getAndMeasure(
      measureScope: LazyLayoutMeasureScope,
      index: Int,
      childConstraints: Long,
      pageItemProvider: d_2,
      visualPageOffset: Long,
      orientation: Orientation,
      horizontalAlignment: HorizontalAlignment?,
      verticalAlignment: VerticalAlignment?,
      layoutDirection: LayoutDirection,
      reverseLayout: Boolean,
      pageAvailableSize: Int,
    ): MeasuredPage {
      // The page key comes from pageItemProvider before the cache lookup, so it is available for
      // cached pages too.
      val key = pageItemProvider.d(index)
      val scope = measureScope as LazyLayoutMeasureScopeImpl
      val cache = scope.placeablesCache
      var placeables = cache[index]
      // On a cache miss, the item is subcomposed under the key from the scope's own item provider,
      // each measurable is measured with childConstraints, and the list is stored in
      // placeablesCache under index, so later calls for the same index skip subcomposition.
      if (placeables == null) {
        val itemKey = (scope.itemProvider as d_2).d(index)
        val content = scope.itemContentFactory.getContent(index, itemKey)
        val measurables = scope.subcomposeScope.subcompose(itemKey, content)
        val size = measurables.size
        val measured = ArrayList<Any?>(size)
        var i = 0
        while (i < size) {
          // i takes whatever measureInto returns, so that call controls how the loop advances.
          i = Measuring.measureInto(measurables[i] as Measurable, childConstraints, measured, i, 1)
        }
        cache[index] = measured
        placeables = measured
      }
      return MeasuredPage(
        index,
        pageAvailableSize,
        placeables,
        visualPageOffset,
        key,
        orientation,
        horizontalAlignment,
        verticalAlignment,
        layoutDirection,
        reverseLayout
      )
    }

    /**
     * A delegate that is not a DispatchedContinuation always gets a new continuation with mode 1.
     * For a dispatched delegate, the method tries to claim the reusable continuation stored on it,
     * and falls back to a new one with mode 2.
     */
    @JvmStatic
    public fun getOrCreateCancellableContinuation(delegate: Continuation<*>): CancellableContinuationImpl {
      if (delegate !is DispatchedContinuation) {
        return CancellableContinuationImpl(1, delegate)
      }
      // Claims a reusable continuation stored on the dispatched continuation, if any
      var claimed: CancellableContinuationImpl? = null
      // An empty slot is set to the claimed marker and nothing is reused. A stored continuation is
      // swapped for the marker by compare-and-set, retrying while the slot still holds it and
      // re-reading the slot if it changed. A marker or Throwable in the slot makes the loop read
      // again. Anything else throws IllegalStateException.
      claim@ while (true) {
        val updater = DispatchedContinuation.REUSABLE_CONTINUATION
        val state = updater.get(delegate)
        val claimedMarker = DispatchedSymbols.REUSABLE_CLAIMED
        if (state == null) {
          updater.set(delegate, claimedMarker)
          claimed = null
          break
        }
        if (state is CancellableContinuationImpl) {
          do {
            if (updater.compareAndSet(delegate, state, claimedMarker)) {
              claimed = state
              break@claim
            }
          } while (updater.get(delegate) === state)
          continue
        }
        if (state !== claimedMarker && state !is Throwable) {
          throw IllegalStateException("Inconsistent state $state")
        }
      }
      if (claimed != null) {
        val stateUpdater = CancellableContinuationImpl.STATE
        val state = stateUpdater.get(claimed)
        var reused: CancellableContinuationImpl? = null
        // A claimed continuation resumed with an idempotent token is detached and not reused.
        // Otherwise its decision and state are reset to active before it is handed out again.
        if (state is CompletedContinuation && state.idempotentResume != null) {
          // A detached continuation is not returned, so the call falls through to a new instance.
          claimed.detachChild()
        } else {
          CancellableContinuationImpl.DECISION.set(claimed, 536870911)
          stateUpdater.set(claimed, ActiveState.INSTANCE)
          reused = claimed
        }
        if (reused != null) {
          return reused
        }
      }
      return CancellableContinuationImpl(2, delegate)
    }

    @JvmStatic
    public fun invokeOnCancellation(continuation: CancellableContinuation, handler: CancelHandler) {
      // Any implementation other than CancellableContinuationImpl throws
      // UnsupportedOperationException before a handler is registered.
      if (continuation !is CancellableContinuationImpl) {
        throw UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported")
      }
      continuation.invokeOnCancellationInternal(handler)
    }

    @JvmStatic
    public fun isFragmentGetContextFixDisabled(context: Context): Boolean {
      (Support.getEntryPoint(
        FragmentContextFixEntryPoint::class.java,
        CommonHelpers.getApplication(context.applicationContext)
      ) as ApplicationComponentImpl).javaClass
      // The flag set is built empty here, so checkState passes and the method returns true.
      val flags = ImmutableSet.of<Boolean>()
      CommonHelpers.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
      if (flags.isEmpty()) {
        return true
      }
      return flags.iterator().next()
    }

    /**
     * A non-function gives false. FunctionBase reports its own arity and Function0 to Function4
     * map to 0 to 4. The else branch checks MultiArgFunction and Function7, and anything unmatched
     * gets -1, which never equals a requested arity of zero or more; e.g. a Function1 asked for
     * arity 2 gives false.
     */
    @JvmStatic
    public fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
      val isFunction = value is Function<*>
      var result = false
      if (isFunction) {
        val actualArity = when (value) {
          is FunctionBase<*> -> value.arity
          is Function0<*> -> 0
          is Function1<*, *> -> 1
          is Function2<*, *, *> -> 2
          is Function3<*, *, *, *> -> 3
          is Function4<*, *, *, *, *> -> 4
          else -> {
            val isMultiArg = value is MultiArgFunction
            when {
              isMultiArg -> 5
              isMultiArg -> 6
              value is Function7<*, *, *, *, *, *, *, *> -> 7
              isMultiArg -> 8
              isMultiArg -> 9
              isMultiArg -> 10
              isMultiArg -> 11
              isMultiArg -> 13
              isMultiArg -> 14
              isMultiArg -> 15
              isMultiArg -> 16
              isMultiArg -> 17
              isMultiArg -> 18
              isMultiArg -> 19
              isMultiArg -> 20
              isMultiArg -> 21
              else -> -1
            }
          }
        }
        if (actualArity == arity) {
          result = true
        }
      }
      return result
    }
  }
}
