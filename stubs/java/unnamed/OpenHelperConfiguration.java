package unnamed;

// Stands in for androidx.sqlite SupportSQLiteOpenHelper.Configuration: a = useNoBackupDirectory,
// b = context, c = database name, d = callback (OpenHelperCallback).
public class OpenHelperConfiguration {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
}
