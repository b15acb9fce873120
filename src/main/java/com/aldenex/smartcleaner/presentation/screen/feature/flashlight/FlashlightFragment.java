/*
 * Keeps one torch flag in the fragment and mirrors it in the button's text. setupViews sets up the
 * toolbar and shows the current flag. Each tap looks for the first camera that reports a flash
 * unit, sets its torch to the opposite of the flag, and only then flips the flag and the text. The
 * flag survives recreation through the saved instance state bundle.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.flashlight;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.databinding.FragmentFlashlightBinding;
import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import app.browser.flow.BackButtonClickListener;

/**
 * The flashlight screen (R.id.action_flashlight, FEATURE_TYPE FLASHLIGHT of the foreground
 * notification's button): one button that turns the torch of the first camera with a flash on and
 * off, its word telling the state.
 */
public final class FlashlightFragment extends ViewBindingFragment<FragmentFlashlightBinding> {
    /**
     * Changed only after setTorchMode returns without throwing, so a failed call leaves the flag
     * as it was.
     */
    public boolean torchOn;

    public FlashlightFragment() {
        super(FragmentFlashlightBinding::inflate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so the flag keeps its default of false. On
        // recreation the value stored by onSaveInstanceState comes back.
        if (savedInstanceState != null) {
            torchOn = savedInstanceState.getBoolean("torchOn", false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("torchOn", torchOn);
    }

    @Override
    public final void setupViews() {
        getBinding().toolbar.title.setText(R.string.flashlight);
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new BackButtonClickListener(this, 1));
        // showState runs before the listener is set, so a restored flag shows at once. For
        // example, true after a rotation shows flashlight_on.
        showState();
        getBinding().buttonFlashlight.setOnClickListener(view -> toggleTorch());
    }

    private void toggleTorch() {
        CameraManager cameraManager = requireContext().getSystemService(CameraManager.class);
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                // FLASH_INFO_AVAILABLE can come back null. Boolean.TRUE.equals treats null as no
                // flash instead of failing while unboxing.
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraManager.setTorchMode(cameraId, !torchOn);
                    torchOn = !torchOn;
                    showState();
                    // Returning after the first camera with a flash means at most one torch is
                    // switched per tap. With no such camera, the loop ends and the tap changes
                    // nothing.
                    return;
                }
            }
        } catch (CameraAccessException e) {
            // The camera is in use elsewhere: the torch keeps its state.
        }
    }

    private void showState() {
        getBinding().buttonFlashlight.setText(torchOn ? R.string.flashlight_on : R.string.flashlight_off);
    }
}
