/*
 * Ordered list of JSON values backed by an ArrayList. It is created empty, copied from a
 * collection, or parsed from a JsonTokener. Reads go through opt, which returns null out of range,
 * and the get methods turn that null into a JsonException. toString joins the elements with commas
 * using JsonObject.valueToString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class JsonArray {

	public final ArrayList values;

	public JsonArray(JsonTokener tokener) throws JsonException {
		this();
		// Accepts '(' as well as '[', and remembers the matching closer to check at the end.
		char opening = tokener.nextClean();
		char closing;
		if (opening == '[') {
			closing = ']';
		} else {
			if (opening != '(') {
				throw tokener.syntaxError("A JSONArray text must start with '['");
			}
			closing = ')';
		}
		// An immediate ']' yields an empty array.
		if (tokener.nextClean() != ']') {
			tokener.back();
			char next;
			while (true) {
				// A comma where a value should be stores null, so "[,1]" parses as [null, 1].
				if (tokener.nextClean() == ',') {
					tokener.back();
					this.values.add((Object) null);
				} else {
					tokener.back();
					this.values.add(tokener.nextValue());
				}
				next = tokener.nextClean();
				if (next == ')') {
					break;
				}
				// A semicolon also separates elements. A separator followed by ']' ends the parse,
				// so "[1,]" gives [1] and returns before the closer check.
				if (next == ',' || next == ';') {
					if (tokener.nextClean() == ']') {
						return;
					}
					tokener.back();
					continue;
				}
				if (next != ']') {
					throw tokener.syntaxError("Expected a ',' or ']'");
				}
				break;
			}
			// Rejects mismatched brackets such as "(1]".
			if (closing != next) {
				throw tokener.syntaxError("Expected a '" + new Character(closing) + "'");
			}
		}
	}

	public JsonArray(Collection<?> collection) {
		this.values = new ArrayList(collection);
	}

	public JsonArray() {
		this.values = new ArrayList();
	}

	/**
	 * Throws JsonException, undeclared, both for an index out of range and for a stored Java null.
	 */
	public final Object getOrThrow(int i) {
		try {
			Object value = opt(i);
			if (value != null) {
				return value;
			}
			throw new JsonException(MessageFormat.concat("JSONArray[", i, "] not found."));
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public final double getDouble(int i) throws JsonException {
		Object obj = getOrThrow(i);
		try {
			if (obj instanceof Number) {
				return ((Number) obj).doubleValue();
			}
			// Strings are parsed with Double.valueOf. Any other type fails the cast and is
			// reported as not a number.
			return Double.valueOf((String) obj).doubleValue();
		} catch (Exception e) {
			throw new JsonException(MessageFormat.concat("JSONArray[", i, "] is not a number."));
		}
	}

	/**
	 * The number at the index as an int, through getDouble.
	 */
	public final int getInt(int i) throws JsonException {
		Object obj = getOrThrow(i);
		// Non-numbers go through getDouble and are truncated toward zero, so "3.9" gives 3.
		return obj instanceof Number ? ((Number) obj).intValue() : (int) getDouble(i);
	}

	public final Object opt(int i) {
		if (i >= 0 && i < this.values.size()) {
			return this.values.get(i);
		}
		return null;
	}

	/**
	 * The object at the index, or null when there is none or the element is not an object.
	 */
	public final JsonObject getObject(int i) {
		Object value = opt(i);
		return value instanceof JsonObject ? (JsonObject) value : null;
	}

	public final void put(Object obj) {
		this.values.add(obj);
	}

	/**
	 * Rejects invalid values first. Past the end, the gap is padded with JsonObject.NULL, so
	 * set(4, x) on a two-element array fills indices 2 and 3 with NULL and puts x at 4.
	 */
	public final void set(int i, Object obj) throws JsonException {
		JsonObject.testValidity(obj);
		if (i < 0) {
			throw new JsonException(MessageFormat.concat("JSONArray[", i, "] not found."));
		}
		if (i < this.values.size()) {
			this.values.set(i, obj);
			return;
		}
		while (i != this.values.size()) {
			put(JsonObject.NULL);
		}
		put(obj);
	}

	@Override
	public final String toString() {
		try {
			StringBuilder sb = new StringBuilder();
			sb.append('[');
			int size = this.values.size();
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < size; i++) {
				if (i > 0) {
					stringBuffer.append(",");
				}
				stringBuffer.append(JsonObject.valueToString(this.values.get(i)));
			}
			sb.append(stringBuffer.toString());
			sb.append(']');
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
