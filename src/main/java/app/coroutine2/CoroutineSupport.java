/*
 * Groups unrelated static helpers that share no mutable state. They cover float packing and box
 * building from packed offset and size values, list index and range checks with descriptive
 * messages, and line-boundary scans over strings. They also cover a hash-ordered lookup in an
 * IntObjectMap, pager direction tests, composer-based remembering, continuation descriptions and
 * completion unwrapping. The public static marker objects are created once when the class loads:
 * two in their field initialisers and the rest in the static block.
 */
package app.coroutine2;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import app.collections.BinarySearch;
import app.collections.IntObjectMap;
import app.compose.ComposeScope;
import app.compose.ComposerOps;
import app.compose.ComposerUtils;
import app.compose.CompositionValue;
import app.compose.ProvidableScope;
import app.compose.RememberedState;
import app.compose.RetainedHolder;
import app.coroutine.DebugCoroutine;
import app.geometry.BoundingBox;
import app.geometry.Offsets;
import app.geometry.Sizes;
import app.pager.PagerLayoutSnapshot;
import emoji.LibraryInfoLogger;

import java.util.ConcurrentModificationException;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineSupport {
   public static final LibraryInfoLogger resumeToken = new LibraryInfoLogger("RESUME_TOKEN", 8, 0);
   public static final LibraryInfoLogger removedTask = new LibraryInfoLogger("REMOVED_TASK", 8, 0);

   /**
    * These markers are assigned in the static block at the end of the class rather than inline.
    */
   public static final LibraryInfoLogger closedEmpty;
   public static final LibraryInfoLogger completingAlready;
   public static final LibraryInfoLogger completingWaitingChildren;
   public static final LibraryInfoLogger completingRetry;
   public static final LibraryInfoLogger tooLateToCancel;

   public static final LibraryInfoLogger sealed;
   public static final BooleanMarker falseMarker;
   public static final BooleanMarker trueMarker;

   // First float in the high 32 bits, second in the low 32 bits.
   public static final long packFloats(float a, float b) {
      // Raw bits keep NaN payloads unchanged, and the mask stops a negative second float from
      // sign-extending over the high half: packFloats(1f, -0f) gives 0x3F80000080000000.
      return (long)Float.floatToRawIntBits(a) << 32 | (long)Float.floatToRawIntBits(b) & 4294967295L;
   }

   public static final BoundingBox rectFromOffsetAndSize(long offset, long size) {
      // Passes x, y, x plus width and y plus height; for example, offset x 10, y 20 with size 30
      // by 40 passes 10, 20, 40, 60.
      return new BoundingBox(Offsets.x(offset), Offsets.y(offset), Offsets.x(offset) + Sizes.width(size), Offsets.y(offset) + Sizes.height(size));
   }

   public static final void checkIndex(int index, List<?> list) {
      int size = list.size();
      // Valid indices run from 0 to size minus 1, so every index throws on an empty list.
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
      }
   }

   public static final void checkRange(int fromIndex, int toIndex, List<?> list) {
      int size = list.size();
      // Order is checked before bounds, so (5, 2) on a 3-element list reports the ordering as
      // IllegalArgumentException. Equal indices form an empty range and pass, including toIndex
      // equal to size.
      if (fromIndex > toIndex) {
         throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
      } else if (fromIndex < 0) {
         throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
      } else if (toIndex > size) {
         throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ')');
      }
   }

   public static final void resizeArrays(IntObjectMap map, int capacity) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      // Both arrays are replaced with fresh ones, so existing entries are dropped rather than
      // copied, and map.size is left unchanged here.
      map.hashes = new int[capacity];
      map.values = new Object[capacity];
   }

   public static final boolean sameClass(Object other, Object value) {
      // Throws NullPointerException if either argument is null, and a subclass instance never
      // matches its superclass.
      return value.getClass() == other.getClass();
   }

   public static final float mainAxisOffset(androidx.compose.foundation.pager.e_2 pagerState) {
      // Uses the x component of the packed value for horizontal orientation and the y component
      // for any other orientation.
      return ((PagerLayoutSnapshot)pagerState.k()).orientation == Orientation.Horizontal ? Offsets.x(pagerState.o()) : Offsets.y(pagerState.o());
   }

   public static final int nextLineEnd(int startIndex, String text) {
      int i = startIndex;

      // Returns the newline's own index, or the text length if no newline follows; for "ab\ncd"
      // from 0 this gives 2.
      for(int length = text.length(); i < length; ++i) {
         if (text.charAt(i) == '\n') {
            return i;
         }
      }

      return text.length();
   }

   public static final int previousLineStart(int endIndex, String text) {
      // Returns the index just after the nearest newline before endIndex, or 0. For "ab\ncd",
      // endIndex 5 gives 3, and endIndex 3 also gives 3. endIndex must not exceed the text length.
      for(int i = endIndex; i > 0; --i) {
         if (text.charAt(i - 1) == '\n') {
            return i;
         }
      }

      return 0;
   }

   public static final String identityHex(Object value) {
      // Uses the identity hash, so any overridden hashCode is ignored.
      return Integer.toHexString(System.identityHashCode(value));
   }

   // Returns the index of the key, or the bitwise complement of the slot after the run of equal hashes.
   public static final int findKeyIndex(IntObjectMap map, Object key, int hash) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      int size = map.size;
      // -1 equals ~0, meaning position 0 in an empty map.
      if (size == 0) {
         return -1;
      }

      int index;
      // An index going out of range during the search means size and arrays are out of step, so it
      // is rethrown as ConcurrentModificationException.
      try {
         int[] hashes = map.hashes;
         index = BinarySearch.find(map.size, hash, hashes);
      } catch (IndexOutOfBoundsException e) {
         throw new ConcurrentModificationException();
      }

      // A negative search result is returned unchanged.
      if (index < 0) {
         return index;
      }

      if (Intrinsics.areEqual(key, map.values[index])) {
         return index;
      }

      int end;
      // Keys can share a hash, so the run of equal hashes is scanned forward and then backward.
      // end finishes one past the run. For hashes [3,7,7,9], a search landing on 1 with no key
      // match stops end at 3 and returns ~3, which is -4.
      for(end = index + 1; end < size && map.hashes[end] == hash; ++end) {
         if (Intrinsics.areEqual(key, map.values[end])) {
            return end;
         }
      }

      for(int i = index - 1; i >= 0 && map.hashes[i] == hash; --i) {
         if (Intrinsics.areEqual(key, map.values[i])) {
            return i;
         }
      }

      return ~end;
   }

   public static final void throwInvalidApplier() {
      throw new IllegalStateException("Invalid applier".toString());
   }

   public static final boolean isForwardDirection(androidx.compose.foundation.pager.e_2 pagerState) {
      // True for a positive offset with reverse layout, or a non-positive offset with normal
      // layout. Offset -5 with normal layout gives true; offset 0 with reverse layout gives false.
      boolean reverseLayout = ((PagerLayoutSnapshot)pagerState.k()).reverseLayout;
      float offset = mainAxisOffset(pagerState);
      return offset > 0.0F && reverseLayout || !(mainAxisOffset(pagerState) > 0.0F) && !reverseLayout;
   }

   public static final ParcelableSnapshotMutableFloatState mutableFloatState(float value) {
      return new ParcelableSnapshotMutableFloatState(value);
   }

   public static final RememberedState rememberRetained(ComposeScope scope) {
      androidx.compose.runtime.c_2 composer = (androidx.compose.runtime.c_2)scope;
      composer.S(206, ComposerUtils.referenceKey);
      if (composer.O) {
         ComposerOps.flushInserts(composer.H);
      }

      Object slot = composer.C();
      // Reuses the object from composer.C() when it is a RetainedHolder. Any other value,
      // including null, builds a new holder, passing a null holder when the composition is not a
      // ProvidableScope.
      RetainedHolder retainedHolder = slot instanceof RetainedHolder ? (RetainedHolder)slot : null;
      if (retainedHolder == null) {
         Object composition = composer.g;
         ProvidableScope providableScope = composition instanceof ProvidableScope ? (ProvidableScope)composition : null;
         retainedHolder = new RetainedHolder(new RememberedState(composer, composer.P, composer.p, composer.B, providableScope != null ? providableScope.holder : null));
         composer.f0(retainedHolder);
      }

      CompositionValue currentValue = composer.n();
      RememberedState state = retainedHolder.value;
      // The state object persists, but its current value is overwritten with composer.n() on every
      // call.
      state.current.setValue(currentValue);
      composer.r(false);
      return state;
   }

   public static final void updateRemembered(ComposeScope scope, Object key, i8.e_2 block) {
      androidx.compose.runtime.c_2 composer = (androidx.compose.runtime.c_2)scope;
      // Calls e0 and c only when composer.O is set or the key differs from composer.K(), so
      // repeating the same key makes neither call.
      if (composer.O || !Intrinsics.areEqual(composer.K(), key)) {
         composer.e0(key);
         composer.c(key, block);
      }

   }

   public static final String describeContinuation(Continuation<?> continuation) {
      String description;
      // Debug coroutines describe themselves. Others get their toString plus "@" and the hex
      // identity hash, falling back to the class name with the same suffix if building that string
      // throws.
      if (continuation instanceof DebugCoroutine) {
         description = continuation.toString();
      } else {
         Object result;
         try {
            result = continuation + "@" + identityHex(continuation);
         } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
         }

         description = (String)(Result.a(result) != null ? continuation.getClass().getName() + '@' + identityHex(continuation) : result);
      }

      return description;
   }

   public static final Object unwrapCompletion(Object value) {
      CompletionWrapper wrapper;
      // Returns the wrapped state only when value is a CompletionWrapper whose state is non-null.
      // Otherwise value comes back unchanged, including a wrapper with a null state.
      if (value instanceof CompletionWrapper) {
         wrapper = (CompletionWrapper)value;
      } else {
         wrapper = null;
      }

      if (wrapper != null) {
         WrappedState state = wrapper.state;
         if (state != null) {
            value = state;
         }
      }

      return value;
   }

   static {
      // Each marker gets its own name; the two BooleanMarkers carry false and true.
      closedEmpty = new LibraryInfoLogger("CLOSED_EMPTY", 8, 0);
      completingAlready = new LibraryInfoLogger("COMPLETING_ALREADY", 8, 0);
      completingWaitingChildren = new LibraryInfoLogger("COMPLETING_WAITING_CHILDREN", 8, 0);
      completingRetry = new LibraryInfoLogger("COMPLETING_RETRY", 8, 0);
      tooLateToCancel = new LibraryInfoLogger("TOO_LATE_TO_CANCEL", 8, 0);
      sealed = new LibraryInfoLogger("SEALED", 8, 0);
      falseMarker = new BooleanMarker(false);
      trueMarker = new BooleanMarker(true);
   }

}
