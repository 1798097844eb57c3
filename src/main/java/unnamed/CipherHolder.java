/*
 * Holds one shared CipherEngine that is created once, when the class loads.
 */
package unnamed;

public abstract class CipherHolder {

    public static final CipherEngine DEFAULT = new CipherEngine(new CipherConfig((byte) 8));
}
