/*
 * The job whose failure an error line reports (ErrorMessages.from): a file upload.
 */
package unnamed;

public enum ErrorScope {
    UPLOAD
}
