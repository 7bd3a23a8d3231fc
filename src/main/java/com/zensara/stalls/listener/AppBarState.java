/*
 * Three states an app bar can be in: expanded, collapsed or idle.
 */
package com.zensara.stalls.listener;

public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
