/*
 * Calls LogInfoMessageViewEvent again with the composer it is given and the messageId, analytics
 * and tracker captured at construction.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import T.i_2
import T.n_2
import X7.g_2
import app.analytics6.c_2
import i8.e_2
import kotlin.jvm.internal.Lambda

internal class LogInfoMessageViewEventRecompose(
        private val messageId: String,
        private val analytics: gb.e_2,
        private val tracker: c_2,
        private val `$changed`: Int,
        private val `$default`: Int,
    ) : Lambda<Any>(2),
    e_2 {
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any {
        val it = p1 as i_2
        (p2 as Number).toInt()
        // The int argument is dropped. $changed goes out with bit 0 set (2 becomes 3), and
        // $default goes out as stored.
        LogInfoMessageViewEvent(
            messageId,
            analytics,
            tracker,
            it,
            n_2.o(`$changed` or 1),
            `$default`,
        )
        return g_2.a
    }
}
