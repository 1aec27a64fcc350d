package app.config10;

import app.camera4.CollectionFactory;

public final class AppConfig {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final CollectionFactory sharedSpec = new CollectionFactory(23, 0);
    /**
     * Has no initializer, so it reads null until something assigns it.
     */
    public static AppConfig instance;
    /**
     * Guards the first creation of instance.
     */
    public static final Object lock = new Object();
}
