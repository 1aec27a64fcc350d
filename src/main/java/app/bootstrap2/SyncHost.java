/*
 * Interface extending ViewHolderContract with no members of its own.
 */
package app.bootstrap2;

import app.feed.ViewHolderContract;

public interface SyncHost extends ViewHolderContract {
}
