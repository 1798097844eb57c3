/*
 * supplies the component list for a Firebase ComponentRegistrar; registrarFactory is an implicitly
 * static final constant
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentsProvider {
    List getComponents(ComponentRegistrar componentRegistrar);
    Logger2 registrarFactory = new Logger2((byte) 14);
}
