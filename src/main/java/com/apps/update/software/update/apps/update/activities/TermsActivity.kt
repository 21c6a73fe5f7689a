/*
 * Shows the terms screen and creates a PreferencesManager for this activity. It wires the accept
 * button and the policy text to TermsClickListener with indexes 0 and 1. Pressing back finishes
 * this activity and the activities below it in the task that share its affinity.
 */
package com.apps.update.software.update.apps.update.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import d3.ActivityTermsBinding
import f3.PreferencesManager
import app.launcher.TermsClickListener

class TermsActivity:AppCompatActivity() {
    lateinit var binding: ActivityTermsBinding
    var adHelper: PreferencesManager? = null
    companion object {
        const val ZERO = 0
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsBinding.inflate(layoutInflater)
        adHelper = PreferencesManager(this)
        setContentView(binding.root)
        binding.acceptButton.setOnClickListener(TermsClickListener(this, 0))
        binding.policyText.setOnClickListener(TermsClickListener(this, 1))
    }


    override fun onBackPressed() {
        super.onBackPressed()
       finishAffinity()
    }
}
