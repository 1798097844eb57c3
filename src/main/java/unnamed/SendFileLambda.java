/*
 * The send button of the send-file dialog in the chat (kind 0) and group (kind 1) screens: the
 * picked file is sent to the open chat (AppViewModel.sendFile finds which) and the dialog closes.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;

public final class SendFileLambda implements v61 {
    public final AppViewModel viewModel;
    public final Uri uri;
    public final WritableState pickedFile;
    public final byte kind;

    public SendFileLambda(AppViewModel viewModel, Uri uri, WritableState pickedFile, byte kind) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.pickedFile = pickedFile;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.viewModel.sendFile(this.uri);
        this.pickedFile.setValue(null);
        return Unit.INSTANCE;
    }
}
