package androidx.window.layout;

import android.os.Build;

import androidx.window.extensions.layout.WindowLayoutComponent;

import core.Lazy;
import core.LazyKt;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class o_2 {
    /**
     * Computed once, on first access, through n_2.O.
     */
    public static final Lazy a;

    static {
        n_2 loader = n_2.O;
        a = LazyKt.lazy(loader);
    }

    // Runs the four extension checks in turn; all of them must pass.
    public static final boolean a(ClassLoader loader) {
        boolean supported = false;
        // Below API 24 no check runs and the result is false.
        if (Build.VERSION.SDK_INT >= 24) {
            // Checks run in the fixed order 3, 1, 2, 0. Each is built only after the one before it
            // passed, so the first failure stops the chain.
            m_2 check = new m_2(loader, 3);
            boolean passed = false;
            try {
                // invoke() declares no checked exceptions; these lines let them be caught
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                if (false) {
                    throw (NoSuchMethodException) null;
                }
                // A missing class or method counts as a failed check and is not rethrown.
                passed = (Boolean) check.invoke();
            } catch (ClassNotFoundException | NoSuchMethodException e) {
            }

            if (passed) {
                check = new m_2(loader, 1);
                passed = false;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    if (false) {
                        throw (NoSuchMethodException) null;
                    }
                    passed = (Boolean) check.invoke();
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                }

                if (passed) {
                    check = new m_2(loader, 2);
                    passed = false;
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        if (false) {
                            throw (NoSuchMethodException) null;
                        }
                        passed = (Boolean) check.invoke();
                    } catch (ClassNotFoundException | NoSuchMethodException e) {
                    }

                    if (passed) {
                        check = new m_2(loader, 0);
                        passed = false;
                        try {
                            if (false) {
                                throw (ClassNotFoundException) null;
                            }
                            if (false) {
                                throw (NoSuchMethodException) null;
                            }
                            passed = (Boolean) check.invoke();
                        } catch (ClassNotFoundException | NoSuchMethodException e) {
                        }

                        if (passed) {
                            supported = true;
                        }
                    }
                }
            }
        }

        return supported;
    }

    /**
     * Only the public flag is tested, so static or abstract methods also pass.
     */
    public static final boolean b(Method method) {
        return Modifier.isPublic(method.getModifiers());
    }

    /**
     * The first call triggers the extension lookup. Casting null succeeds, so callers must handle
     * a null component.
     */
    public static WindowLayoutComponent c() {
        return (WindowLayoutComponent) a.getValue();
    }
}
