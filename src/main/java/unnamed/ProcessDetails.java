/*
 * Value object for one process: name, pid, importance and whether it is the default process, with
 * equality and hash over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
    public final boolean isDefaultProcess;
    public final String processName;

    public final int pid;

    public final int importance;

    public ProcessDetails(boolean isDefaultProcess, String processName, int pid, int importance) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProcessDetails)) {
            return false;
        } else {
            ProcessDetails that = (ProcessDetails) other;
            // Intrinsics.areEqual compares the names with equals and treats two nulls as equal.
            if (!Intrinsics.areEqual(this.processName, that.processName)) {
                return false;
            } else if (this.pid != that.pid) {
                return false;
            } else if (this.importance != that.importance) {
                return false;
            } else {
                return this.isDefaultProcess == that.isDefaultProcess;
            }
        }
    }

    /**
     * Uses the usual 31-multiplier scheme, counting the flag as 1 or 0; for name hash 5, pid 100,
     * importance 200 and default true: 5*31+100=255, 255*31+200=8105, 8105*31+1=251256.
     */
    public int hashCode() {
        int result = this.processName.hashCode();
        result = result * 31 + Integer.hashCode(this.pid);
        result = result * 31 + Integer.hashCode(this.importance);
        result = result * 31 + (this.isDefaultProcess ? 1 : 0);
        return result;
    }

    public String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
    }
}
