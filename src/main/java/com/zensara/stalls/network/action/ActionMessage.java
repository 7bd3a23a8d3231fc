/*
 * Carries an integer action code from BaseAction plus a message string; the no-argument
 * constructor starts with action code 0.
 */
package com.zensara.stalls.network.action;

import com.zensara.stalls.network.action.base.BaseAction;

public class ActionMessage extends BaseAction {
    private String message;

    public ActionMessage() {
        super(0);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ActionMessage(int action) {
        super(action);
    }
}
