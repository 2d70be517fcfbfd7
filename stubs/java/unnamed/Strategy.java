package unnamed;

// Stands in for an unidentified library strategy type made by AppUtils.newStrategy.
public interface Strategy {
}
