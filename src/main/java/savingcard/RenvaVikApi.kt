package savingcard

/**
 * Settings of the Rx savings card view.
 */
object RenvaVikApi {

    /** How the card is laid out: [columns] by [rows]. */
    class RenvaVikConfig(builder: Builder) {
        val columns: Int = builder.columns
        val rows: Int = builder.rows

        class Builder {
            var columns: Int = 1
            var rows: Int = 1
        }
    }
}
