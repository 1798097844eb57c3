/*
 * Declares a writer with a reset operation and an indexed write of an object.
 */
package unnamed;

public interface SlotWriter {

	void reset();

	void write(int i, Object obj);
}
