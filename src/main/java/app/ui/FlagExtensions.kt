package app.ui

import m7.AppUtils

/** True when every bit of the flag is set in this number. */
fun <T : Number> T.hasFlag(flagEnum: FlagHolder<T>): Boolean = AppUtils.hasFlag(this, flagEnum)

fun <T : Number> T.hasBits(flag: T): Boolean = AppUtils.hasAllBits(this, flag)
