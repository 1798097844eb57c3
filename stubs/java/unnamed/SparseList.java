// Stand-in for AndroidX SparseArrayCompat: hands on to the platform's SparseArray.
package unnamed;

import android.util.SparseArray;

public final class SparseList extends SparseArray {
}
