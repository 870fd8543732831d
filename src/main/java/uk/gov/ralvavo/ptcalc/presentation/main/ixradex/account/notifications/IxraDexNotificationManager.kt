/*
 * Posts notifications on the Help to Save channel, whose id is read from string resources, and
 * attaches the deep link URI mapped for the HTS destination. The inherited showNotification does
 * the posting.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications

import android.content.Context

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkDestination
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationManager

/**
 * Handles Help to Save notification creation.
 */
class IxraDexNotificationManager(private val context: Context) : NotificationManager(context) {

	/**
	 * requestCode is passed through unchanged, so each caller chooses it.
	 */
	fun showIxraDexNotification(requestCode: Int, title: String, body: String) {
		val deepLinkUri = DeepLinkMapper.toDeepLinkUri(DeepLinkDestination.HTS)
		val channelId = context.getString(R.string.notification_channel_id_help_to_save)
		showNotification(requestCode, title, body, channelId, deepLinkUri)
	}
}
