// Stand-in for Firebase's ComponentRegistrarProcessor (renamed): turns a registrar into the components to register.
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface zw {
    List<m70> a(ComponentRegistrar registrar);
}
