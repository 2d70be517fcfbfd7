package unnamed;

// Stands in for androidx.sqlite SupportSQLiteOpenHelper.Factory; that library is not on the class
// path.
public interface OpenHelperFactory {
    SupportSQLiteOpenHelper create(OpenHelperConfiguration configuration);
}
