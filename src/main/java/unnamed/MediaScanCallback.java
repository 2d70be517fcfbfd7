/*
 * Media scan completion listener constructed with an id. For every id value, including values
 * outside 0 to 3, onScanCompleted returns without using the path or the uri.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {

    public final int switchingId;

    public MediaScanCallback(int switchingId) {
        this.switchingId = switchingId;
    }

    private void onFirstScanCompleted(String path, Uri uri) {
    }

    private void onSecondScanCompleted(String path, Uri uri) {
    }

    private void onThirdScanCompleted(String path, Uri uri) {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (switchingId){
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
        }
    }
}
