package app.diary.ui;

import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment;

/**
 * Injector for AppsDiaryFragment: the fragment component implements it and Hilt_AppsDiaryFragment
 * hands it the fragment.
 */
public interface RefreshListener {
    void onRefresh(AppsDiaryFragment fragment);
}
