/*
 * Declares setData and openCameraGalleryDialog callbacks, both argument-free and returning
 * nothing.
 */
package com.zenvarex.monitor.view;

public interface Vendorview {
    void setData();
    void openCameraGalleryDialog();
}
