// Stands in for a PowerPreference debug UI item: one stored preference shown in the debug list.
package unnamed;

public class PreferenceItem {
    public final String key;

    public PreferenceItem(String key) {
        this.key = key;
    }
}
