/*
 * Exposes a mutable LiveData of ActionMessage values from whatever implements it.
 */
package com.zensara.stalls.base;

import androidx.lifecycle.MutableLiveData;

import com.zensara.stalls.network.action.ActionMessage;

public interface ActionLiveDataProvider {
    MutableLiveData<ActionMessage> getActionLiveData();
}
