package unnamed;

// Stands in for the first component of an unidentified Firebase component pair.
public class PrimaryComponent {
}
