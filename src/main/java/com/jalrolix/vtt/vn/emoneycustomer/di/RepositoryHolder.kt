/*
 * Holds one lazily built instance of each repository and of the session store, and hands each out
 * under several alias names, so every caller gets the same object whatever name it uses. Each by
 * lazy delegate builds its object on first read and, in Kotlin's default synchronized mode, only
 * once per process. Values such as the user info and the language are fetched from the account
 * repository on each call, not stored here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.di

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.QrRepository

object RepositoryHolder {

    /**
     * The getter is renamed so it does not clash on the JVM with the getApiRepository() function
     * below; the other renamed getters avoid clashes with their get functions in the same way.
     */
    @get:JvmName("apiRepositoryValue")
    val apiRepository: ApiRepository by lazy { ApiRepository() }

    @get:JvmName("accountRepositoryValue")
    val accountRepository: AccountRepository by lazy { AccountRepository() }

    val qrRepository: QrRepository by lazy { QrRepository() }

    @get:JvmName("appRepositoryValue")
    val appRepository: AppRepository by lazy { AppRepository() }

    /**
     * Private, so the store is reached only through getLocalSource and getUserDataSource, and both
     * return this one instance.
     */
    private val sessionStore: AuthenticationLocalSource by lazy { AuthenticationLocalSource() }

    // The names the screens use for the holder and its repositories.

    @get:JvmName("instanceValue")
    val instance: RepositoryHolder
        get() = this

    @JvmStatic
    fun getInstance(): RepositoryHolder = this

    // AccountRepository: account, session and language.

    fun getAccountRepository(): AccountRepository = accountRepository

    fun accountRepository(): AccountRepository = accountRepository

    fun provideAuthenticationRepository(): AccountRepository = accountRepository

    fun getAuthenticationRepository(): AccountRepository = accountRepository

    fun provideAuthenResource(): AccountRepository = accountRepository

    fun getAccountAuthenticator(): AccountRepository = accountRepository

    fun getSessionSource(): AccountRepository = accountRepository

    fun getRepository(): AccountRepository = accountRepository

    fun appSettings(): AccountRepository = accountRepository

    fun getUserInfo(): UserInfo = accountRepository.userInfo

    fun getCurrentUser(): UserInfo = accountRepository.userInfo

    /**
     * Read through accountRepository.getDeviceLanguage() on every access, so this property,
     * getLanguage and getLanguageCode always return the same value.
     */
    @get:JvmName("languageValue")
    val language: String
        get() = accountRepository.getDeviceLanguage()

    fun getLanguage(): String = accountRepository.getDeviceLanguage()

    fun getLanguageCode(): String = accountRepository.getDeviceLanguage()

    // ApiRepository: payments, transfers, services.

    fun provideApiRepository(): ApiRepository = apiRepository

    fun getApiRepository(): ApiRepository = apiRepository

    /**
     * Returns the ApiRepository, not the AccountRepository, whatever its name suggests.
     */
    fun provideAccountRepository(): ApiRepository = apiRepository

    // AppRepository: home, games, notifications, saved phone and PIN.

    fun appRepository(): AppRepository = appRepository

    fun provideAppRepository(): AppRepository = appRepository

    fun getAppRepository(): AppRepository = appRepository

    fun provideUserRepository(): AppRepository = appRepository

    fun getUserRepository(): AppRepository = appRepository

    @get:JvmName("userRepositoryValue")
    val userRepository: AppRepository
        get() = appRepository

    // QrRepository: QR payments.

    fun providePaymentRepository(): QrRepository = qrRepository

    // The session store itself.

    fun getLocalSource(): AuthenticationLocalSource = sessionStore

    fun getUserDataSource(): AuthenticationLocalSource = sessionStore
}
