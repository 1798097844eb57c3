/*
 * Mutable holder for a loading flag, a UiState and a long timestamp, built on UiHelpers.
 */
package unnamed;

public final class ChatUiState extends UiHelpers {
    public boolean isLoading;
    public UiState state;
    public long timestamp;
}
