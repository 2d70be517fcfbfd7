package unnamed;

import android.graphics.Typeface;

import com.airbnb.lottie.FontAssetDelegate;

import java.io.File;

/**
 * Fonts of a template's Lottie texts (0 the animated card, 1 the name template). A font file that
 * the template folder holds for the family is used; otherwise the text is drawn in the default
 * typeface, since Lottie would else look in the app's assets and fail.
 */
public final class ThemeFontDelegate extends FontAssetDelegate {
    public final String folderPath;
    public final int kind;

    public ThemeFontDelegate(String folderPath, int kind) {
        this.folderPath = folderPath;
        this.kind = kind;
    }

    @Override
    public Typeface fetchFont(String fontFamily) {
        String[] candidates = {"fonts/" + fontFamily + ".ttf", "fonts/" + fontFamily + ".otf", fontFamily + ".ttf", fontFamily + ".otf"};
        for (String name : candidates) {
            File file = new File(folderPath, name);
            if (file.isFile()) {
                try {
                    return Typeface.createFromFile(file);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        return Typeface.DEFAULT;
    }
}
