// Stand-in for Fyber's ad spot type (only named in MediationAgent's listener overloads).
package com.fyber.inneractive.sdk.external

interface InneractiveAdSpot
