/*
 * An immutable pair of a location code and its address, as Config builds them from two resource
 * arrays.
 */
package com.selrorex.model.application;

public final class Location implements ILocation {
    private final String code;
    private final String address;

    public Location(String code, String address) {
        this.code = code;
        this.address = address;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getAddress() {
        return address;
    }
}
