// Stands in for com.google.android.material.carousel.KeylineState.Keyline (not in Material 1.4.0).
package unnamed;

public final class CarouselKeyline {
}
