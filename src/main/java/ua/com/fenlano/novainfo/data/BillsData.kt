/*
 * Serializable container pairing one Cfg with the list of Bill rows.
 */
package ua.com.fenlano.novainfo.data

import kotlinx.serialization.Serializable

@Serializable
data class BillsData(
    val cfg: Cfg,
    val rows: List<Bill>
)
