package links;

/**
 * Link helpers of the info messages: a message link's campaign string (its tracking parameters, such
 * as "utm_source=...&utm_campaign=...") joined to the link's address.
 */
public final class LinkUtils {
    private LinkUtils() {
    }

    /** The url with the campaign's parameters added to its query: after '&' when it has one, else after '?'. */
    public static String appendCampaign(String url, String campaign) {
        String parameters = campaign.startsWith("?") || campaign.startsWith("&") ? campaign.substring(1) : campaign;
        return url + (url.contains("?") ? "&" : "?") + parameters;
    }

    /** A plain link's address handed to its screen's observer once (the list and the expanded message open it in the browser). */
    public static void openNormalLink(String url, androidx.lifecycle.MutableLiveData channel) {
        channel.setValue(new uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent(url));
    }
}
