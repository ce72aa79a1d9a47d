/*
 * Serializable pair of strings, keyed by their property names f and t.
 */
package ua.com.fenlano.novainfo.data

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class PeriodBill(
    val f: String,
    val t: String
)
