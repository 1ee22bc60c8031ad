/*
 * Abstract Room database type that declares no DAO accessors of its own.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.local.api.transaction

import androidx.room.RoomDatabase

abstract class TransactionsDatabase : RoomDatabase()
