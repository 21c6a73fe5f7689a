// Stand-in for the Pangle SDK reward item (a type only).
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
