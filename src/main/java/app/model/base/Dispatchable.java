/*
 * Marker interface extending ViewHolderContract without adding members.
 */
package app.model.base;

import app.feed.ViewHolderContract;

public interface Dispatchable extends ViewHolderContract {
}
