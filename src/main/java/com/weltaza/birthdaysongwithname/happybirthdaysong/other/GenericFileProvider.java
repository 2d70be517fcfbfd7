/*
 * Subclasses the AndroidX FileProvider unchanged, so it behaves exactly as FileProvider.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.other;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
