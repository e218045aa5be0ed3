package app.prescription

/**
 * Whether the prescription form adds a new prescription or changes an existing one.
 */
enum class ActionMode {
    ADD,
    MODIFY
}
