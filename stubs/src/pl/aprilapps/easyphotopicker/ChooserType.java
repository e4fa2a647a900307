// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker), which no registry serves.
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_GALLERY
}
