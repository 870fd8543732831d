/*
 * Turns a list of info message items into InformationMessageCardView rows in a RecyclerView.
 * onCreateViewHolder builds a fresh card for each holder and hands the holder the click listener
 * and inAppMode. onBindViewHolder then fills that card from the item at the position. Every button
 * on a card reports its click through the same listener as an InfoMessageAction.Button.
 */
package uk.gov.ralvavo.ptcalc.presentation.info

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.organism.information.InformationMessageButton
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView
import uk.gov.ralvavo.ptcalc.common.R

/**
 * inAppMode is only passed on to each new InfoMessageCardViewHolder. The listener goes to each
 * holder and is also captured by every button built in onBindViewHolder.
 */
class InfoMessageAdapter(
    private val inAppMode: Boolean,
    private val listener: handlers.ClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list means no rows: getItemCount returns 0 and onBindViewHolder returns early.
     * Assigning a new list does not notify the adapter here, so the caller has to refresh it.
     */
    var items: List<InfoMessageViewModel.Item>? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores viewType and only ever creates
        // InfoMessageCardViewHolder.
        val viewHolder = holder as InfoMessageCardViewHolder
        val items = items ?: return
        val item = items[position]
        // The holder's enabled flag chooses between the two headlines when headline is set. With
        // enabled true the in-app headline is shown, and with enabled false the plain headline is
        // shown.
        val enabled = viewHolder.enabled
        val widgetModel = item.headline
        val inAppModel = item.inAppHeadline
        // Without a separate headline the in-app headline is always shown
        val content = if (widgetModel != null) {
            if (enabled) inAppModel else widgetModel
        } else {
            inAppModel
        }

        viewHolder.cardView.run {
            // Layout params are reset on every bind to full width and wrapped height, with a
            // bottom margin from hmrc_spacing_8 as the gap below each card.
            layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 0, resources.getDimensionPixelSize(uk.gov.ralvavo.components.R.dimen.hmrc_spacing_8))
                }
            setType(item.cardType)
            setHeadline(content.title)
            setTitle(content.body)
            setHeadlineIcon(content.icon.iconName)
            // With null or empty buttons, setHeadlineButtons gets an empty list, so a recycled card
            // is cleared of buttons from an earlier bind.
            if (!content.buttons.isNullOrEmpty()) {
                val buttonContext = context
                setHeadlineButtons(
                    content.buttons?.map { button ->
                        when (button.style) {
                            // Style PRIMARY wraps the view as an ActionButton and every other
                            // style as an OutlineButton. Both styles use a SecondaryButton as the
                            // view.
                            InfoMessageViewModel.Item.Button.Style.PRIMARY -> InformationMessageButton.ActionButton(SecondaryButton(buttonContext).apply {
                                setText(button.text)
                                when (button.type) {
                                    // Only SSO and DEFAULT buttons get the spoken hint that a
                                    // double tap opens the browser. Other types get no hint.
                                    InfoMessageViewModel.Item.Button.Type.SSO, InfoMessageViewModel.Item.Button.Type.DEFAULT -> {
                                        setAccessibilityMessage(
                                            context.getString(R.string.accessibility_double_tap_open_in_browser)
                                        )
                                    }

                                    else -> Unit
                                }
                                // The click captures the bound item and button, so the listener
                                // learns which message and which of its buttons was pressed.
                                setOnClickListener {
                                    listener.invoke(
                                        InfoMessageAction.Button(
                                            message = item,
                                            button = button
                                        )
                                    )
                                }
                            })

                            else -> InformationMessageButton.OutlineButton(
                                SecondaryButton(buttonContext).apply {
                                    setText(button.text)
                                    when (button.type) {
                                        InfoMessageViewModel.Item.Button.Type.SSO, InfoMessageViewModel.Item.Button.Type.DEFAULT -> setAccessibilityMessage(
                                            context.getString(R.string.accessibility_double_tap_open_in_browser)
                                        )

                                        else -> Unit
                                    }
                                    setOnClickListener {
                                        listener.invoke(
                                            InfoMessageAction.Button(
                                                message = item,
                                                button = button
                                            )
                                        )
                                    }
                                })
                        }
                    } ?: emptyList())
            } else {
                setHeadlineButtons(emptyList())
            }
        }
    }

    /**
     * viewType is unused because every row is the same kind of card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cardView =
            InformationMessageCardView(parent.context)
        return InfoMessageCardViewHolder(cardView, listener, inAppMode)
    }
}
