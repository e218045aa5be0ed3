package app.menu

/**
 * One entry of a horizontal menu. [action] is what the entry stands for and identifies it; the
 * see more / see less entry has none.
 */
data class HorizontalMenuItem(
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val action: Any? = null,
) {
    /** The action, under the other names callers read it by. */
    val data: Any? get() = action

    val value: Any? get() = action

    val tag: Any? get() = action
}
