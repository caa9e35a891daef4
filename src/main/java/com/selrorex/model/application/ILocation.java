/*
 * A location's code, used for its display name and flag, and its server address.
 */
package com.selrorex.model.application;

public interface ILocation {
    String getCode();

    String getAddress();
}
