// Stand-in for the mediation SDK's context-handle marker interface.
package com.velvovik.mediation

interface MediationServiceHandle
