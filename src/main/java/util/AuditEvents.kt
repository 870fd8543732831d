package util

import app.analytics6.AnalyticsLogger

/** An audit event with no details: [eventName] on [screenName] (the short form the help screens call). */
fun AnalyticsLogger.logAuditEvent(eventName: String, screenName: String) =
    logEventWithDetails(emptyMap<String, String>(), eventName, screenName)
