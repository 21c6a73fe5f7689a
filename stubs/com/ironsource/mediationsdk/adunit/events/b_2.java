// Stand-in for an obfuscated ironSource ad-unit event type (parameter only).
package com.ironsource.mediationsdk.adunit.events;

public class b_2 {
}
