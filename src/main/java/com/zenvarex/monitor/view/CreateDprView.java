/*
 * Declares a single callback through which an implementer receives a modules string.
 */
package com.zenvarex.monitor.view;

public interface CreateDprView {
    void setSpinner(String modules);
}
