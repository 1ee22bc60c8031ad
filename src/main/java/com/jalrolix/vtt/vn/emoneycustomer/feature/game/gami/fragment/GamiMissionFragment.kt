package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment

/**
 * The mission panel of a Gami tour. The map only checks for it among the attached fragments (guide
 * step 11 anchors on its pannelPaddingOnly view); the tour screens show the missions themselves, so
 * nothing in this version adds it.
 */
class GamiMissionFragment : BaseFragment()
