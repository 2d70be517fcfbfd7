package unnamed;

// Stands in for the second component of an unidentified Firebase component pair.
public class SecondaryComponent {
}
