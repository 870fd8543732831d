/*
 * Wraps a Gson instance for ErrorInterceptor to parse error bodies.
 */
package networkerrors;

import com.google.gson.Gson;

public final class GsonHolder {
    public final Gson gson;

    public GsonHolder(Gson gson) {
        this.gson = gson;
    }
}
