package coroutine.context

/**
 * A unique marker object, compared by identity; its name shows in toString.
 */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
