// Stands in for Glide's GifFrameLoader.FrameCallback (package-private): a drawable fed by the frame
// loader.
package unnamed;

public interface FrameListener {
}
