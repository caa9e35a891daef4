/*
 * The key class for opening the location list through a router.
 */
package com.selrorex.view;

public interface ILocationView {
}
