// Stand-in for InMobi's InMobiAdRequestStatus (type only).
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
