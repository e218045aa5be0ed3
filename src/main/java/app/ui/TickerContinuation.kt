/*
 * A cold flow that emits once after delayMillis, then every periodMillis until its collector is
 * cancelled.
 */
package app.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun tickerFlow(delayMillis: Long, periodMillis: Long): Flow<Unit> =
	flow {
		delay(delayMillis)
		emit(Unit)
		while (true) {
			delay(periodMillis)
			emit(Unit)
		}
	}
