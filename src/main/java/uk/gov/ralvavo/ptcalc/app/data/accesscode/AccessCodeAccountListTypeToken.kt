/*
 * Carries the generic List<AccessCodeAccount> type so Gson can deserialize account lists.
 */
package uk.gov.ralvavo.ptcalc.app.data.accesscode

import com.google.gson.reflect.TypeToken

class AccessCodeAccountListTypeToken : TypeToken<List<AccessCodeAccount>>()
