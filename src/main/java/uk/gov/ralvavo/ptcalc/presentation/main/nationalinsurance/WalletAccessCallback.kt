/*
 * Adapts a one-argument Int? callback into a Boolean continuation, so a suspending caller can
 * await the wallet status.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance

import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

// Resumes with true only when the reported wallet status is 0.
internal class WalletAccessCallback(
	private val continuation: Continuation<Boolean>,
) : Lambda<Unit>(1), (Int?) -> Unit {

	/**
	 * A null or nonzero value resumes with false. Each call resumes the same continuation, so this
	 * should be invoked only once.
	 */
	override fun invoke(value: Int?) {
		if (value == 0) {
			Timber.e("")
			continuation.resumeWith(Result.success(true))
		} else {
			Timber.e("")
			continuation.resumeWith(Result.success(false))
		}
	}
}
