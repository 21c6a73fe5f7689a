// Stand-in for the Mintegral SDK native frame (a type only).
package com.mbridge.msdk.out;

public class Frame {
}
