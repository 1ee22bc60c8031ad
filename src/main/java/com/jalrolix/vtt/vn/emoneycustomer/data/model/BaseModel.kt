/*
 * Empty open base type that models such as BankConfiguration extend.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

open class BaseModel
