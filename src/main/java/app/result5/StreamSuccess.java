/*
 * A StreamResult wrapping an InputStream that the constructor checks is non-null. Equality and
 * hashing delegate to the stream object itself, so for streams that do not override equals, two
 * results match only when they hold the same instance.
 */
package app.result5;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class StreamSuccess extends StreamResult {
   public final InputStream inputStream;

   public StreamSuccess(InputStream inputStream) {
      Intrinsics.checkNotNullParameter(inputStream, "inputStream");
      this.inputStream = inputStream;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof StreamSuccess)) {
         return false;
      }
      StreamSuccess other = (StreamSuccess)o;
      if (!Intrinsics.areEqual(this.inputStream, other.inputStream)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.inputStream.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(inputStream=" + this.inputStream + ")";
   }
}
