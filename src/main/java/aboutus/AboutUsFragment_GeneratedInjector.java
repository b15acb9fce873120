package aboutus;

import com.aldenex.smartcleaner.presentation.screen.about_us.AboutUsFragment;

/**
 * Implemented by the fragment component; Hilt_AboutUsFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface AboutUsFragment_GeneratedInjector {
    void injectAboutUsFragment(AboutUsFragment fragment);
}
