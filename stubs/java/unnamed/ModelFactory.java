// Stand-in for AndroidX ViewModelProvider.AndroidViewModelFactory: makes a view model, giving it the Application when it takes one.
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ModelFactory {
    public final Application application;

    public ModelFactory(Application application) {
        this.application = application;
    }

    /**
     * The extras argument is ignored here, while AndroidX reads the Application from extras under
     * APPLICATION_KEY when the factory holds none.
     */
    public final Object create(ClassRef modelClass, Object extras) {
        Class type = modelClass.jClass;
        try {
            if (BaseViewModel.class.isAssignableFrom(type)) {
                if (this.application == null) {
                    throw new IllegalStateException("CreationExtras must have an application by `APPLICATION_KEY`");
                }
                return type.getConstructor(Application.class).newInstance(this.application);
            }
            return type.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
