/*
 * Immutable data holder for informational messages, grouped into nine separately named lists that
 * the constructor sets once and plain getters return. Each Message pairs an id and a severity Type
 * with a required HeadlineContent, and may also carry an Icon, a Content for a further screen, and
 * its own Links. The nested enums carry SerializedName text that ties each constant to the string
 * used in serialized data, and Link stores its campaign string under a differently named key.
 * Nothing is checked for null except where a constructor calls checkNotNullParameter.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.info;

import androidx.annotation.Keep;

import java.util.List;

import jc.SerializedName;

import le.Intrinsics;

import kotlin.enums.EnumEntriesKt;

import qf.EnumEntries;

/**
 * Kept through code shrinking along with its members, so field names and enum constants stay as
 * the name-based mapping expects.
 */
@Keep
public final class InfoMessagesDto {
    public static final int $stable = 8;
    /**
     * Any of the nine lists may be null, and nothing here copies them, so each getter returns the
     * very list the constructor received.
     */
    private final List<Message> cb;
    private final List<Message> communication;
    private final List<Message> details;
    private final List<Message> hts;
    private final List<Message> money;
    private final List<Message> paye;
    private final List<Message> sa;
    private final List<Message> tc;
    private final List<Message> tcp;

    /**
     * Parameter order differs from field order, with paye first and cb last; since all nine share
     * one type, swapping two arguments still compiles and files messages under the wrong group.
     */
    public InfoMessagesDto(List<Message> paye, List<Message> tc, List<Message> hts, List<Message> tcp, List<Message> money, List<Message> communication, List<Message> details, List<Message> sa, List<Message> cb) {
        this.paye = paye;
        this.tc = tc;
        this.hts = hts;
        this.tcp = tcp;
        this.money = money;
        this.communication = communication;
        this.details = details;
        this.sa = sa;
        this.cb = cb;
    }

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

    public final List<Message> getTc() {
        return this.tc;
    }

    public final List<Message> getTcp() {
        return this.tcp;
    }

    /**
     * The top-level links list is held apart from the lists inside headlineContent and
     * newScreenContent, so one message can carry three separate sets of links.
     */
    @Keep
    public static final class Message {
        public static final int $stable = 8;
        private final HeadlineContent headlineContent;
        private final String id;
        private final Icon icon;
        private final List<uk.gov.ralvavo.ptcalc.app.ngcservice.info.InfoMessagesDto.Message.Link> links;
        private final Content newScreenContent;
        private final Type type;

        /**
         * Severity of a message; the SerializedName text is the serialized form of each constant,
         * so "Urgent" maps to URGENT.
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

            /**
             * Built once at class load from values(), so getEntries returns the constants in
             * declaration order: INFO, WARNING, URGENT, NOTICE.
             */
            private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

            public static EnumEntries getEntries() {
                return $ENTRIES;
            }
        }

        /**
         * The same text maps differently by field: "Warning" becomes ICON_WARNING when read as an
         * Icon but WARNING when read as a Type.
         */
        @Keep
        public enum Icon {
            @SerializedName("Warning")
            ICON_WARNING,
            @SerializedName("Info")
            ICON_INFO;

            private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

            public static EnumEntries getEntries() {
                return $ENTRIES;
            }
        }

        /**
         * Title, body and links shown with the message itself; none is null-checked, so each
         * getter may return null.
         */
        @Keep
        public static final class HeadlineContent {
            public static final int $stable = 8;
            private final String body;
            private final List<uk.gov.ralvavo.ptcalc.app.ngcservice.info.InfoMessagesDto.Message.Link> links;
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
         * Carries a url and display message, tagged with one of four UrlType constants and one of
         * three Type constants.
         */
        @Keep
        public static final class Link {
            public static final int $stable = 0;
            /**
             * Stored under the key androidCampaignQueryString instead of the field's own name;
             * this is the only field of Link that may be null.
             */
            @SerializedName("androidCampaignQueryString")
            private final String campaignString;
            private final String message;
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

                private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

                public static EnumEntries getEntries() {
                    return $ENTRIES;
                }
            }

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

                private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

                public static EnumEntries getEntries() {
                    return $ENTRIES;
                }
            }

            /**
             * Throws from checkNotNullParameter, naming the parameter, if url, urlType, type or
             * message is null; the checks all run before any field is set.
             */
            public Link(String url, String campaignString, UrlType urlType, Type type, String message) {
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
         * Same shape as HeadlineContent but held as newScreenContent, which Message allows to be
         * null.
         */
        @Keep
        public static final class Content {
            public static final int $stable = 8;
            private final String body;
            private final List<uk.gov.ralvavo.ptcalc.app.ngcservice.info.InfoMessagesDto.Message.Link> links;
            private final String title;

            public Content(String title, String body, List<Link> links) {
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
         * The checks run in order id, type, headlineContent, so a call with both id and type null
         * reports id.
         */
        public Message(String id, Type type, HeadlineContent headlineContent, Icon icon, Content newScreenContent, List<Link> links) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(headlineContent, "headlineContent");
            this.id = id;
            this.type = type;
            this.headlineContent = headlineContent;
            this.icon = icon;
            this.newScreenContent = newScreenContent;
            this.links = links;
        }

        public final HeadlineContent getHeadlineContent() {
            return this.headlineContent;
        }

        public final Icon getIcon() {
            return this.icon;
        }

        public final String getId() {
            return this.id;
        }

        public final List<Link> getLinks() {
            return this.links;
        }

        public final Content getNewScreenContent() {
            return this.newScreenContent;
        }

        public final Type getType() {
            return this.type;
        }
    }
}
