package com.jalrolix.vtt.vn.emoneycustomer.di

import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.QrRepository

object RepositoryHolder {

    val apiRepository: ApiRepository by lazy { ApiRepository() }

    val accountRepository: AccountRepository by lazy { AccountRepository() }

    val qrRepository: QrRepository by lazy { QrRepository() }

    val appRepository: AppRepository by lazy { AppRepository() }

}
