/*
 * Looks up prices for the selected drug and its equivalent NDC near the current zip code, then
 * pairs the claims of the first two results by pharmacy NABP. In each pair, the first copay comes
 * from the first result and the second copay from the second result. Null means no result had a
 * product name.
 */
package app.viewmodel.drug

suspend fun DrugsViewModel.searchDrugPricingCoroutine() = selectedDrug.get()?.ndc.let { ndc ->
    selectedDrug.get()?.equivalentNdc.let { equivalanceNdc ->
        val zipCode = zipCode.value ?: ""
        // Null codes are dropped, so one code gives "123" and both give "123,456".
        val ndcs = arrayOf(ndc, equivalanceNdc).filterNotNull().joinToString(",")
        // Package size defaults to 1 and is truncated, so 2.5 becomes 2.
        drugsService.searchDrugPrices(
                ndcs,
                zipCode,
                (selectedDrug.get()?.packageSize ?: 1.0).toInt()
        )
                .filterNot { it.drug.productName.isNullOrEmpty() }
                .let {
                    if (it.isNotEmpty()) {
                        val copay = it.first().claims
                        // Null when only one result is left, which also leaves copay1 null.
                        val specialty = it.getOrNull(1)?.claims
                        // Claims without a pharmacy NABP are skipped
                        val copay1 = specialty?.mapNotNull { specialtyClaim ->
                            specialtyClaim.pharmacy?.nabp?.let { nabp ->
                                PharmacyCopay(
                                    specialtyClaim.pharmacy,
                                    copay.firstOrNull { copayClaim ->
                                        copayClaim.pharmacy?.nabp == nabp
                                    }?.cost?.copay?.let { it.toDoubleOrNull() },
                                    specialtyClaim.cost?.copay?.let { it.toDoubleOrNull() }
                                )
                            }
                        }
                        // Pairs every first-result claim that has a NABP with the second-result
                        // copay at the same pharmacy; copays that do not parse become null.
                        val specialtyCopay = copay.mapNotNull { copayClaim ->
                            copayClaim.pharmacy?.nabp?.let { nabp ->
                                PharmacyCopay(
                                    copayClaim.pharmacy,
                                    copayClaim.cost?.copay?.let { it.toDoubleOrNull() },
                                    specialty?.firstOrNull { specialtyClaim ->
                                        specialtyClaim.pharmacy?.nabp == nabp
                                    }?.cost?.copay?.let { it.toDoubleOrNull() }
                                )
                            }
                        }

                        // The pairing built from second-result claims is used whenever it has any
                        // pair; otherwise the pairing from first-result claims is used.
                        if (copay1.isNullOrEmpty())
                            specialtyCopay
                        else copay1.toList()
                    } else
                        null

                }
    }
}
