package uk.gov.ralvavo.ptcalc.app.common.util.html

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * Reads elements out of a web page the app fetched: the page is set once, then queried with CSS selectors (jsoup).
 */
class HtmlParserImpl {
    private var document: Document = Jsoup.parse("")

    fun setContent(html: String) {
        document = Jsoup.parse(html)
    }

    /** The first element the selector matches, or null. */
    fun selectFirst(cssQuery: String): Element? = document.selectFirst(cssQuery)
}
