// Stands in for the IndicatorView ValueController.UpdateListener of autoimageslider (not on the
// class path): receives each animated value.
package unnamed;

public interface AnimationCallback {
    void onValueUpdated(Object value);
}
