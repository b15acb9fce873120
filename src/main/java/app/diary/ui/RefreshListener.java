package app.diary.ui;

/**
 * Callback for a request to reload data. Each implementer decides what a refresh does.
 */
public interface RefreshListener {
    void onRefresh();
}
