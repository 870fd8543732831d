/*
 * Turns the info messages published by the repository into parcelable UI items for one chosen
 * screen, and turns taps on their buttons into one-shot navigation events. setScreen starts a
 * collector on repository.infoMessages, picks that screen's message list and maps each message DTO
 * into an Item, building its buttons with toButtons. The UI observes items and, after
 * onButtonTapped, one of four UiEvent LiveData streams chosen by the button's Type. Item, Headline
 * and Button implement Parcelable by hand, so each createFromParcel must read fields in exactly
 * the order its writeToParcel writes them.
 */
package uk.gov.ralvavo.ptcalc.presentation.info

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import shared.util.text.helper.HashCalculator
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository
import uk.gov.ralvavo.ptcalc.app.data.info.InfoMessageRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.info.InfoMessagesDto
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

/**
 * Needs setScreen to be called before items emits anything, while button taps work on any Item the
 * caller holds.
 */
internal class InfoMessageViewModel(
    val analytics: InfoMessageAnalytics,
    val analyticsConsentRepository: AnalyticsConsentRepository,
    val repository: InfoMessageRepository,
    val sessionCommand: SsoSessionCommand,
    val deepLinkMapper: DeepLinkMapper
) : ViewModel() {

    /**
     * Written only by the collector started in setScreen, with an empty list when the chosen
     * screen has no messages.
     */
    private val mutableItems = MutableLiveData<List<Item>>()
    val items: LiveData<List<Item>> = mutableItems

    /**
     * Carries the SSO session URL when the session command succeeds, otherwise the button's raw
     * link.
     */
    private val mutableSsoUrl = MutableLiveData<UiEvent<String>>()
    val ssoUrl: LiveData<UiEvent<String>> = mutableSsoUrl

    private val mutableDefaultUrl = MutableLiveData<UiEvent<String>>()
    val defaultUrl: LiveData<UiEvent<String>> = mutableDefaultUrl

    private val mutableInAppUri = MutableLiveData<UiEvent<Uri>>()
    val inAppUri: LiveData<UiEvent<Uri>> = mutableInAppUri

    private val mutableExpandedMessage = MutableLiveData<UiEvent<ExpandedInfoMessage>>()
    val expandedMessage: LiveData<UiEvent<ExpandedInfoMessage>> = mutableExpandedMessage

    /**
     * Both analytics calls run before dispatching, so every tap is tracked whatever the button
     * type; for messageId "m1" and title "Pay" the tap label is "m1 Pay".
     */
    fun onButtonTapped(item: Item, buttonUi: Item.Button) {
        analytics.trackInfoMessageTap("${item.messageId} ${buttonUi.title}")
        analytics.trackDeeplinkEventWithAnalytics(item.messageId, buttonUi.link)
        when (buttonUi.type) {
            Item.Button.Type.SSO -> {
                val link = buttonUi.link
                // The SSO result arrives asynchronously in viewModelScope, so ssoUrl may be set
                // after this method returns, and any non-Success result falls back to the
                // unmodified link so the user is still sent somewhere.
                viewModelScope.launch {
                    when (val result = sessionCommand.execute(link)) {
                        is SsoSessionCommand.Result.Success -> {
                            mutableSsoUrl.value = UiEvent(result.sessionUrl)
                        }
                        else -> {
                            mutableSsoUrl.value = UiEvent(link)
                        }
                    }
                }

            }
            Item.Button.Type.DEFAULT -> {
                mutableDefaultUrl.value = UiEvent(buttonUi.link)
            }
            Item.Button.Type.IN_APP -> {
                // The stored link is passed through deepLinkMapper here instead of at mapping
                // time, so inAppUri carries the resolved Uri.
                mutableInAppUri.value = UiEvent(deepLinkMapper.resolveDestinationUri(buttonUi.link))
            }
            Item.Button.Type.NEW_SCREEN -> {
                // The tapped button's title becomes the toolbar title, and the whole Item travels
                // with it so the new screen can render the full message.
                val infoMessage = ExpandedInfoMessage(buttonUi.title, item)
                mutableExpandedMessage.value = UiEvent(infoMessage)
            }
        }
    }

    /**
     * Null until the first setScreen call; keeping the Job lets a later call stop the old
     * collector.
     */
    private var screenJob: Job? = null

    fun setScreen(screen: Screen) {
        screenJob?.cancel()
        screenJob = viewModelScope.launch {
            // Every emission from the repository rebuilds the whole list for the chosen screen.
            // Calling setScreen again cancels the previous collector before starting a new one,
            // so only the latest screen writes items.
            repository.infoMessages.collect { dao ->
                val result: List<InfoMessagesDto.Message>? = when (screen) {
                    Screen.PAYE -> dao.paye
                    Screen.TAX_CREDITS -> dao.tc
                    Screen.TAX_CREDITS_PAYMENTS -> dao.tcp
                    Screen.HTS -> dao.hts
                    Screen.MONEY -> dao.money
                    Screen.COMMUNICATION -> dao.communication
                    Screen.PROFILE -> dao.profile
                }

                // A null list for the screen still produces an emission, an empty list, so a
                // screen whose messages disappear is cleared rather than left showing stale items.
                mutableItems.value = result?.map { dto ->
                    Item(
                        messageId = dto.id,
                        headline = Item.Headline(
                            dto.headlineContent.title,
                            when (dto.icon) {
                                // Any icon value other than INFO is shown with the warning icon.
                                InfoMessagesDto.Message.Icon.INFO -> Item.Headline.Icon.INFO
                                else -> Item.Headline.Icon.WARNING
                            },
                            dto.headlineContent.links?.toButtons()
                        ),
                        contentTitle = dto.content?.title,
                        contentBody = dto.content?.body,
                        buttons = dto.links?.toButtons(),
                        type = when (dto.type) {
                            // The DTO type maps one-to-one onto the card view type, and because
                            // the when is exhaustive a new DTO type will not compile without a
                            // branch.
                            InfoMessagesDto.Message.Type.INFO -> InformationMessageCardView.Type.INFO
                            InfoMessagesDto.Message.Type.WARNING -> InformationMessageCardView.Type.WARNING
                            InfoMessagesDto.Message.Type.URGENT -> InformationMessageCardView.Type.URGENT
                            InfoMessagesDto.Message.Type.NOTICE -> InformationMessageCardView.Type.NOTICE
                        }
                    )
                } ?: emptyList()
            }
        }
    }

    /**
     * Maps each link DTO to a Button, taking its style from the link type, its behaviour from the
     * URL type, and its title from the link's message text.
     */
    private fun List<InfoMessagesDto.Message.Link>.toButtons(): List<Item.Button> = map { dto ->
        val style: Item.Button.Style = when (dto.type) {
            InfoMessagesDto.Message.Link.LinkType.PRIMARY -> Item.Button.Style.PRIMARY
            InfoMessagesDto.Message.Link.LinkType.SECONDARY -> Item.Button.Style.SECONDARY
        }
        val type = when (dto.urlType) {
            InfoMessagesDto.Message.Link.UrlType.DEFAULT -> Item.Button.Type.DEFAULT
            InfoMessagesDto.Message.Link.UrlType.SSO -> Item.Button.Type.SSO
            InfoMessagesDto.Message.Link.UrlType.IN_APP -> Item.Button.Type.IN_APP
            InfoMessagesDto.Message.Link.UrlType.NEW_SCREEN -> Item.Button.Type.NEW_SCREEN
        }
        val message = dto.message
        var url = dto.url
        val campaignString = dto.campaignString
        // The campaign parameters are only added when the user consented to analytics
        if (analyticsConsentRepository.hasConsent()) {
            // A null or empty campaign string leaves the URL unchanged even when consent is given,
            // so only links that actually carry campaign data are rewritten.
            if (campaignString.isNullOrEmpty().not()) {
                val result = HashCalculator.appendCampaign(url, campaignString)
                url = result
            }
        }
        Item.Button(style, type, message, url)
    }

    /**
     * Event payload for the NEW_SCREEN button type.
     */
    class ExpandedInfoMessage(val toolbarTitle: String, val infoMessage: Item)

    /**
     * Fields are nullable where the DTO's content or links may be absent, and the parcel format
     * encodes those nulls explicitly.
     */
    class Item(
        val messageId: String,
        val headline: Headline,
        val contentTitle: String?,
        val contentBody: String?,
        val buttons: List<Button>?,
        val type: InformationMessageCardView.Type
    ): Parcelable {

        class Headline(
            val message: String,
            val icon: Icon,
            val buttons: List<Button>?
        ): Parcelable {

            /**
             * Each icon carries the drawable the card shows next to the headline.
             */
            enum class Icon(@DrawableRes val iconResId: Int) {
                WARNING(R.drawable.ic_warning), INFO(R.drawable.ic_info)
            }

            override fun describeContents(): Int = 0

            /**
             * The button list is prefixed with a presence flag so null and empty differ: two
             * buttons write 1, 2 and then both buttons, while null writes just 0.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(message)
                dest.writeString(icon.name)
                if (buttons != null) {
                    dest.writeInt(1)
                    dest.writeInt(buttons.size)
                    buttons.forEach {
                        it.writeToParcel(dest, 0)
                    }
                } else {
                    dest.writeInt(0)
                }
            }

            companion object CREATOR : Parcelable.Creator<Headline> {
                /**
                 * Every readString()!! throws if a null was written in that slot, which
                 * writeToParcel never does for message or icon.
                 */
                override fun createFromParcel(parcel: android.os.Parcel): Headline {
                    return Headline(
                        message = parcel.readString()!!,
                        icon = Icon.valueOf(parcel.readString()!!),
                        buttons = if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            ArrayList<Button>(size).apply {
                                repeat(size) {
                                    add(Button.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else {
                            null
                        }
                    )
                }

                override fun newArray(size: Int): Array<Headline?> = arrayOfNulls(size)
            }
        }

        class Button(val style: Style, val type: Type, val title: String, val link: String): Parcelable {

            enum class Style {
                PRIMARY, SECONDARY
            }

            enum class Type {
                SSO, DEFAULT, IN_APP, NEW_SCREEN
            }

            override fun describeContents(): Int = 0

            /**
             * Writes four strings in a fixed order that createFromParcel below reads back in the
             * same order; enums go in by name.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(style.name)
                dest.writeString(type.name)
                dest.writeString(title)
                dest.writeString(link)
            }

            companion object CREATOR : Parcelable.Creator<Button> {
                override fun createFromParcel(parcel: android.os.Parcel): Button {
                    return Button(
                        style = Style.valueOf(parcel.readString()!!),
                        type = Type.valueOf(parcel.readString()!!),
                        title = parcel.readString()!!,
                        link = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Order is messageId, the headline written inline, both content strings, which may be
         * null, the flagged button list, then the card type name; createFromParcel must mirror it
         * exactly.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(messageId)
            // Writing the headline inline instead of as a nested parcelable means Item's reader
            // must call Headline.CREATOR directly at the same position.
            headline.writeToParcel(dest, 0)
            dest.writeString(contentTitle)
            dest.writeString(contentBody)
            if (buttons != null) {
                dest.writeInt(1)
                dest.writeInt(buttons.size)
                buttons.forEach {
                    it.writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
            dest.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            /**
             * Reads in the same order writeToParcel writes, so adding a field means changing both
             * methods together.
             */
            override fun createFromParcel(parcel: android.os.Parcel): Item {
                return Item(
                    messageId = parcel.readString()!!,
                    headline = Headline.CREATOR.createFromParcel(parcel),
                    contentTitle = parcel.readString(),
                    contentBody = parcel.readString(),
                    buttons = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<Button>(size).apply {
                            repeat(size) {
                                add(Button.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    type = InformationMessageCardView.Type.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    /**
     * Selects which of the repository's per-screen message lists setScreen collects.
     */
    internal enum class Screen {
        PAYE, TAX_CREDITS, TAX_CREDITS_PAYMENTS, HTS, MONEY, COMMUNICATION, PROFILE
    }

}
