// Stand-in for an obfuscated Unity SCAR adapter base: the signal handler field app/valdatia/ScarAdapter sets.
package com.unity3d.scar.adapter.common;

public class h_2 {
    public Object a;

    public h_2(c_2 base) { }
}
