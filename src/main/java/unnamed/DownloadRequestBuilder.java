/*
 * Gathers a download's url, folder, file name, priority and tag in public fields; build hands the
 * builder itself to a new DownloadRequest.
 */
package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Priority;

/**
 * Builder returned by PRDownloader.download.
 */
public class DownloadRequestBuilder {

    public String url;
    public String dirPath;
    public String fileName;
    public Priority priority;
    public Object tag;

    public DownloadRequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
