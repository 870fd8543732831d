/*
 * Gap buffer of chars: text is kept in one array with an unused gap between gapStart and gapEnd,
 * and it can be moved. A logical index skips past the gap once it reaches gapStart. ensureCapacity
 * grows the gap, replaceRange moves or widens it over a range, and charAt, length and appendTo
 * read the text around it. These char methods cast buffer to char[], so they need the array form.
 */
package app.coroutine;

import app.arrays.CharArrays;

public final class GapBuffer {
   /**
    * Kind 2 is the form built from a source object, which is held in buffer instead of a char
    * array. toString switches on this value.
    */
   public int kind;
   public Object buffer;
   public int capacity;
   public int gapStart;
   public int gapEnd;

   public GapBuffer(com.github.barteksc.pdfviewer.b_2 source, int variant) {
      this(source);
   }

   public GapBuffer(char[] buffer, int gapStart, int gapEnd, int kind) {
      this.kind = kind;
      if (kind != 1) {
         this.capacity = buffer.length;
         this.buffer = buffer;
         this.gapStart = gapStart;
         this.gapEnd = gapEnd;
         return;
      }
      this.capacity = buffer.length;
      this.buffer = buffer;
      this.gapStart = gapStart;
      this.gapEnd = gapEnd;
   }

   public GapBuffer(com.github.barteksc.pdfviewer.b_2 source) {
      this.kind = 2;
      this.buffer = source;
   }

   // Appends the text before and after the gap.
   public final void appendTo(StringBuilder builder) {
      builder.append((char[]) this.buffer, 0, this.gapStart);
      char[] chars = (char[]) this.buffer;
      int end = this.gapEnd;
      builder.append(chars, end, this.capacity - end);
   }

   public final void ensureCapacity(int minCapacity) {
      if (minCapacity > this.gapLength()) {
         int minAdditional = minCapacity - this.gapLength();
         int newCapacity = this.capacity;

         do {
            // Capacity doubles until the added room covers minAdditional. For example, with
            // capacity 8, gap [3,5) and minCapacity 5, the buffer needs 3 more and 16 gives 8. The
            // 3-char tail then starts at 13, so the gap becomes [3,13).
            newCapacity *= 2;
         } while (newCapacity - this.capacity < minAdditional);

         char[] newBuffer = new char[newCapacity];
         CharArrays.copyInto((char[]) this.buffer, newBuffer, 0, 0, this.gapStart);
         int oldGapEnd = this.gapEnd;
         int tailSize = this.capacity - oldGapEnd;
         int newGapEnd = newCapacity - tailSize;
         CharArrays.copyInto((char[]) this.buffer, newBuffer, newGapEnd, oldGapEnd, tailSize + oldGapEnd);
         this.buffer = newBuffer;
         this.capacity = newCapacity;
         this.gapEnd = newGapEnd;
      }

   }

   public final int gapLength() {
      return this.gapEnd - this.gapStart;
   }

   public final int length() {
      return this.capacity - this.gapLength();
   }

   public final char charAt(int index) {
      int gapStart = this.gapStart;
      // Example with gap [3,5): index 2 reads slot 2, and index 4 reads slot 4-3+5 = 6.
      return index < gapStart ? ((char[]) this.buffer)[index] : ((char[]) this.buffer)[index - gapStart + this.gapEnd];
   }

   // Moves the gap so that it covers the range [startIndex, endIndex).
   public final void replaceRange(int startIndex, int endIndex) {
      int oldGapStart = this.gapStart;
      // When the range lies wholly before the gap, the chars between endIndex and the gap slide to
      // the gap's right end, and the gap grows by the range's size. For example, with gap [5,8)
      // and range [2,4), slot 4 moves to 7 and the gap becomes [2,7).
      if (startIndex < oldGapStart && endIndex <= oldGapStart) {
         int moved = oldGapStart - endIndex;
         char[] chars = (char[]) this.buffer;
         CharArrays.copyInto(chars, chars, this.gapEnd - moved, endIndex, oldGapStart);
         this.gapStart = startIndex;
         this.gapEnd -= moved;
      } else if (startIndex < oldGapStart && endIndex >= oldGapStart) {
         // When the range straddles the gap start, nothing is copied and the gap only extends. For
         // example, gap [5,8) with range [3,6) becomes [3,9), since index 6 sits at slot 9.
         this.gapEnd = this.gapLength() + endIndex;
         this.gapStart = startIndex;
      } else {
         // When the range starts at or after the gap, its indexes shift by gapLength to become
         // slots, and the chars between the gap end and the range start move left. For example,
         // with gap [2,4) and range [3,5), slot 4 moves to 2 and the gap becomes [3,7).
         int start = this.gapLength() + startIndex;
         int end = this.gapLength() + endIndex;
         int oldGapEnd = this.gapEnd;
         char[] chars = (char[]) this.buffer;
         CharArrays.copyInto(chars, chars, this.gapStart, oldGapEnd, start);
         this.gapStart += start - oldGapEnd;
         this.gapEnd = end;
      }

   }

   @Override
   public final String toString() {
      // Kinds 0 and 1 print as an empty string; any other kind uses Object's default text.
      switch (this.kind) {
         case 0:
         case 1:
            return "";
         default:
            return super.toString();
      }
   }
}
