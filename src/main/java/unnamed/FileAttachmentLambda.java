/*
 * Replays MessageComposables.FileAttachment with its arguments (kind 0 after a row without a file,
 * kind 1 after a drawn one; both take the same path).
 */
package unnamed;

import kotlin.Unit;

public final class FileAttachmentLambda implements ComposeFunction {
    public final TextEventResult msg;
    public final g71 onDownload;
    public final int changed;
    public final byte kind;

    public FileAttachmentLambda(TextEventResult msg, g71 onDownload, int changed, byte kind) {
        this.msg = msg;
        this.onDownload = onDownload;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        MessageComposables.FileAttachment(this.msg, this.onDownload, (ca0) obj, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
