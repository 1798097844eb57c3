/*
 * Holds one TorService reference, fixed at construction, so it can be passed around as a single
 * value.
 */
package unnamed;

import org.torproject.jni.TorService;

public final class TorServiceHolder {
    public final TorService service;

    public TorServiceHolder(TorService torService) {
        this.service = torService;
    }
}
