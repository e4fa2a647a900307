/*
 * Declares setData and openCameraGalleryDialog callbacks, both argument-free and returning
 * nothing.
 */
package com.zenvarex.monitor.view;

public interface IssuesView {
    void setData();

    void openCameraGalleryDialog();
}
