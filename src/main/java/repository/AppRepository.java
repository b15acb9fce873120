package repository;

import android.content.pm.ApplicationInfo;

import java.util.List;

/**
 * The installed apps the game booster works on, as AppComponentImpl.provideAppRepository lists
 * them.
 */
public final class AppRepository {
    public final List<ApplicationInfo> apps;

    public AppRepository(List<ApplicationInfo> apps) {
        this.apps = apps;
    }
}
