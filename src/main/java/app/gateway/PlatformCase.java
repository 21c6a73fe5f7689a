/*
 * Enumerates the cases ANDROID and IOS, plus PLATFORMSPECIFIC_NOT_SET for neither.
 */
package app.gateway;

public enum PlatformCase {
    ANDROID,
    IOS,
    PLATFORMSPECIFIC_NOT_SET;

    PlatformCase() {
    }
}
