package com.tmsdk.module.coin;

/**
 * Stand-in for TMSDK's (coin task service) settings: the server it talks to.
 */
public abstract class AbsTMSConfig {
    public abstract String getServerAddress();
}
