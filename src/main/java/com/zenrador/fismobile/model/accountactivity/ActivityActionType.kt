package com.zenrador.fismobile.model.accountactivity

import app.ui.FlagHolder

/**
 * Bits of an activity entry's actions mask.
 */
enum class ActivityActionType(private val bit: Int) : FlagHolder<Int> {
    AddReceipt(0x1),
    MarkAsPaid(0x2);

    override fun getFlag(): Int = bit
}
