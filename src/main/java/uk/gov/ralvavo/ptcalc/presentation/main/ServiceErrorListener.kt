package uk.gov.ralvavo.ptcalc.presentation.main

import okhttp3.HttpUrl

/**
 * Told by ServiceErrorAuditEventInterceptor about error responses (4xx and 5xx except 429), and
 * separately about 401 and 403.
 */
interface ServiceErrorListener {
    fun onServiceError(url: HttpUrl, code: Int, requestBody: String)

    fun onUnauthorized()

    fun onForbidden()
}
