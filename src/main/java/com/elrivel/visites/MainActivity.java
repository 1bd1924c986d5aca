/*
 * Activity whose behavior comes entirely from Capacitor's BridgeActivity, since it overrides
 * nothing.
 */
package com.elrivel.visites;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity { }
