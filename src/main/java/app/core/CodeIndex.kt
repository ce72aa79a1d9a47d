/*
 * Parses a JSON object whose all-digit keys map to arrays holding a name and an index written as
 * text, filling one table for each of the two values, and reads the "version" string. compareIndex
 * and getName only read these tables after construction.
 */
package app.core

import java.util.Hashtable

import org.json.JSONException
import org.json.JSONObject

class CodeIndex(jsonData: String) {
    var version: String = ""
        private set(version) {
            field = version
        }
    private val names = Hashtable<String, String>()
    private val indices = Hashtable<String, Int>()

    init {
        try {
            val codes = JSONObject(jsonData)
            val keys: Iterator<String> = codes.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Keys that are not all digits, such as "version", are skipped.
                if (Regex("\\d+").matches(key)) {
                    var name: String
                    var index = 0
                    try {
                        val codeArray = codes.getJSONArray(key)
                        name = codeArray[0] as String
                        try {
                            // If the second element is missing, the JSONException is logged and
                            // the index stays 0.
                            index = (codeArray[1] as String).toInt()
                        } catch (e: JSONException) {
                            AppLog.logException("JSON4", e.toString())
                        }
                    } catch (e: JSONException) {
                        // An entry that is not an array still gets the name "xx" and the index 0.
                        name = "xx"
                        AppLog.logException("JSON4", e.toString())
                    }
                    names.put(key, name)
                    indices.put(key, index)
                }
            }
            // optString gives an empty string when "version" is absent.
            version = codes.optString("version")
        } catch (e: JSONException) {
            AppLog.logException("JSON1", e.toString())
        }
    }

    fun compareIndex(lhs: String, rhs: String): Int {
        // Unknown codes count as 0, so with index 3 for "5" and 1 for "7", compareIndex("5", "7")
        // is positive.
        return (indices[lhs] ?: 0).compareTo(indices[rhs] ?: 0)
    }

    fun getName(s: String?): String? {
        return names[s]
    }
}
