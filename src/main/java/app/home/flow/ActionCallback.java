package app.home.flow;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;

/**
 * Injector for HomeFragment: the fragment component implements it and Hilt_HomeFragment hands it
 * the fragment.
 */
public interface ActionCallback {
    void execute(HomeFragment fragment);
}
