package com.zensara.stalls.base;

import androidx.lifecycle.p;

import com.zensara.stalls.network.action.ActionMessage;

/**
 * Exposes a LiveData of ActionMessage for observers.
 */
public interface ActionLiveDataProvider {
    p<ActionMessage> getActionLiveData();
}
