/*
 * Language picker screen, bound to its layout with the activity as handler. Choosing a language
 * stores the code, subscribes to a push topic derived from it, applies the change through
 * LanguageUtils, and opens the introduction screen without a transition animation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.language

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LanguageBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils
import com.jalrolix.vtt.vn.emoneycustomer.feature.view.introduction.IntroductionActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.localeToFontName

class LanguageActivity :BaseActivity() {

    private val authenticationRepository:AccountRepository = RepositoryHolder.provideAuthenticationRepository()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil
            .setContentView<LanguageBinding>(this,R.layout.activity_language)
            .apply {
                // Gives the layout a reference to this activity so its views can call
                // onLanguageClick with a code.
                setActivity(this@LanguageActivity)
            }
    }

    fun onLanguageClick(languageCode : String){
        // The code is saved before the topic subscription, the language update and navigation, so
        // all of them run after the new choice is stored.
        authenticationRepository.saveLanguage(languageCode)
        FirebaseMessaging.getInstance().subscribeToTopic(languageCode.localeToFontName())
        LanguageUtils.onChangeLanguage()
        launchNewActivity(IntroductionActivity::class.java)
        // Zero resource ids turn off the enter and exit animations for the screen change.
        overridePendingTransition(0,0)
    }

}
