package uk.gov.ralvavo.ptcalc.app.notification.infrastructure

import com.google.firebase.iid.FirebaseInstanceId
import java.io.IOException
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirebaseInstanceIdTokenProvider {
  suspend fun deleteToken() {
    try {
      // deleteInstanceId blocks on network I/O, so it runs on the IO dispatcher rather than the
      // caller's thread.
      withContext(Dispatchers.IO) {
        FirebaseInstanceId.getInstance().deleteInstanceId()
      }
    } catch (e: IOException) {
      // Failure to delete the token is only logged
      Timber.e(e)
    }
  }

  /**
   * The push token Firebase holds for this app instance (RegisterForSecureMessagesCommand registers it).
   */
  suspend fun getFirebaseToken(): String =
    withContext(Dispatchers.IO) {
      FirebaseInstanceId.getInstance().token
    }
}
