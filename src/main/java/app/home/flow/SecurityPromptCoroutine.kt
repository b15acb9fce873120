/*
 * Waits 200 milliseconds, then runs and navigates to the SECURITY tool from the home fragment.
 */
package app.home.flow

import app.ui.common.runAndNavigateByType
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import datamanager.ToolType
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

internal class SecurityPromptCoroutine(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Short pause before opening the security tool
        delay(200)
        // The trailing lambda is empty, so nothing extra runs.
        fragment.runAndNavigateByType(ToolType.SECURITY) {}
    }
}
