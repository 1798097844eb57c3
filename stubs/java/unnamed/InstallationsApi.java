// Stand-in for the component key of Firebase Messaging under the name StartupTask gives it (see ServiceApp.Components).
package unnamed;

public interface InstallationsApi {
}
