/*
 * The profile screen's picture row: the own avatar and a chip that opens the image picker, whose
 * pick the screen uploads (AppViewModel.uploadProfilePicture).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

/**
 * The composable body of the picture row. Of its three arguments only the composer is read; the
 * scope and change flags are ignored.
 */
public final class PictureItem implements Function3 {
    public final AppViewModel viewModel;
    public final PictureResolver picker;
    public final UserProfile profile;

    public PictureItem(AppViewModel viewModel, PictureResolver picker, UserProfile profile) {
        this.viewModel = viewModel;
        this.picker = picker;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // With no profile, the avatar is skipped and only the chip is drawn. Otherwise the
        // username is drawn at size 64 with an empty modifier.
        if (this.profile != null) {
            AvatarComponents.drawInitialAvatar(this.profile.username, 64.0F, EmptyModifier.INSTANCE, composer, 0);
        }
        // The chip's click lambda is rebuilt on each composition and captures this row's picker.
        ChipCompose.chip(StringResources.get(R.string.change_photo), (ValueProvider) () -> {
            // The picker is limited to image MIME types. The returned image is not handled in this
            // row.
            this.picker.launch("image/*");
            return Unit.INSTANCE;
        }, null, ButtonStyle.Default, true, false, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
