// Stand-in for the copied org.json JSONObject under another name: JsonParams is JsonBody, the JsonObject stand-in with its value-first puts.
package unnamed

typealias JsonParams = JsonBody
