/*
 * Holds two CameraConfig references in final fields. It defines no equals, so two pairs compare by
 * identity.
 */
package app.camera;

import cameracore.CameraConfig;

public final class ConfigPair {
    public final CameraConfig first;
    public final CameraConfig second;

    public ConfigPair(CameraConfig first, CameraConfig second) {
        this.first = first;
        this.second = second;
    }
}
