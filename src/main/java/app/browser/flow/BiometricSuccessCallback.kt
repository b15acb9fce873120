/*
 * Hands a successful platform biometric prompt back to the secure browser screen by starting a
 * coroutine in the fragment's lifecycle scope.
 */
package app.browser.flow

import android.hardware.biometrics.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment
import kotlinx.coroutines.launch

class BiometricSuccessCallback(
    private val fragment: SecureBrowserFragment
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
        super.onAuthenticationSucceeded(result)
        fragment.lifecycleScope.launch {
            // The coroutine pauses 200 ms before notifying the fragment, and lifecycleScope
            // cancels it if the fragment is destroyed during that wait.
            delay(200L)
            fragment.onBiometricAuthenticated()
        }
    }
}
