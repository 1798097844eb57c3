package unnamed;

/**
 * İstisnaları ve durum bilgilerini işleyen arayüz.
 */
public interface ErrorHandler {
    /**
     * Implementations define what the returned boolean means.
     */
    boolean handleException(Exception e);

    boolean handleValue(StatusInfo notifyInfo);
}
