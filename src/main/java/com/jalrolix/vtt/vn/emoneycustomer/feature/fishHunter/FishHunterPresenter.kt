/*
 * Presenter for the fish-hunter screen; it adds no behaviour beyond its base.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.fishHunter

class FishHunterPresenter(view: FishHunterContract.View) :
    FishHunterContract.Presenter(view)
