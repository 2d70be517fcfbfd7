package unnamed;

// Stands in for an unidentified Firebase registry object that KindedWrapper(int) holds by default.
public class DefaultRegistry {
}
