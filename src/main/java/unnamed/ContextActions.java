/*
 * Runs one Context-bound action per kind byte: copying text to the clipboard in two variants,
 * opening a plain-text share chooser, running ContextTasks, or storing a push token. Every kind
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

public final class ContextActions implements AnimationSink {
    /**
     * Chooses the action and stays fixed; every value above 3 runs the push-token branch.
     */
    public final byte kind;
    public final Context context;

    public ContextActions(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                String it = (String) obj;
                // Kinds 0 and 1 differ only in the boolean passed to copyToClipboard.
                ConversationScreens.copyToClipboard(context, it, false);
                break;
            }
            case 1: {
                String it = (String) obj;
                ConversationScreens.copyToClipboard(context, it, true);
                break;
            }
            case 2: {
                String it = (String) obj;
                Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", it);
                // A null chooser title leaves the choice of sharing app to the system sheet.
                context.startActivity(Intent.createChooser(putExtra, null));
                break;
            }
            case 3:
                ContextTasks.run(context);
                break;
            default: {
                String token = (String) obj;
                // Null or blank tokens are dropped, so nothing is saved and nothing is sent.
                if (token != null && !StringUtils.isBlank(token)) {
                    // The token is written first and the registrar is called after, with only the
                    // context as argument.
                    context.getSharedPreferences("elvadex_push", 0).edit().putString("fcm_token", token).apply();
                    PushTokenRegistrar.sendStoredToken(context);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
