/*
 * Serializable pair of a URL and an order id, read from the order_id key.
 */
package ua.com.fenlano.novainfo.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentUrl(
    val url: String,
    @SerialName("order_id") val orderId: String
)
