// Stand-in for an obfuscated Unity SCAR adapter type (parameter only).
package com.unity3d.scar.adapter.common;

public interface c_2 {
}
