// Stands in for the OkHttp 4 okhttp3.internal.platform.android.SocketAdapter (absent from 3.14.9).
package unnamed;

public interface SocketAdapter {
}
