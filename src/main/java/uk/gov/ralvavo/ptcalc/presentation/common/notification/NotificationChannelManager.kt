/*
 * Holds a Context and declares no members or behaviour of its own.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.notification

import android.content.Context

class NotificationChannelManager(
    private val context: Context
)
