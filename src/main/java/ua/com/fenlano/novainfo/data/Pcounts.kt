package ua.com.fenlano.novainfo.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Лічильники
@Serializable
data class Pcounts(
    @SerialName("ID_PCOUNT") val id: String,
    @SerialName("NAME_PCOUNT") val namePcount: String,
    val VALUE_PCOUNT: String,
    @SerialName("DECIMAL_PART") val decimalPart: Int
)
