package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Priority;

/**
 * Builder returned by PRDownloader.download: a url, b dirPath, c fileName, d priority, e tag.
 */
public class Kj {

    public String a;
    public String b;
    public String c;
    public Priority d;
    public Object e;

    public Kj setTag(Object tag) {
        e = tag;
        return this;
    }

    public Jj build() {
        return new Jj(this);
    }
}
