/*
 * Mutable holder for one feed item's title, publication date and link, each nullable.
 */
package uk.gov.ralvavo.ptcalc.domain.news

import java.util.Calendar

class RssPostItem {

    var title: String? = null
    var pubDate: Calendar? = null
    var link: String? = null
}
