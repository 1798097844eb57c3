// Stand-in for AndroidX ViewModelProvider.Factory (renamed); none of its members is called here.
package unnamed;

public interface kw3 {
}
