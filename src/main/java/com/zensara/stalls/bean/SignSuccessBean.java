/*
 * Carries three int values from a successful sign-in, stored by the setters or the three-argument
 * constructor and read back unchanged.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;

/**
 * 签到成功实体类
 */
public class SignSuccessBean implements Serializable {

    private int integral;
    private int is_seven;
    private int otherIntegral;

    public int getIntegral() {
        return integral;
    }

    public int getIs_seven() {
        return is_seven;
    }

    public int getOtherIntegral() {
        return otherIntegral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIs_seven(int is_seven) {
        this.is_seven = is_seven;
    }

    public void setOtherIntegral(int otherIntegral) {
        this.otherIntegral = otherIntegral;
    }

    /**
     * Takes its arguments in field order: integral, is_seven, otherIntegral. All three are ints,
     * so a swap compiles without error.
     */
    public SignSuccessBean(int integral, int is_seven, int otherIntegral) {
        this.integral = integral;
        this.is_seven = is_seven;
        this.otherIntegral = otherIntegral;
    }

    public SignSuccessBean() {

    }
}
