// Stand-in for AndroidX ViewModel: told when the store holding it is cleared (see ModelStore).
package unnamed;

/** BaseViewModel (AndroidViewModel) extends it. */
public abstract class ViewModelBase {
    /** Called once, when the store holding this view model is cleared because its owner is gone for good. */
    public void onCleared() {
    }
}
