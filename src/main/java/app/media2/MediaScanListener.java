/*
 * Scan-completion listener that ignores every callback; path and uri go unused.
 */
package app.media2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
