package androidx.window.layout;

import app.compat.CompatHelper;

import runtime.ReflectionFactory;

public final class e0_2 {
    public static final CompatHelper b;
    public static final e0_2 a;

    static {
        e0_2 instance = new e0_2();
        a = instance;
        // The name is discarded; only the class lookup runs here.
        ReflectionFactory.kotlinClass(f0_2.class).getName();
        b = CompatHelper.DEFAULT;
    }
}
