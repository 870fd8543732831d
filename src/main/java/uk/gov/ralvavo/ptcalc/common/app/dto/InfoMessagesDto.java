/*
 * Models a set of informational messages grouped into ten named lists, each holding Message
 * entries read from JSON. A Message carries an id, a Type, headline content with an optional Cy
 * variant, an optional Icon and optional new-screen content. Content and HeadlineContent each hold
 * text plus a list of Link entries. SerializedName annotations map JSON strings to enum constants,
 * and they map one Link field to a different key. Every object is immutable once built and exposes
 * its parts through getters.
 */
package uk.gov.ralvavo.ptcalc.common.app.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class InfoMessagesDto {
    public static final int $stable = 8;
    private final List<Message> cb;
    private final List<Message> communication;
    private final List<Message> details;
    private final List<Message> hts;
    private final List<Message> money;
    private final List<Message> paye;
    private final List<Message> sa;
    private final List<Message> taxcalc;
    private final List<Message> tc;
    private final List<Message> tcp;

    /**
     * Only id, type and headlineContent are null-checked at construction. The Cy variants, icon
     * and both new-screen contents may be null.
     */
    @Keep
    public static final class Message {
        public static final int $stable = 8;
        private final String id;
        private final HeadlineContent headlineContent;
        private final HeadlineContent headlineContentCy;
        private final Icon icon;
        private final Content newScreenContent;
        private final Content newScreenContentCy;
        /**
         * Resolves to Message.Type, not Link.Type, because Link.Type is nested inside Link and is
         * out of scope here.
         */
        private final Type type;

        /**
         * Differs from HeadlineContent only by the extra screenTitle. Links may be null, since
         * nothing checks them.
         */
        @Keep
        public static final class Content {
            public static final int $stable = 8;
            private final String body;
            private final List<Link> links;
            private final String screenTitle;
            private final String title;

            /**
             * Argument order is screenTitle, title, body, links, which is not the field order, so
             * positional callers must follow it.
             */
            public Content(String screenTitle, String title, String body, List<Link> links) {
                this.screenTitle = screenTitle;
                this.title = title;
                this.body = body;
                this.links = links;
            }

            public final String getBody() {
                return this.body;
            }

            public final List<Link> getLinks() {
                return this.links;
            }

            public final String getScreenTitle() {
                return this.screenTitle;
            }

            public final String getTitle() {
                return this.title;
            }
        }

        /**
         * Holds title, body and links with no null checks, so any of them may be null.
         */
        @Keep
        public static final class HeadlineContent {
            public static final int $stable = 8;
            private final String body;
            private final List<Link> links;
            private final String title;

            public HeadlineContent(String title, String body, List<Link> links) {
                this.title = title;
                this.body = body;
                this.links = links;
            }

            public final String getBody() {
                return this.body;
            }

            public final List<Link> getLinks() {
                return this.links;
            }

            public final String getTitle() {
                return this.title;
            }
        }

        /**
         * Separate from Message.Type, even though both accept the JSON strings Warning and Info.
         */
        @Keep
        public enum Icon {
            @SerializedName("Warning")
            ICON_WARNING,
            @SerializedName("Info")
            ICON_INFO;

            /**
             * Built once from values() when the class loads. getEntries hands back this same list
             * in declaration order.
             */
            private static final EnumEntries<Icon> $ENTRIES = EnumEntriesKt.enumEntries(values());

            public static EnumEntries<Icon> getEntries() {
                return $ENTRIES;
            }
        }

        @Keep
        public static final class Link {
            public static final int $stable = 0;
            /**
             * Read from and written to the JSON key androidCampaignQueryString rather than under
             * the field name.
             */
            @SerializedName("androidCampaignQueryString")
            private final String campaignString;
            private final String message;
            /**
             * Refers to Link.Type, the Tertiary, Secondary and Primary set, which shadows
             * Message.Type inside Link.
             */
            private final Type type;
            private final String url;
            private final UrlType urlType;

            @Keep
            public enum Type {
                @SerializedName("Tertiary")
                TERTIARY,
                @SerializedName("Secondary")
                SECONDARY,
                @SerializedName("Primary")
                PRIMARY;

                private static final EnumEntries<Type> $ENTRIES = EnumEntriesKt.enumEntries(values());

                public static EnumEntries<Type> getEntries() {
                    return $ENTRIES;
                }
            }

            /**
             * Maps the JSON strings Sso, Normal, InApp and NewScreen. The constant names differ in
             * case and underscores, so the annotations are what match the JSON text.
             */
            @Keep
            public enum UrlType {
                @SerializedName("Sso")
                SSO,
                @SerializedName("Normal")
                NORMAL,
                @SerializedName("InApp")
                IN_APP,
                @SerializedName("NewScreen")
                NEW_SCREEN;

                private static final EnumEntries<UrlType> $ENTRIES = EnumEntriesKt.enumEntries(values());

                public static EnumEntries<UrlType> getEntries() {
                    return $ENTRIES;
                }
            }

            public Link(String url, String campaignString, UrlType urlType, Type type, String message) {
                // Each check throws before any field is set, so a Link built through this
                // constructor has none of these four fields null. campaignString is left
                // unchecked.
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(urlType, "urlType");
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(message, "message");
                this.url = url;
                this.campaignString = campaignString;
                this.urlType = urlType;
                this.type = type;
                this.message = message;
            }

            public final String getCampaignString() {
                return this.campaignString;
            }

            public final String getMessage() {
                return this.message;
            }

            /**
             * Returns a Link.Type, which is non-null for any Link built through the constructor.
             */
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

        /**
         * The JSON strings Info, Warning, Urgent and Notice map to these constants by their
         * annotated names.
         */
        @Keep
        public enum Type {
            @SerializedName("Info")
            INFO,
            @SerializedName("Warning")
            WARNING,
            @SerializedName("Urgent")
            URGENT,
            @SerializedName("Notice")
            NOTICE;

            private static final EnumEntries<Type> $ENTRIES = EnumEntriesKt.enumEntries(values());

            public static EnumEntries<Type> getEntries() {
                return $ENTRIES;
            }
        }

        public Message(String id, Type type, HeadlineContent headlineContent, HeadlineContent headlineContentCy, Icon icon, Content newScreenContent, Content newScreenContentCy) {
            // A null id, type or headlineContent throws here before any assignment. The four other
            // arguments are stored as given, null included.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(headlineContent, "headlineContent");
            this.id = id;
            this.type = type;
            this.headlineContent = headlineContent;
            this.headlineContentCy = headlineContentCy;
            this.icon = icon;
            this.newScreenContent = newScreenContent;
            this.newScreenContentCy = newScreenContentCy;
        }

        /**
         * Non-null when built through the constructor, unlike getHeadlineContentCy.
         */
        public final HeadlineContent getHeadlineContent() {
            return this.headlineContent;
        }

        public final HeadlineContent getHeadlineContentCy() {
            return this.headlineContentCy;
        }

        public final Icon getIcon() {
            return this.icon;
        }

        public final String getId() {
            return this.id;
        }

        public final Content getNewScreenContent() {
            return this.newScreenContent;
        }

        public final Content getNewScreenContentCy() {
            return this.newScreenContentCy;
        }

        public final Type getType() {
            return this.type;
        }
    }

    /**
     * Parameter order is paye, tc, hts, tcp, money, communication, details, sa, cb, taxcalc, which
     * differs from the field order. No list is null-checked, and each is stored as the same
     * reference passed in.
     */
    public InfoMessagesDto(List<Message> paye, List<Message> tc, List<Message> hts, List<Message> tcp, List<Message> money, List<Message> communication, List<Message> details, List<Message> sa, List<Message> cb, List<Message> taxcalc) {
        this.paye = paye;
        this.tc = tc;
        this.hts = hts;
        this.tcp = tcp;
        this.money = money;
        this.communication = communication;
        this.details = details;
        this.sa = sa;
        this.cb = cb;
        this.taxcalc = taxcalc;
    }

    /**
     * Each getter returns the stored list reference itself, not a copy, and may return null.
     */
    public final List<Message> getCb() {
        return this.cb;
    }

    public final List<Message> getCommunication() {
        return this.communication;
    }

    public final List<Message> getDetails() {
        return this.details;
    }

    public final List<Message> getHts() {
        return this.hts;
    }

    public final List<Message> getMoney() {
        return this.money;
    }

    public final List<Message> getPaye() {
        return this.paye;
    }

    public final List<Message> getSa() {
        return this.sa;
    }

    public final List<Message> getTaxcalc() {
        return this.taxcalc;
    }

    public final List<Message> getTc() {
        return this.tc;
    }

    public final List<Message> getTcp() {
        return this.tcp;
    }
}
