package textinput

import app.coroutine.GapBuffer

/**
 * Text buffer for repeated replacements: after the first replacement, the edited region and
 * some characters around it are kept in a [GapBuffer], while the rest stays in [text].
 */
class GapTextBuffer {

    /**
     * Contains the edited region that replaces [text] between [gapStart] and [gapEnd]; or
     * null if [text] is up to date.
     */
    var gap: GapBuffer? = null

    /** Start of the region of [text] that [gap] replaces. */
    var gapStart = 0

    /** End (exclusive) of the region of [text] that [gap] replaces. */
    var gapEnd = 0

    /** Text outside the region held by [gap]. */
    lateinit var text: String

    /** Current length of the whole text. */
    val length: Int
        get() {
            // Gap contents plus the text outside the replaced region. With text of 100 chars,
            // gapStart 10, gapEnd 30 and a gap holding 25 chars, the length is 25 + 80 = 105.
            return gap?.length()?.plus(other = text.length - (gapEnd - gapStart))
                ?: text.length
        }

    /**
     * Replaces substring between [start] (inclusive) and [end] (exclusive) with [newText].
     *
     * StringBuilder.replace has similar behavior.
     */
    fun replace(start: Int, end: Int, newText: String) {
        require(start <= end) { "start index must be less than or equal to end index: $start > $end" }
        require(start >= 0) { "start must be non-negative, but was $start" }

        val values = gap
        if (values == null) {
            // start new gap buffer, keeping up to 64 characters of the text on each side
            val charArray = CharArray(maxOf(255, newText.length + 128))
            // Near the edges less context exists: start 10 copies only 10 head chars.
            val headCopyLength = minOf(start, 64)
            val tailCopyLength = minOf(text.length - end, 64)
            val headCopyStart = start - headCopyLength
            (text as java.lang.String).getChars(
                headCopyStart,
                start,
                charArray,
                0
            )
            // The tail context sits at the end of the array, and the free space between the new
            // text and the tail is the gap.
            val nonCopyRegionStart = charArray.size - tailCopyLength
            val tailCopyEnd = tailCopyLength + end
            (text as java.lang.String).getChars(
                end,
                tailCopyEnd,
                charArray,
                nonCopyRegionStart
            )
            (newText as java.lang.String).getChars(
                0,
                newText.length,
                charArray,
                headCopyLength
            )
            gap = GapBuffer(
                charArray,
                newText.length + headCopyLength,
                nonCopyRegionStart,
                1
            )
            // These index into text and cover the copied context as well as the replaced range.
            gapStart = headCopyStart
            gapEnd = tailCopyEnd
            return
        }

        // now we have non-null gap buffer, we adjust the location of the buffer and expand then
        // replace.
        val realStart = start - this.gapStart
        var realEnd = end - this.gapStart

        // Offsets are now relative to the gap. A range outside what the gap holds is handled by
        // flattening to a string and starting over; the recursive call takes the null-gap branch,
        // so it recurses only once.
        if (realStart < 0 || realEnd > values.length()) {
            // we can not fit in the updated region, recreate the buffer.
            text = toString()
            gap = null
            gapStart = -1
            gapEnd = -1
            replace(start, end, newText)
            return
        }

        // The growth is the inserted length minus the removed length, which is negative when the
        // text shrinks.
        values.ensureCapacity(newText.length - (realEnd - realStart))
        values.replaceRange(
            realStart,
            realEnd
        )

        // write the insertion region.
        (newText as java.lang.String).getChars(
            0,
            newText.length,
            values.buffer as CharArray,
            values.gapStart
        )
        // Moving gapStart past the inserted chars makes them part of the content.
        values.gapStart += newText.length
    }

    override fun toString(): String {
        val values = gap
        if (values == null) {
            return text
        }
        // The text before the region, then the gap contents, then the text after the region.
        return StringBuilder().apply {
            append(text, 0, gapStart)
            values.appendTo(this)
            append(text, gapEnd, text.length)
        }.toString()
    }
}
