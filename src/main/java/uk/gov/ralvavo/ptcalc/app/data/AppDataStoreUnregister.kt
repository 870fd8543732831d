package uk.gov.ralvavo.ptcalc.app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The background step of [AppDataStore.clearAll], with the values it read before clearing: the
 * push token is signed out of secure messages (skipped when any value is missing), then the
 * Firebase token is deleted.
 */
fun unregisterAfterClear(store: AppDataStore, nino: String?, authToken: String?, pushToken: String?): Job =
    CoroutineScope(Dispatchers.Main).launch {
        if (nino != null && authToken != null && pushToken != null) {
            store.messageRepository.execute(pushToken, nino, authToken)
        }
        store.firebaseInstanceIdTokenProvider.deleteToken()
    }
