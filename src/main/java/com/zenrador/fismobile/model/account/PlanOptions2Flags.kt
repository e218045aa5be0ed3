package com.zenrador.fismobile.model.account

import app.ui.FlagHolder

/**
 * Bits of a plan's second options mask.
 */
enum class PlanOptions2Flags(private val bit: Long) : FlagHolder<Long> {
    HideAutoPayAndReimburse(0x1L);

    override fun getFlag(): Long = bit
}
