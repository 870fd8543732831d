package dispatch

import android.app.Activity
import android.app.ProgressDialog
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.util.Log

import androidx.fragment.app.F_2
import androidx.fragment.app.a0_2
import androidx.fragment.app.j0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.P

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.protobuf.m0_2

import java.util.ArrayDeque

import kotlin.jvm.internal.Ref

import app.browser.DownloadCallback
import callstate.CallState
import calls.IndexedCall
import debounce.DebounceHandle
import drawables.DrawableResolver
import endicon.ClearIconDelegate
import endicon.DropdownDelegate
import functions.Function0
import app.di.LoadingDialogController
import mainthread.MainThreadRunner
import messaging.ViewModelFactory
import reconnect.Reconnector
import recreate.ActivityCompat
import recreate.ActivityRelauncher
import recreate.RecreateCallbacks
import semantics.AdjustedSemanticsNode
import semantics.SemanticsNodeSnapshot
import session.ConnectionSession
import session.SessionHolder
import session.SessionTask
import styledtext.StyledText
import support.SharedPreferencesQueue
import support.SheetSettleTask
import tasks.PairRunnable
import toggle.PendingFlag
import work.WorkSession
import worker.BatchWorker
import workexecutor.SerialExecutor
import uk.gov.ralvavo.ptcalc.app.data.SecureSharedPreferences
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsSignedInWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsWebViewFragment

/** Runs one of several posted actions, selected by [kind], on [target]. */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        // Each kind fixes the type target is cast to; a wrong pairing throws ClassCastException.
        when (kind) {
            0 -> IxraDexAccount.runPosted(target as IxraDexAccount)
            1 -> {
                val manager = target as androidx.compose.ui.contentcapture.a_2
                if (manager.e()) {
                    val view = manager.y
                    view.v(true)
                    manager.n(view.semanticsOwner.a(), manager.M)
                    manager.l(view.semanticsOwner.a(), manager.M)
                    val currentNodes = manager.d()
                    val keys = currentNodes.keys
                    val metadata = currentNodes.metadata
                    val lastGroup = metadata.size - 2
                    val previousNodes = manager.L
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // each metadata word holds 8 slot bytes; skip groups without full slots
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // 8 for every group but the last and 7 for the last: with
                                // lastGroup 2, group 0 gives inv(-2)=1, ushr 31 = 0; group 2 gives
                                // inv(0)=-1, ushr 31 = 1.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A slot byte below 128 has its high bit clear and marks a
                                    // full slot; shifting by 8 moves to the next slot.
                                    if ((slots and 0xffL) < 128L) {
                                        // Slot index is group * 8 + slot.
                                        val key = keys[(group shl 3) + slot]
                                        val snapshot = previousNodes.get(key) as SemanticsNodeSnapshot?
                                        val adjusted = currentNodes.get(key) as AdjustedSemanticsNode?
                                        val node = adjusted?.node
                                        // Every key in the current nodes must map to a node, so a
                                        // missing one fails hard.
                                        if (node == null) {
                                            DrawableResolver.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val nodeId = node.g
                                        val config = node.d
                                        // A node with no previous snapshot is new, so its text is
                                        // reported unconditionally.
                                        if (snapshot == null) {
                                            for (entry in config as Iterable<Map.Entry<*, *>>) {
                                                val entryKey = entry.key
                                                val textKey = androidx.compose.ui.semantics.c_2.v
                                                if (entryKey == textKey) {
                                                    val list = androidx.compose.ui.semantics.a_2.a(config, textKey) as List<*>?
                                                    manager.m(
                                                        nodeId,
                                                        (if (list != null) kotlin.collections.d_2.C1(list) as StyledText? else null).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            for (entry in config as Iterable<Map.Entry<*, *>>) {
                                                val entryKey = entry.key
                                                val textKey = androidx.compose.ui.semantics.c_2.v
                                                if (entryKey == textKey) {
                                                    val oldList = androidx.compose.ui.semantics.a_2.a(snapshot.config, textKey) as List<*>?
                                                    val oldText = if (oldList != null) kotlin.collections.d_2.C1(oldList) as StyledText? else null
                                                    val newList = androidx.compose.ui.semantics.a_2.a(config, textKey) as List<*>?
                                                    val newText: StyledText?
                                                    if (newList != null) {
                                                        newText = kotlin.collections.d_2.C1(newList) as StyledText?
                                                    } else {
                                                        newText = null
                                                    }
                                                    // A known node is reported only when its text
                                                    // differs from the snapshot.
                                                    if (oldText != newText) {
                                                        manager.m(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // A count below 8 only happens on the last group, so this ends the
                                // scan.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The snapshots are rebuilt only after all comparisons, so the next run
                    // compares against this run's state.
                    previousNodes.clear()
                    val nodes = manager.d()
                    val nodeKeys = nodes.keys
                    val nodeValues = nodes.values
                    val nodeMetadata = nodes.metadata
                    val lastNodeGroup = nodeMetadata.size - 2
                    if (lastNodeGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = nodeMetadata[group]
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastNodeGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = nodeKeys[index]
                                        val adjusted = nodeValues[index] as AdjustedSemanticsNode
                                        previousNodes.set(key, SemanticsNodeSnapshot(adjusted.node, manager.d()))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastNodeGroup) {
                                break
                            }
                            group++
                        }
                    }
                    manager.M = SemanticsNodeSnapshot(view.semanticsOwner.a(), manager.d())
                    manager.N = false
                }
            }
            2 -> androidx.compose.ui.text.input.d_2.i(target as androidx.compose.ui.text.input.d_2)
            3 -> {
                val activity = target as Activity
                val compatVersion = ActivityCompat.version
                // A finishing activity is left alone.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 recreate() is called directly.
                    if (sdkInt >= 28) {
                        val threadClass = ActivityRelauncher.activityThreadClass
                        activity.recreate()
                    } else {
                        val threadClass = ActivityRelauncher.activityThreadClass
                        // API 26 and 27 relaunch through the activity thread instead of recreate()
                        val needsRelaunch = sdkInt == 26 || sdkInt == 27
                        val relaunch = ActivityRelauncher.relaunchMethod
                        // The relaunch path needs relaunchMethod only on API 26 and 27, plus at
                        // least one of the two stop methods.
                        if ((!needsRelaunch || relaunch != null) &&
                            (ActivityRelauncher.legacyStopMethod != null || ActivityRelauncher.stopMethod != null)
                        ) {
                            try {
                                val token = ActivityRelauncher.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRelauncher.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreateCallbacks(activity)
                                        // The callbacks are registered before recreating so they
                                        // observe the relaunch.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ActivityRelauncher.mainHandler
                                        handler.post(PairRunnable(callbacks, token, 2))
                                        try {
                                            if (sdkInt != 26 && sdkInt != 27) {
                                                activity.recreate()
                                            } else {
                                                relaunch!!.invoke(
                                                    activityThread,
                                                    token, null, null, 0, false, null, null, false, false
                                                )
                                            }
                                        } finally {
                                            // Posted in finally, so it is queued whether or not
                                            // recreate or the relaunch call throws.
                                            handler.post(PairRunnable(application, callbacks, 3))
                                        }
                                        // Returning skips the plain recreate below.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // fall back to a plain recreate below
                            }
                        }
                        // Reached when the relaunch path is unavailable, a field is null, or any
                        // reflective step threw.
                        activity.recreate()
                    }
                }
            }
            4 -> {
                val objectRef = target as Ref.ObjectRef<*>
                val function0 = objectRef.y as Function0?
                function0?.invoke()
            }
            5 -> j0_2.a(4, target as ArrayList<*>)
            6 -> F_2.l(target as F_2)
            7 -> {
                for (effect in (target as a0_2).m as ArrayList<*>) {
                    effect!!
                }
            }
            8 -> {
                val owner = target as P
                val instance = P.G
                if (owner.z == 0) {
                    owner.A = true
                    owner.D.f(Lifecycle.Event.ON_PAUSE)
                }
                // ON_PAUSE is sent before ON_STOP, so a run that sends both sends them in
                // lifecycle order.
                if (owner.y == 0 && owner.A) {
                    owner.D.f(Lifecycle.Event.ON_STOP)
                    owner.B = true
                }
            }
            9 -> {
                val session = target as WorkSession
                val call = IndexedCall(6, session)
                (session.executor as SerialExecutor).submit(call)
            }
            10 -> (target as CarouselLayoutManager).A0()
            12 -> {
                val task = target as SheetSettleTask
                // Cleared first so settling can post this task again.
                task.posted = false
                val dragHelper = (task.behavior as SideSheetBehavior<*>).i
                if (dragHelper != null && dragHelper.keepSettling()) {
                    task.settle(task.targetState)
                } else {
                    val behavior = task.behavior as SideSheetBehavior<*>
                    if (behavior.h == 2) {
                        behavior.y(task.targetState)
                    }
                }
            }
            13 -> (target as ClearIconDelegate).animateIcon(true)
            14 -> {
                val delegate = target as DropdownDelegate
                // Read once so the icon check state and the stored flag always agree.
                val popupShowing = delegate.autoCompleteView.isPopupShowing
                delegate.setEndIconChecked(popupShowing)
                delegate.popupShowing = popupShowing
            }
            15 -> (target as TextInputLayout).B.requestLayout()
            16 -> {
                val flag = target as PendingFlag
                val wasPending = flag.pending
                // Simplifies to wasPending && !suppressed: a pending flag stays pending only when
                // not suppressed, and every other case becomes false.
                flag.pending = if ((!wasPending || !flag.suppressed) && wasPending) true else false
            }
            17 -> {
                val reconnector = target as Reconnector
                val monitor = Reconnector.monitor
                reconnector.reconnect(false)
            }
            18 -> {
                val prefsQueue = target as SharedPreferencesQueue
                // Holding the queue lock keeps its entries unchanged while they are joined.
                synchronized(prefsQueue.queue as ArrayDeque<*>) {
                    val editor = (prefsQueue.preferences as SharedPreferences).edit()
                    val key = prefsQueue.key as String
                    val builder = StringBuilder()
                    for (entry in prefsQueue.queue as ArrayDeque<String>) {
                        // A separator follows every entry, including the last: ["a","b"] with ","
                        // gives "a,b,".
                        builder.append(entry)
                        builder.append(prefsQueue.separator as String)
                    }
                    // commit writes synchronously, still under the lock.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            19 -> {
                val viewModelFactory = target as ViewModelFactory
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + viewModelFactory.intent.action + " finishing."
                )
                // Completing with null releases anything waiting on this completion even though
                // processing did not finish.
                viewModelFactory.completion.complete(null)
            }
            20 -> BatchWorker.process((target as m0_2).z as BatchWorker)
            21 -> {
                val action = (target as DebounceHandle).action
                // Cleared before perform so the action can be scheduled again from inside it.
                action.scheduled = false
                action.perform()
            }
            22 -> {
                val session = target as ConnectionSession
                val pendingCall = session.pendingCall
                if (pendingCall != null) {
                    val state = pendingCall.state as CallState
                    // Only a call that has neither completed nor been cancelled is cancelled;
                    // current is cleared in every case.
                    if (!state.completed && !state.cancelled) {
                        pendingCall.cancel()
                    }
                }
                session.current = null
            }
            23 -> {
                val client = (target as SessionHolder).client
                val channel = client.channel
                val task = SessionTask(13, client)
                (channel as ConnectionSession).enqueue(task)
            }
            // SecurePreferenceFactory's early start: builds the secure preferences off the main thread.
            24 -> (target as Lazy<*>).value as SecureSharedPreferences
            25 -> (target as NewsSignedInWebViewFragment).setLoading(false)
            26 -> (target as NewsWebViewFragment).setLoading(false)
            else -> {
                // Kind 11 and any kind above 26 also end up here, so their target must be a
                // LoadingDialogController.
                val loadingDialogController = target as LoadingDialogController
                ((loadingDialogController.loader as MainThreadRunner).handlerQueue.handler as Handler)
                    .removeCallbacksAndMessages(null)
                (loadingDialogController.dialog as ProgressDialog).hide()
                (loadingDialogController.callback as DownloadCallback).onComplete()
            }
        }
    }
}
