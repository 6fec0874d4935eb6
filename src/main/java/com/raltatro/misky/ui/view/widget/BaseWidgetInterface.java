/*
 * Hooks every section widget has: reload from the server, and redraw.
 */
package com.raltatro.misky.ui.view.widget;

public interface BaseWidgetInterface {
    void updateData();

    void notifyDataChanged();
}
