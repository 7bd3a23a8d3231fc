package com.zensara.stalls.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensara.stalls.network.action.ActionMessage;

/**
 * Base of the screen view models: posts the action codes BaseActivity handles (1 show loading,
 * 2 dismiss loading, 3 toast, 4 finish) and carries the owner that repository LiveData are
 * observed with.
 */
public class BaseViewModel extends ViewModel implements ActionLiveDataProvider {

    /**
     * Set by the screen and null until then. Repository observers need it to be assigned first.
     */
    protected LifecycleOwner lifecycleOwner;
    /**
     * A view model turns this off where its own view already shows progress (the SMS countdown).
     */
    protected boolean showLoading = true;

    private final MutableLiveData<ActionMessage> actionLiveData = new MutableLiveData<>();
    private final MutableLiveData<ActionMessage> errorLiveData = new MutableLiveData<>();

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public MutableLiveData<ActionMessage> getActionLiveData() {
        return actionLiveData;
    }

    public MutableLiveData<ActionMessage> getErrorLiveData() {
        return errorLiveData;
    }

    public void startLoading() {
        if (showLoading) {
            // With showLoading off nothing is shown, but dismissLoading still posts 2.
            postAction(1, null);
        }
    }

    public void dismissLoading() {
        postAction(2, null);
    }

    public void showToast(String message) {
        postAction(3, message);
    }

    public void finish() {
        postAction(4, null);
    }

    /**
     * setValue, not postValue: the activity handles every code in order, so none may be merged.
     */
    private void postAction(int action, String message) {
        ActionMessage actionMessage = new ActionMessage(action);
        actionMessage.setMessage(message);
        // setValue must be called on the main thread. LiveData throws when it is called from any
        // other thread.
        actionLiveData.setValue(actionMessage);
    }
}
