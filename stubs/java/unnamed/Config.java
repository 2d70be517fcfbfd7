package unnamed;

// Stands in for an unidentified library configuration object that CallbackRouter(Config) takes
// and ignores.
public class Config {
}
