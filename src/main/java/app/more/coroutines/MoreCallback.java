/*
 * Callback with a single no-argument onResult method and no return value.
 */
package app.more.coroutines;

public interface MoreCallback {
    void onResult();
}
