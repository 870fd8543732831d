/*
 * Checks whether a string fully matches Android's built-in email address pattern.
 */
package app.clipboard;

import android.util.Patterns;

public final class EmailValidator {

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
