package com.zenrador.fismobile.model.user

/**
 * The investment solution of one flex account, as the raw code the server sends.
 */
data class InvestmentSolutionState(
    val flexAcctId: String,
    val investSolutionState: Int
)
