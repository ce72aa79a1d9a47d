/*
 * Payment record decoded via kotlinx.serialization; date keys map to PeriodBill values.
 */
package ua.com.fenlano.novainfo.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps with defaults become empty when their keys are absent; other fields are required.
 */
@Serializable
data class PaymentJson(
    val settings: Map<String, String>,
    @SerialName("nk_id") val nkId: String,
    val fio: String,
    val summa: Map<String, String>,
    val summa_fee: Map<String, String> = emptyMap(),
    val summa_fee_okp: Map<String, String> = emptyMap(),
    val pcounts: Map<String, String> = emptyMap(),
    val date: Map<String, PeriodBill>
)
