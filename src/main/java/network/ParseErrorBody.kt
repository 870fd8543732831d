package network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import retrofit2.Response

/**
 * Reads a failed response's error body as JSON of type [T]; an absent, empty or unparsable body
 * gives null.
 */
inline fun <reified T> Response<*>.parseErrorBody(): T? {
    val json = errorBody()?.string() ?: return null
    return try {
        Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
    } catch (e: JsonParseException) {
        null
    }
}
