// Stand-in for the Yandex Mobile Ads reward (a type only).
package com.yandex.mobile.ads.rewarded;

public interface Reward {
}
