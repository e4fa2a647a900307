/*
 * Declares six void callbacks for spinner setup, hiding, unhiding, error reporting, recycler view
 * setup and upload-button visibility.
 */
package com.zenvarex.monitor.view;

public interface DPRListView {
    void setSpinner();
    void hide();
    void unhide();
    void error(String name, String message);

    void setRecyclerView();
    void hideUnhideUploadButton();
}
