package unnamed;

// Stands in for the unidentified alternate Strategy.
public class AlternateStrategy implements Strategy {
}
