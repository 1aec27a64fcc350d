/*
 * Abstract base that adds nothing to BaseInitializer; subclasses supply all behaviour.
 */
package app.shell;

import app.core3.BaseInitializer;

public abstract class AbstractPresenter extends BaseInitializer {
}
