// Stand-in for the mediation SDK's Bigo adapter interface that hands the loaded Bigo ad to the bidding unit.
package com.velvovik.adapters.bigo

import sg.bigo.ads.api.Ad

interface AdProvider {
    fun getAd(): Ad?
}
