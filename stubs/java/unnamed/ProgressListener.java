// Stand-in for a transfer progress callback interface (renamed).
package unnamed;

public interface ProgressListener {
    void onProgress(TransferTask task, int progress, int totalBytes);
}
