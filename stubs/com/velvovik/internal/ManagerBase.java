// Stand-in for the mediation SDK's base of named managers (log tag, platform name).
package com.velvovik.internal;

public interface ManagerBase {
    default String getLogTag() { return ""; }
    default String getPlatformName() { return ""; }
}
