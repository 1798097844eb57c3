// Stand-in for the copied org.json JSONObject under another name: JsonParams is JsonObject.
package unnamed

typealias JsonParams = JsonObject
