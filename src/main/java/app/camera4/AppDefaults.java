/*
 * Exposes one shared CollectionFactory(0, 0), and each construction calls LazyKt.lazy on n1_2.r0.
 */
package app.camera4;

import androidx.compose.ui.platform.n1_2;

public final class AppDefaults {
    public static final CollectionFactory defaultConfig = new CollectionFactory(0, 0);

    public AppDefaults() {
        lazy.LazyKt.lazy(n1_2.r0);
    }
}
