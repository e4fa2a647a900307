/*
 * Declares a single argument-free setData callback that an implementer must provide.
 */
package com.zenvarex.monitor.view;

public interface WugView {
    void setData();
}
