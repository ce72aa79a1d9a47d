package ua.com.fenlano.novainfo.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults are required, so decoding fails if the JSON lacks one. isNoOverPaym and
 * pcounts have no SerialName and are read under their own names. Missing ones fall back to false,
 * an empty map, or "0" for the two fee percents. NCH, RST and both fee percents go through
 * DoubleOrStringToStringSerializer and are kept as String.
 */
@Serializable
data class Bill(

    @SerialName("CODE_FIRME")
    val codeFirme: String, // Код організації

    @SerialName("CODE_PLAT")
    val codePlat: String, // Код платежу

    @SerialName("ABCOUNT")
    val abc: String, // Абонентський рахунок

    @SerialName("FUTURE")
    val isFuture: String,

    @SerialName("NAME_FIRME")
    val nameFirme: String, // Назва організації

    @SerialName("NAME_PLAT")
    val namePlat: String, // Назва платежу

    @SerialName("NCH")
    @Serializable(with = DoubleOrStringToStringSerializer::class)
    val nch: String, // Починальні чи минулі показники (для однотарифних - поточне значення)

    @SerialName("FAM")
    val fio: String, // ФІО клієнта

    @SerialName("ID_ABCOUNT")
    val id: String,

    @SerialName("PRIORITY")
    val priority: String, // приорітет нарахування

    @SerialName("RST")
    @Serializable(with = DoubleOrStringToStringSerializer::class)
    val rst: String, // Сума боргу

    val isNoOverPaym: Boolean = false,

    @SerialName("is_negative")
    val isNegative: Int, // значення для перевірки на 0 чи з знаком - чи є переплата

    @SerialName("is_positive")
    val isPositive: Int, // значення для перевірки на 0 чи з знаком + чи є борг

    @SerialName("muted")
    val isMuted: Boolean,  // вимкнений або ні

    @SerialName("perc_okp_percent")
    @Serializable(with = DoubleOrStringToStringSerializer::class)
    val feeOkpPercent: String = "0", // відсоток збір на ОКП

    @SerialName("perc_percent_add")
    @Serializable(with = DoubleOrStringToStringSerializer::class)
    val feeExtPercent: String = "0", // відсоток збір на інші плаежі на ОКП

    @SerialName("skip_pay")
    val isSkipPay: Boolean, // чи дозволено пропускати платіж (сплачувати те що нараховано) для даного рахунку

    @SerialName("pcounts_exists")
    val pcountsExists: Int = 0, // 1 /0 чи є перелік показників

    val pcounts: Map<String, Pcounts> = mapOf()

)
