package unnamed;

// Stands in for androidx.sqlite SupportSQLiteOpenHelper.
public interface SupportSQLiteOpenHelper {
}
