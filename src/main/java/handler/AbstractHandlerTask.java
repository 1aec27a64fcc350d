/*
 * Abstract base joining AbstractTask with the Scale interface, adding no members.
 */
package handler;

import coroutines.flow.AbstractTask;
import coroutines.flow.Scale;

public abstract class AbstractHandlerTask extends AbstractTask implements Scale {
}
