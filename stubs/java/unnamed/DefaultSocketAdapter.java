// Stands in for an OkHttp 4 platform SocketAdapter (ConscryptSocketAdapter; absent from 3.14.9).
package unnamed;

public final class DefaultSocketAdapter implements SocketAdapter {
}
