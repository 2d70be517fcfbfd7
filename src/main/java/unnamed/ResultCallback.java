package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Adds no members to ActivityResultCallback.
 */
public interface ResultCallback extends ActivityResultCallback<Object> {
}
