// Stand-in for AndroidX core's ScrollFeedbackProviderCompat implementation interface (renamed): scroll progress and scroll limit callbacks.
package unnamed;

public interface im2 {
    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);

    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);
}
