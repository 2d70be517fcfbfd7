package unnamed;

// Stands in for androidx.sqlite SupportSQLiteOpenHelper.Callback.
public abstract class OpenHelperCallback {
}
