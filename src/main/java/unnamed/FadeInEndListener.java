/*
 * Animator listener that completes a fade when the animation ends. It pins the holder's controller
 * progress to full and then lets FadeUtils finish the held view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeInEndListener extends AnimatorListenerAdapter {

    public final FadeHolder holder;
    public final View view;

    public FadeInEndListener(FadeHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        FadeHolder holder = this.holder;
        // Android also calls onAnimationEnd after a cancel, so progress is forced to 1.0 before
        // finishing, whatever fraction had played.
        holder.controller.setProgress(1.0F);
        FadeUtils.finish(holder, this.view);
    }
}
