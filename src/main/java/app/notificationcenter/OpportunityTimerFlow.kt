/*
 * Turns a stream of Unit ticks into a stream of the current local time, read once per tick.
 */
package app.notificationcenter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDateTime

// maps every upstream tick to the current time
class OpportunityTimerFlow(private val upstream: Flow<Unit>): Flow<LocalDateTime> {
    override suspend fun collect(collector: FlowCollector<LocalDateTime>) {
        // Nothing runs until this flow is collected, and each collection collects the upstream
        // again.
        upstream.collect(OpportunityTimerCollector(collector))
    }

    class OpportunityTimerCollector(private val collector: FlowCollector<LocalDateTime>): FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The clock is read at emit time, so each value is the time the tick reached this
            // collector.
            collector.emit(LocalDateTime.now())
        }
    }
}
