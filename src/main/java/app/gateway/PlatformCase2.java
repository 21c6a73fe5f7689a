/*
 * Three cases, ANDROID, IOS and PLATFORMSPECIFIC_NOT_SET, with no per-constant data.
 */
package app.gateway;

public enum PlatformCase2 {
    ANDROID,
    IOS,
    PLATFORMSPECIFIC_NOT_SET;

    PlatformCase2() {
    }
}
