// Stand-in for activity-compose's ManagedActivityResultLauncher for GetContent under the name CommunityUi gives it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDelegate {
    public Context context;
    public Function1 onResult;

    /** Opens the system picker for input (a MIME type) and hands the picked Uri, or null, to onResult. */
    public final void launch(Object input) {
        ((BaseActivity) this.context).launchForResult(
                Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input), null),
                (Function2) (code, data) -> {
                    Uri picked = ((Integer) code).intValue() == Activity.RESULT_OK && data != null ? ((Intent) data).getData() : null;
                    this.onResult.invoke(picked);
                    return Unit.INSTANCE;
                });
    }
}
