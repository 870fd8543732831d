/*
 * Turns the stored blocking message into LiveData for a screen. All the work happens once, in the
 * constructor: the repository's current value is read and cast, then either a one-off no-data
 * event is posted or the title, body and button list are filled from the message. Nothing here
 * reloads the message later, so a new message needs a new view model instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.info.blocking

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageRepository
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageTimestampRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking.TaldaVexMessageDto
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

internal open class TaldaVexMessageViewModel(
    private val analytics: TaldaVexAnalytics,
    repository: TaldaVexMessageRepository,
    private val timestampRepository: TaldaVexMessageTimestampRepository,
    private val timeProvider: SystemTime,
    private val deepLinkMapper: DeepLinkMapper,
) : ViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _body = MutableLiveData<String>()
    val body: LiveData<String> = _body

    private val _buttons = MutableLiveData<List<Button>>()
    val buttons: LiveData<List<Button>> = _buttons

    private val _noDataEvent = MutableLiveData<UiEvent<Unit>>()
    val noDataEvent: LiveData<UiEvent<Unit>> = _noDataEvent

    private val _urlEvent = MutableLiveData<UiEvent<Uri>>()
    val urlEvent: LiveData<UiEvent<Uri>> = _urlEvent

    /**
     * The value is read once, at construction. A non-null value of any other type throws
     * ClassCastException here, before the init block runs.
     */
    private val messageDto: TaldaVexMessageDto? = repository.value as TaldaVexMessageDto?

    init {
        // A missing message only posts the no-data event. Title, body and buttons stay unset, so
        // their observers receive nothing.
        if (messageDto == null) {
            _noDataEvent.value = UiEvent(Unit)
        } else {
            // Null content leaves title and body unset, while links can still produce buttons.
            messageDto.content?.let {
                _title.value = it.title
                _body.value = it.body
            }
            // Each link becomes one button, in the same order. Null links leave buttons unset,
            // while an empty list sets an empty button list.
            messageDto.links?.let { links ->
                _buttons.value = links.map { link ->
                    Button(
                        style = when (link.type.ordinal) {
                            // Matching uses the ordinal position of the link's type, not its name.
                            // Ordinal 0 gives SECONDARY, 1 gives PRIMARY, and any later constant
                            // throws.
                            0 -> Button.Style.SECONDARY
                            1 -> Button.Style.PRIMARY
                            else -> throw NoWhenBranchMatchedException()
                        },
                        type = when (link.urlType.ordinal) {
                            // This also matches by ordinal. For example, a urlType that is the
                            // third constant (ordinal 2) becomes IN_APP, and ordinals above 2
                            // throw.
                            0 -> Button.Type.DISMISS
                            1 -> Button.Type.DEFAULT
                            2 -> Button.Type.IN_APP
                            else -> throw NoWhenBranchMatchedException()
                        },
                        title = link.message,
                        url = link.url
                    )
                }
            }
        }
    }

    /**
     * Describes one link for the UI. The url is nullable and is copied straight from the link.
     */
    class Button(val style: Style, val type: Type, val title: String, val url: String?) {
        enum class Style {
            PRIMARY, SECONDARY
        }

        enum class Type {
            DISMISS, DEFAULT, IN_APP
        }
    }
}
