/*
 * Wraps a deferred failure callback in a Runnable. The first constructor stores kind 0 for a
 * MediationAgent failure, and the second stores kind 1 for a call to i9_2.a with an OmidConfig.
 * run unpacks the stored fields according to kind.
 */
package com.velvovik.mediation

import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.i9_2
import com.inmobi.media.z8_2
import util.AdUtils

class FailedLoadEvent : Runnable {
    private val kind: Int
    private val target: Any
    private val argument: Any?
    private val code: Int
    private val extra: Int

    constructor(target: MediationAgent, argument: String?, code: Int, extra: Int) {
        kind = 0
        this.target = target
        this.argument = argument
        this.code = code
        this.extra = extra
    }

    constructor(target: AdConfig.OmidConfig, code: Int, argument: z8_2, extra: Int) {
        kind = 1
        this.target = target
        this.code = code
        this.argument = argument
        this.extra = extra
    }

    /**
     * In kind 0, a null argument falls back to the text AdUtils.errorMessageOf derives from code.
     * Every kind other than 0 takes the second branch, so each cast depends on which constructor
     * set kind.
     */
    override fun run() {
        when (kind) {
            0 -> (target as MediationAgent)
                .onRequestFailed(argument as String? ?: AdUtils.errorMessageOf(code), code, extra)
            else -> i9_2.a(
                target as AdConfig.OmidConfig,
                code,
                argument as z8_2,
                extra
            )
        }
    }
}
