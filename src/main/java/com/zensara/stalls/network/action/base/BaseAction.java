/*
 * Holds one integer action code, given to the constructor and changeable later through setAction.
 */
package com.zensara.stalls.network.action.base;

public class BaseAction {

    private int action;

    public BaseAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
