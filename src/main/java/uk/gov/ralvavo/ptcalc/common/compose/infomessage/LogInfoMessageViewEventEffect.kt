/*
 * On each call, records one analytics event named info_message_view with the message id under
 * message_id. It then reports the same id to tracker through l_2.Z0 under InformationMessage, and
 * returns a new W_2.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import T.F_2
import app.analytics6.e_2
import i8.c_2
import kotlin.Pair
import kotlin.jvm.internal.Lambda
import s6.l_2
import v.W_2

internal class LogInfoMessageViewEventEffect(
        private val analytics: e_2,
        private val messageId: String,
        private val tracker: gb.c_2,
        ) : Lambda<Any>(1),
        c_2 {
    override fun invoke(p1: Any): Any {
        p1 as F_2
        val parameters =
                I4.b_2.z0(Pair("message_id", messageId))
        analytics.c("info_message_view", parameters)
        l_2.Z0(tracker, "InformationMessage", messageId, null, 4)
        return W_2()
    }
}
