// Stand-in for Google Mobile Ads' paid-event listener type.
package com.google.android.gms.ads;

public interface OnPaidEventListener {}
