/*
 * Abstract ConfigProvider base keeping one static, mutable HttpCallContext slot shared by all
 * subclasses.
 */
package app.core5;

import app.config19.HttpCallContext;
import app.config5.ConfigProvider;

public abstract class UiHolder implements ConfigProvider {

    public static HttpCallContext instance;

}
