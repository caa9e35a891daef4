/*
 * The key class for opening the system VPN settings through a router.
 */
package com.selrorex.view;

public interface ISettingsView {
}
