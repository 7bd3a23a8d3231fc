/*
 * Mirrors a nested geocode response in three serializable levels: the outer bean holds one
 * RegeocodeBean, which holds a list of PoisBean entries, each with just a name. Reading a name
 * takes getRegeocode, then getPois, then an element's getName, and any level can be null if it was
 * never set.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 附近地址实体类 (reverse-geocode result: regeocode.pois[].name)
 */
public class FormNearAddressBean implements Serializable {

    private RegeocodeBean regeocode;

    public RegeocodeBean getRegeocode() {
        return regeocode;
    }

    public void setRegeocode(RegeocodeBean regeocode) {
        this.regeocode = regeocode;
    }

    public static class RegeocodeBean implements Serializable {

        private List<PoisBean> pois;

        public List<PoisBean> getPois() {
            return pois;
        }

        public void setPois(List<PoisBean> pois) {
            this.pois = pois;
        }
    }

    public static class PoisBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
