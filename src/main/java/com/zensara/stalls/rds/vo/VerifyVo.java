/*
 * Serializable value object whose eleven string fields are each an ObservableField created once
 * with the object, so data binding can watch them. It has getters but no setters: callers change a
 * value by calling set on the field a getter returns, and every holder of that field sees the
 * change. Because the class sits in the vo package, JsonRequestBodyConverter passes it through
 * VoConverter.vo2Json before sending it.
 */
package com.zensara.stalls.rds.vo;

import androidx.databinding.ObservableField;

import java.io.Serializable;

public class VerifyVo implements Serializable {
    /**
     * Every field starts as an empty ObservableField whose get returns null until a value is set.
     */
    private ObservableField<String> name = new ObservableField<>();
    private ObservableField<String> vendorSellType = new ObservableField<>();
    private ObservableField<String> vendorSellTypeName = new ObservableField<>();
    private ObservableField<String> masterCard = new ObservableField<>();
    private ObservableField<String> masterCardFront = new ObservableField<>();
    private ObservableField<String> masterCardBack = new ObservableField<>();
    private ObservableField<String> vendorImage = new ObservableField<>();
    private ObservableField<String> vendorLicense = new ObservableField<>();
    private ObservableField<String> vendorName = new ObservableField<>();
    private ObservableField<String> vendorTel = new ObservableField<>();
    private ObservableField<String> vendorId = new ObservableField<>();

    /**
     * Each getter returns the live field itself, so a value set through it reaches any view bound
     * to it.
     */
    public ObservableField<String> getMasterCard() {
        return masterCard;
    }

    public ObservableField<String> getMasterCardBack() {
        return masterCardBack;
    }

    public ObservableField<String> getMasterCardFront() {
        return masterCardFront;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getVendorId() {
        return vendorId;
    }

    public ObservableField<String> getVendorImage() {
        return vendorImage;
    }

    public ObservableField<String> getVendorLicense() {
        return vendorLicense;
    }

    public ObservableField<String> getVendorName() {
        return vendorName;
    }

    public ObservableField<String> getVendorSellType() {
        return vendorSellType;
    }

    public ObservableField<String> getVendorSellTypeName() {
        return vendorSellTypeName;
    }

    public ObservableField<String> getVendorTel() {
        return vendorTel;
    }
}
