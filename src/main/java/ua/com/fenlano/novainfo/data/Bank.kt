/*
 * Serializable bank record; input may omit descr, which then decodes to null.
 */
package ua.com.fenlano.novainfo.data

import kotlinx.serialization.Serializable

@Serializable
data class Bank(
    val name: String,
    val alias: String,
    val img: String,
    val descr: String? = null
)
