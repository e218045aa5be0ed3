package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Marker returned by updateThreadContext when the context holds no ThreadContextElement.
 * restoreThreadContext returns at once on it.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when there are no thread context elements
    if (oldState is ThreadState) {
        // restore the elements one by one, in reverse order of installation
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // slow path
    val threadStateToRestore = ( context.fold<ThreadContextElement<*>?>(null) { found, element ->
        // the first thread context element found is the one to restore
        found ?:  ( element as? ThreadContextElement<*> )
    } as ThreadContextElement<Any?> )

    threadStateToRestore.restoreThreadContext(context, oldState)
}

@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState skips the fold. The fold yields 0 for no elements, the element itself
    // for exactly one, and a count for two or more. With two elements it runs 0, then the element,
    // then 2.
    val countOrElement = oldState ?: context.fold<Any>(0) { count, element ->
        if ( element is ThreadContextElement<*>) { if ((count as? Int ?: 1) == 0) element else (count as? Int ?: 1) + 1 } else count
    }

    return when  {
        countOrElement == 0 ->NO_THREAD_ELEMENTS // very fast path when no thread context elements
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement)
        ) {  threadState, element ->
                if (element is ThreadContextElement<*>) {
                    // we need to install/update this element
                    val oldValue =  (element as ThreadContextElement<Any?>).updateThreadContext(threadState.context)
                    // Values and elements share one index, filled in context fold order. Restore
                    // walks them backwards.
                    val index = threadState.index
                    threadState.values[index] = oldValue
                    threadState.index = index + 1
                    threadState.elements[index] = element
                }
        threadState
        }
        else -> ( countOrElement as ThreadContextElement<Any?> ).updateThreadContext(context)
    }
}
