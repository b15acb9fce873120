package app.spam;

/**
 * Single-method callback for confirming; implementers supply the response.
 */
public interface SpamActions {
    void onConfirm();
}
