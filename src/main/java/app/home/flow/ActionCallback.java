package app.home.flow;

/**
 * Single-method callback; execute runs whatever work the implementer supplies.
 */
public interface ActionCallback {
    void execute();
}
