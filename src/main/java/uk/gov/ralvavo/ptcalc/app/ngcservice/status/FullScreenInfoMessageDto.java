/*
 * Describes a full-screen message from the status data: an id, a type of Info or Shutter, title
 * and body content, and a list of links. Content keeps each text as a string and also as a
 * nullable Integer next to it (titleRes, bodyRes). Each link pairs a url and its urlType with a
 * Primary or Secondary type and a message. Gson maps the nested enums from the strings in their
 * SerializedName annotations. isValid reports whether the three required parts are present and
 * does not look at links.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.status;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

@Keep
public final class FullScreenInfoMessageDto {
    public static final int $stable = 8;

    private final Content content;

    private final String id;

    private final List<Link> links;

    private final Type type;

    /**
     * Holds the title and body text, each with a nullable Integer counterpart; the getters return
     * the fields as stored, with no fallback between the string and Integer forms.
     */
    @Keep
    public static final class Content {
        public static final int $stable = 0;

        private final String body;

        private final Integer bodyRes;

        private final String title;

        private final Integer titleRes;

        // Bits set in mask select the default value for the matching argument.
        public Content(String title, Integer titleRes, String body, Integer bodyRes, int mask, DefaultConstructorMarker marker) {
            // A mask value of 2 sets titleRes to null and 8 sets bodyRes to null; title and body
            // always come from the arguments, so mask 10 keeps both strings and drops both
            // Integers.
            this(title, (mask & 2) != 0 ? null : titleRes, body, (mask & 8) != 0 ? null : bodyRes);
        }

        public Content(String title, Integer titleRes, String body, Integer bodyRes) {
            this.title = title;
            this.titleRes = titleRes;
            this.body = body;
            this.bodyRes = bodyRes;
        }

        public final String getBody() {
            return this.body;
        }

        public final Integer getBodyRes() {
            return this.bodyRes;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Integer getTitleRes() {
            return this.titleRes;
        }
    }

    /**
     * Holds one link: a target url, a urlType of Dismiss, Normal or InApp, a type of Primary or
     * Secondary, and message text.
     */
    @Keep
    public static final class Link {
        public static final int $stable = 0;

        private final String message;

        private final Type type;

        private final String url;

        private final UrlType urlType;

        @Keep
        public enum Type {

            @SerializedName("Secondary")
            SECONDARY,

            @SerializedName("Primary")
            PRIMARY;

            private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

            public static EnumEntries getEntries() {
                return $ENTRIES;
            }
        }

        @Keep
        public enum UrlType {

            @SerializedName("Dismiss")
            DISMISS,

            @SerializedName("Normal")
            NORMAL,

            @SerializedName("InApp")
            IN_APP;

            private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

            public static EnumEntries getEntries() {
                return $ENTRIES;
            }
        }

        /**
         * The arguments run url, urlType, type, message, which is not the order the fields are
         * declared in, so positional callers must follow this signature.
         */
        public Link(String url, UrlType urlType, Type type, String message) {
            this.url = url;
            this.urlType = urlType;
            this.type = type;
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public final Type getType() {
            return this.type;
        }

        public final String getUrl() {
            return this.url;
        }

        public final UrlType getUrlType() {
            return this.urlType;
        }
    }

    @Keep
    public enum Type {

        @SerializedName("Info")
        INFO,

        @SerializedName("Shutter")
        SHUTTER;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public FullScreenInfoMessageDto(String id, Type type, Content content, List<Link> links) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.links = links;
    }

    public final Content getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final List<Link> getLinks() {
        return this.links;
    }

    public final Type getType() {
        return this.type;
    }

    /**
     * Returns false when id, type or content is null; links may be null or empty and the message
     * still counts as valid, so an id with type Shutter, some content and null links returns true.
     */
    public final boolean isValid() {
        return (this.id == null || this.type == null || this.content == null) ? false : true;
    }
}
