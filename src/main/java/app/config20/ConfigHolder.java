/*
 * Exposes a shared static CollectionFactory built from 25 and 0, plus a settable static instance
 * field.
 */
package app.config20;

import app.camera4.CollectionFactory;

public final class ConfigHolder {

    public static final CollectionFactory defaults = new CollectionFactory(25, 0);

    public static ConfigHolder instance;

}
