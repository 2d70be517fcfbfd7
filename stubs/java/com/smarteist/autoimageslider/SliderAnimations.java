// Stand-in for com.smarteist.autoimageslider.SliderAnimations (Smarteist AutoImageSlider 1.4.x).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    /** The plain sideways slide of the pages. */
    SIMPLETRANSFORMATION
}
