package uk.gov.ralvavo.ptcalc.presentation.common.deeplink

/**
 * The app links MainActivity acts on, by the last path segment of the link. The segment of the open
 * banking return is not in the first commit; "open-banking" stands in for it.
 */
enum class UniversalLinkDestination(val pathSegment: String) {
    OPEN_BANKING("open-banking");

    companion object {
        fun fromPathSegment(segment: String?): UniversalLinkDestination? =
            values().firstOrNull { it.pathSegment == segment }
    }
}
