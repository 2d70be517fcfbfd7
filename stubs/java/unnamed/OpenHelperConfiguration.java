package unnamed;

// Stands in for androidx.sqlite SupportSQLiteOpenHelper.Configuration.
public class OpenHelperConfiguration {
    public boolean useNoBackupDirectory;
    public Object context;
    public Object name;
    public Object callback;
}
