// Stand-in for the Yandex Mobile Ads native binding error.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
}
