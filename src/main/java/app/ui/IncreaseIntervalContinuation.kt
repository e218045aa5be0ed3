package app.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun increaseIntervalFlow(intervalSeconds: Int, startMultiplier: Int): Flow<Unit> = flow {
	val delayMs = intervalSeconds * 1000L
	var multiplier = if (startMultiplier == 0) 1.0 else startMultiplier.toDouble()
	delay(multiplier.scale(delayMs))
	emit(Unit)
	while (true) {
		delay(multiplier.scale(delayMs))
		if (multiplier > 1) multiplier /= 2.0
		emit(Unit)
	}
}

/**
 * The duration [millis] divided by this factor, in whole milliseconds: the interval starts at
 * intervalSeconds / startMultiplier and doubles up to intervalSeconds.
 */
private fun Double.scale(millis: Long): Long = (millis / this).toLong()
