/*
 * Serializable config holding fio and a map from string keys to PeriodBill.
 */
package ua.com.fenlano.novainfo.data

import kotlinx.serialization.Serializable

@Serializable
data class Cfg(
    val date: Map<String, PeriodBill>,
    val fio: String
)
