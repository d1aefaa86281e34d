/*
 * Probes camera availability by opening the default camera and releasing it at once.
 */
package com.sybedor.shangcheng.utils;

import android.hardware.Camera;

public class PermissionUtils {

    /**
     * Tries to open the camera; false when it cannot be opened (no permission or in use).
     */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera, and that case
            // also counts as unusable.
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            // finally runs after the return value is computed, so an opened camera is always
            // released.
            if (camera != null) {
                camera.release();
            }
        }
    }
}
