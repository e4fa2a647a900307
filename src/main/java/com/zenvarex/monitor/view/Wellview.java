/*
 * Declares openCameraGalleryDialog and setData callbacks, both argument-free and returning
 * nothing.
 */
package com.zenvarex.monitor.view;

public interface Wellview {
    void openCameraGalleryDialog();

    void setData();
}
