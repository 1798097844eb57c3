// Stand-in for the copied org.json JSONObject under another name: JsonRecord is JsonObject, with the value-first puts JsonBody has.
package unnamed

typealias JsonRecord = JsonObject

fun JsonObject.put(value: Any?, key: String): JsonObject = putString(value, key)

fun JsonObject.putInt(value: Int, key: String): JsonObject = putString(value, key)
