// Stands in for Crashlytics' settings of on-demand uploads: rate per minute, backoff base and step.
package unnamed;

public class UploadSettings {
    public final double uploadRatePerMinute;
    public final double backoffBase;
    public final long backoffStepSeconds;

    public UploadSettings(double uploadRatePerMinute, double backoffBase, long backoffStepSeconds) {
        this.uploadRatePerMinute = uploadRatePerMinute;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}
