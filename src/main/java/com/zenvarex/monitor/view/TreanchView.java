/*
 * Declares setData and openCameraGalleryDialog callbacks, both argument-free and returning
 * nothing.
 */
package com.zenvarex.monitor.view;

public interface TreanchView  {
    void setData();
    void openCameraGalleryDialog();
}
