/*
 * Stores a coroutine context as a chain of nodes, each holding one element plus the rest of the
 * context on its left. Lookup, folding and key removal all walk this chain. Equality compares
 * element counts before checking that each element is present in the other chain.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A _persistent_ list-like context of multiple elements which can be indexed by their [CoroutineContext.Key].
 */
@PublishedApi
internal class CombinedContext(
    @PublishedApi internal val left: CoroutineContext,
    @PublishedApi internal val element: CoroutineContext.Element
) : CoroutineContext, Serializable {
    /**
     * Walks leftward and returns the first matching element; the final left is a plain context and
     * is asked directly.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Returns the number of elements this context has.
     */
    fun size(): Int {
        var cur = this
        // Starts at 2 because the innermost node holds two elements, so a chain of three nodes
        // gives 4.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        // Comparing sizes first stops a larger chain that merely contains all these elements from
        // counting as equal.
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Folds the left part first, so elements reach operation oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node's element matches, the left part is the answer; otherwise removal recurses
        // left, and an unchanged left returns this same object.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // Only this element remains, so it is returned on its own.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty())
                element.toString()
            else
                "$acc, $element"
        } + "]"

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!(get(cur.element.key)?.let { it == cur.element } ?: return false)) return false
            // At the innermost node, the left is cast to an element and checked too.
            cur = cur.left as? CombinedContext ?: return (cur.left as CoroutineContext.Element).let { get(it.key) == it }
        }
    }
}
