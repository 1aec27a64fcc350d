/*
 * Reduces a set of CameraInfo entries to the list of their info ids, in the set's iteration order,
 * and uses that list as the value for equals and hashCode.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import camera.CameraInfoImpl;

import cameracore.CameraInfo;

public final class ConfigKeyList {
    public final ArrayList configs;

    public ConfigKeyList(LinkedHashSet configSet) {
        ArrayList retrofitConfigs = new ArrayList<>();
        this.configs = retrofitConfigs;
        Iterator iterator = configSet.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            // Each element must be a CameraInfoImpl, or this cast throws.
            retrofitConfigs.add(((CameraInfoImpl) ((CameraInfo) object)).info.id);
        }
    }

    public final boolean equals(Object other) {
        if (other instanceof ConfigKeyList) {
            return this.configs.equals(((ConfigKeyList) other).configs);
        }
        return false;
    }

    public final int hashCode() {
        return this.configs.hashCode() * 53;
    }
}
