package metrica;

/**
 * Whether AppMetrica (YandexMetrica) has been activated. Activation holds for the whole process,
 * so every manager shares the one flag: MainActivity sets it as activated when it activates the
 * SDK, and AbTestProfileUpdater reads it as enabled before reporting.
 */
public final class AppMetricaManager {
    public static boolean enabled;

    public boolean getActivated() {
        return enabled;
    }

    public void setActivated(boolean activated) {
        enabled = activated;
    }
}
