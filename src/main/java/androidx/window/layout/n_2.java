package androidx.window.layout;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

/**
 * Zero-argument function. O is the initializer behind o_2's lazy component.
 */
public final class n_2 extends LambdaBase implements Function0 {
    public static final n_2 O;

    static {
        n_2 loader = new n_2();
        O = loader;
    }

    public n_2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return a();
    }

    /**
     * Returns null when there is no class loader, when o_2.a rejects the loader, or when the
     * extension throws UnsupportedOperationException.
     */
    public static WindowLayoutComponent a() {
        WindowLayoutComponent component = null;
        ClassLoader extensionClassLoader = o_2.class.getClassLoader();
        boolean supported;
        // getClassLoader may return null, which counts as unsupported.
        if (extensionClassLoader != null) {
            supported = o_2.a(extensionClassLoader);
        } else {
            supported = false;
        }

        if (supported) {
            try {
                component = WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent();
            } catch (UnsupportedOperationException e) {
                component = null;
            }
        }

        return component;
    }
}
