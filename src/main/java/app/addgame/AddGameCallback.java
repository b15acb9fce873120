/*
 * One-method callback interface whose implementers receive a no-argument onRefreshed call.
 */
package app.addgame;

public interface AddGameCallback {
    void onRefreshed();
}
