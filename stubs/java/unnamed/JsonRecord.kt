// Stand-in for the copied org.json JSONObject under another name: JsonRecord is JsonObject.
package unnamed

typealias JsonRecord = JsonObject
