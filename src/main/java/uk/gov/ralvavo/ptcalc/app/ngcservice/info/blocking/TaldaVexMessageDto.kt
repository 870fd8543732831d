/*
 * Defines the Gson-mapped shape of the remote message. SerializedName maps the JSON's capitalised
 * names onto enum constants. Keep stops shrinking from renaming or removing these classes, so
 * reflection-based parsing still finds them.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TaldaVexMessageDto(
    val id: String?,
    val type: Type?,
    val content: Content?,
    val links: List<Link>?
) {

    /**
     * Only id, type and content are required. The links list may be absent, and the fields inside
     * content are not checked here.
     */
    fun isValid(): Boolean {
        return id != null && type != null && content != null
    }

    @Keep
    enum class Type {
        @SerializedName("Info")
        INFO,

        @SerializedName("Shutter")
        SHUTTER
    }

    @Keep
    class Content(
        val title: String,
        val body: String
    )

    @Keep
    class Link(
        val url: String?,
        val urlType: UrlType,
        val type: Type,
        val message: String
    ) {

        @Keep
        enum class UrlType {
            @SerializedName("Dismiss")
            DISMISS,

            @SerializedName("Normal")
            NORMAL,

            @SerializedName("InApp")
            IN_APP
        }

        @Keep
        enum class Type {
            @SerializedName("Secondary")
            SECONDARY,

            @SerializedName("Primary")
            PRIMARY
        }

    }
}
